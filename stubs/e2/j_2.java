/* Stand-in (stubs/) for Play Billing's product details: the product id. */
package e2;

public class j_2 {

    public String c;

    public j_2(String productId) {
        c = productId;
    }
}
