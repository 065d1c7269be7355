/* Stand-in (stubs/) for Play Billing's product details listener: one product. */
package e2;

public interface ProductListener {
    void onProductResponse(f_2 result, j_2 product);
}
