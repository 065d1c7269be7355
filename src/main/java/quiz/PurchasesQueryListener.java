package quiz;

import com.android.billingclient.api.Purchase;
import com.fenrivan.crickettrivia.QuizActivity;

import java.util.List;

import e2.PurchasesResponseListener;
import e2.f_2;

/**
 * Receives the owned in-app purchases: an owned clear_strikes is consumed so it can be bought again.
 */
public class PurchasesQueryListener implements PurchasesResponseListener {

    @Override
    public void onQueryPurchasesResponse(f_2 billingResult, List<Purchase> purchases) {
        if (purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.a().contains("clear_strikes")) {
                QuizActivity.mBillingClient.consume(purchase.c.optString("token", purchase.c.optString("purchaseToken")));
            }
        }
    }
}
