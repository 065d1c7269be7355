/* Stand-in (stubs/) for Play Billing's AcknowledgePurchaseParams: the purchase token. */
package e2;

public class a_2 {

    public String r;
}
