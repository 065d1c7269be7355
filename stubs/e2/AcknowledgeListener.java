/* Stand-in (stubs/) for Play Billing's AcknowledgePurchaseResponseListener. */
package e2;

public interface AcknowledgeListener {
    void onAcknowledgeResponse(f_2 result);
}
