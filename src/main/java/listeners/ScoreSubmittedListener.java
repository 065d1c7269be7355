/*
 * Logs a finished score submission with the activity's currentScore as it is when the callback
 * runs, plus the result object.
 */
package listeners;

import android.util.Log;

import com.fenrivan.crickettrivia.MainActivity;

/**
 * The score was submitted to the best score leaderboard.
 */
public class ScoreSubmittedListener implements n5.f_2 {

    private final MainActivity activity;

    public ScoreSubmittedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(Object result) {
        Log.d("MainActivity", ">>>>> score " + activity.currentScore + " submitted: " + result);
    }
}
