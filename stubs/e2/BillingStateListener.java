/* Stand-in (stubs/) for Play Billing's BillingClientStateListener. */
package e2;

public interface BillingStateListener {
    void onBillingSetupFinished(f_2 result);
    void onBillingServiceDisconnected();
}
