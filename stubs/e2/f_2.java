/* Stand-in (stubs/) for Play Billing's BillingResult: the response code. */
package e2;

public class f_2 {

    public int a;

    public f_2(int a) {
        this.a = a;
    }
}
