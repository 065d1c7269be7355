/* Stand-in (stubs/) for Play Billing's QueryPurchasesParams and its builder: the product type. */
package e2;

public class o_2 {

    public String a;

    public static class a_2 {

        public String a;

        public o_2 a() {
            o_2 params = new o_2();
            params.a = a;
            return params;
        }
    }
}
