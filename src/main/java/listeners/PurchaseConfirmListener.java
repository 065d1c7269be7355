/*
 * Handles the app purchase confirmation in two steps: the click records purchase_app as the
 * activity's pending action and asks the shared billing client for that product; the answer, if OK
 * and non-null, is stored in MainActivity.purchaseFlow and its purchase flow is launched.
 */
package listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.fenrivan.crickettrivia.MainActivity;

import e2.ProductListener;
import e2.f_2;
import e2.j_2;

/**
 * "Yes" on "Purchase App?": gets the product purchase_app from Google Play and launches its
 * purchase flow; the result comes to MainActivity.purchaseListener.
 */
public class PurchaseConfirmListener implements DialogInterface.OnClickListener, ProductListener {

    private final MainActivity activity;

    public PurchaseConfirmListener(Context context, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.pendingAction = "purchase_app";
        MainActivity.billingClient.queryProduct("purchase_app", this);
    }

    @Override
    public void onProductResponse(f_2 billingResult, j_2 product) {
        // A failed code or a missing product ends here with only a log line, and pendingAction
        // stays set to purchase_app.
        if (billingResult.a != BillingResponseCode.OK || product == null) {
            Log.d("MainActivity", ">>>>> purchase_app not available: BillingResponseCode=" + billingResult.a);
            return;
        }
        MainActivity.purchaseFlow = product;
        MainActivity.billingClient.launchPurchaseFlow(activity, product);
    }
}
