package quiz;

import android.content.DialogInterface;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.fenrivan.crickettrivia.QuizActivity;

import e2.ProductListener;
import e2.f_2;
import e2.j_2;

/**
 * "Yes" on "Purchase 3 Strikes?": gets the product clear_strikes and launches its purchase flow;
 * the result comes to QuizActivity.mPurchasesUpdatedListener. Without the product the round ends.
 */
public class BuyStrikesConfirmListener implements DialogInterface.OnClickListener, ProductListener {

    private final QuizActivity activity;

    public BuyStrikesConfirmListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QuizActivity.mBillingClient.queryProduct("clear_strikes", this);
    }

    @Override
    public void onProductResponse(f_2 billingResult, j_2 product) {
        if (billingResult.a != BillingResponseCode.OK || product == null) {
            activity.showResults();
            return;
        }
        QuizActivity.mPurchaseItem = product;
        QuizActivity.mBillingClient.launchPurchaseFlow(activity, product);
    }
}
