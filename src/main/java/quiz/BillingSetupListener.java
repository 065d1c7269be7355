package quiz;

import android.util.Log;

import e2.BillingStateListener;
import e2.f_2;

/**
 * The quiz's billing connection: once set up, the client is ready for the strikes purchase.
 */
public class BillingSetupListener implements BillingStateListener {

    @Override
    public void onBillingSetupFinished(f_2 billingResult) {
        Log.d("QuizActivity", ">>>>> billing setup finished: BillingResponseCode=" + billingResult.a);
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("QuizActivity", ">>>>> billing service disconnected");
    }
}
