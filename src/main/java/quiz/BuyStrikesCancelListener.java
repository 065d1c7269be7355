/*
 * Declining the strikes purchase sets the shared static strike count to 3 before showing results,
 * so the results screen sees all three strikes used.
 */
package quiz;

import android.content.DialogInterface;

import com.fenrivan.crickettrivia.QuizActivity;

/**
 * "No" on "Purchase 3 Strikes?": the round ends with 3 strikes.
 */
public class BuyStrikesCancelListener implements DialogInterface.OnClickListener {

    private final QuizActivity activity;

    public BuyStrikesCancelListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QuizActivity.mStrikes = 3;
        activity.showResults();
    }
}
