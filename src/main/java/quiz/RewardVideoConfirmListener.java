/*
 * Connects the reward-video dialog to the rewarded ad: confirming shows activity.mRewardedAd with
 * this object as reward listener, and the reward then updates the quiz's shared strike state.
 */
package quiz;

import android.content.DialogInterface;
import android.view.View;

import com.fenrivan.crickettrivia.QuizActivity;

import u3.RewardListener;

/**
 * "Yes" on the reward video: shows the rewarded ad; its reward clears one strike and the next
 * rewarded ad is loaded.
 */
public class RewardVideoConfirmListener implements DialogInterface.OnClickListener, RewardListener {

    private final QuizActivity activity;

    public RewardVideoConfirmListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.mRewardedAd.show(activity, this);
    }

    @Override
    public void onUserEarnedReward() {
        // Resets the indicator of the current strike before the count drops: with 2 strikes
        // resetStrike2 runs and the count becomes 1.
        if (QuizActivity.mStrikes == 2) {
            activity.resetStrike2();
        } else if (QuizActivity.mStrikes == 1) {
            activity.resetStrike1();
        }
        // Keeps the count from going below zero; with 0 strikes nothing is reset and it stays 0.
        if (QuizActivity.mStrikes > 0) {
            QuizActivity.mStrikes--;
        }
        activity.mRewardQuestionIndex = activity.mQuestionIndex;
        activity.mBulbButton.setEnabled(false);
        activity.mBulbButton.setVisibility(View.GONE);
        activity.mRewardedAd = null;
        activity.loadRewardedAd();
    }
}
