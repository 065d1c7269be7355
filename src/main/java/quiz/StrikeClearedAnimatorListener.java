package quiz;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fenrivan.crickettrivia.QuizData;

import com.fenrivan.crickettrivia.QuizActivity;

/**
 * At the end of strike 3's fade, it shows the clear image and fades back in.
 */
public class StrikeClearedAnimatorListener extends AnimatorListenerAdapter {

    private final QuizActivity activity;

    public StrikeClearedAnimatorListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The image is swapped at the end of the fade, before it shows again.
        activity.mStrike3Image.setImageResource(QuizData.strikeImages[3]);
        // The listener is cleared first, or the fade back in would end here again and loop.
        activity.mStrike3Image.animate().setListener(null).alpha(1).setDuration(800);
    }
}
