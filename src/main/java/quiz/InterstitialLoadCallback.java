/*
 * Stores the outcome of an AdMob interstitial load in the static QuizActivity.mInterstitialAd: the
 * loaded ad on success, null on failure, so an earlier ad is dropped.
 */
package quiz;

import android.util.Log;

import com.fenrivan.crickettrivia.QuizActivity;

/**
 * Keeps the loaded AdMob interstitial for the quiz (none when loading failed).
 */
public class InterstitialLoadCallback extends n3.b_2 {

    private final QuizActivity activity;

    public InterstitialLoadCallback(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void i(d3.j_2 error) {
        // Failures are logged only when the activity's isDebug is set.
        if (activity.isDebug) {
            Log.d("QuizActivity", ">>>>> Admob - interstitial failed to load: " + error.t);
        }
        QuizActivity.mInterstitialAd = null;
    }

    @Override
    public void k(Object ad) {
        QuizActivity.mInterstitialAd = (n3.a_2) ad;
    }
}
