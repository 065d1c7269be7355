/*
 * Marks the app as purchased once Play Billing answers the acknowledgement with OK; any other code
 * is only logged and leaves the purchased state as it was.
 */
package listeners;

import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;
import com.fenrivan.crickettrivia.MainActivity;

import e2.AcknowledgeListener;
import e2.f_2;

/**
 * Google Play acknowledged the app's purchase: the app is purchased.
 */
public class PurchaseAcknowledgedListener implements AcknowledgeListener {

    private final MainActivity activity;
    /**
     * Kept only so the log can name the purchase through its a().
     */
    private final Purchase purchase;

    public PurchaseAcknowledgedListener(MainActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgeResponse(f_2 billingResult) {
        Log.d("MainActivity", ">>>>> acknowledged " + purchase.a() + ": BillingResponseCode=" + billingResult.a);
        if (billingResult.a == BillingResponseCode.OK) {
            activity.setAppPurchased(true);
        }
    }
}
