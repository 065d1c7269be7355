/*
 * Logs the main menu's billing connection events without acting on them: setup records the
 * response code, the shared client's ready state and the activity's pending action, and a
 * disconnect records only itself.
 */
package listeners;

import android.util.Log;

import com.fenrivan.crickettrivia.MainActivity;

import e2.BillingStateListener;
import e2.f_2;

/**
 * The main menu's billing connection: once set up, the client is ready for purchases.
 */
public class BillingConnectionListener implements BillingStateListener {

    /**
     * Read only to show its pendingAction in the log.
     */
    private final MainActivity activity;

    public BillingConnectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(f_2 billingResult) {
        Log.d("MainActivity", ">>>>> billing setup finished: BillingResponseCode=" + billingResult.a
                + " ready=" + MainActivity.billingClient.A() + " pendingAction=" + activity.pendingAction);
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("MainActivity", ">>>>> billing service disconnected");
    }
}
