/*
 * Tests the ads through the real screens: banners on the main menu and the quiz, the quiz's two
 * interstitials by question number, the pause of interstitials after a strikes purchase or a
 * reward video, the start ad counted by ResultsActivity, and the restrict-ads-data drawer item.
 * Each test starts from the launcher through AppTest and drives the main looper by hand, so each
 * show is checked at a fixed question index.
 */
package com.fenrivan.crickettrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AdsTest extends AppTest {

    /**
     * Takes the last child of the ad container, the one added most recently, so after a restart
     * the check lands on the newest banner.
     */
    private static d3.g_2 banner(android.app.Activity activity) {
        ViewGroup container = activity.findViewById(R.id.ad_view_container);
        return (d3.g_2) container.getChildAt(container.getChildCount() - 1);
    }

    /**
     * Returns the drawable resource the image was last set from, for comparison with the
     * QuizData.strikeImages entries.
     */
    private static int strikeImage(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bothScreensLoadABanner() {
        startMain();
        assertTrue(banner(main).isLoaded());
        // back from the background: the new banner takes the old one's place
        mainController.pause().stop().restart().resume();
        idle();
        // A count of 1 shows that the old banner was removed rather than left beneath the new one.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.ad_view_container)).getChildCount());
        assertTrue(banner(main).isLoaded());
        QuizActivity quiz = startQuiz();
        assertTrue(banner(quiz).isLoaded());
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(quiz.mAdView.isShown());
    }

    @Test
    public void quizShowsChartboostAtSevenAndAdMobAtFourteen() {
        QuizActivity quiz = startQuiz();
        // The quiz starts at index 1 and each right answer adds one, so these five answers leave
        // question 6 showing; the sixth right answer below moves to question 7.
        for (int i = 1; i < 6; i++) {
            answerRight(quiz);
        }
        assertEquals(0, quiz.mChartboostInterstitial.timesShown());
        // run one task at a time: stop as question 7 shows, before the ad's callbacks run
        rightButton(quiz).performClick();
        // runOneTask runs posted tasks one at a time, stopping as soon as mQuestionIndex reaches
        // 7, so the hidden banner can be seen before the ad's callbacks restore it.
        while (quiz.mQuestionIndex < 7) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(1, quiz.mChartboostInterstitial.timesShown());
        assertEquals(View.GONE, quiz.mAdView.getVisibility());
        idle();
        assertEquals(View.VISIBLE, quiz.mAdView.getVisibility());
        assertFalse(QuizActivity.mInterstitialAd.isShown());
        // Each answerRight moves up by one; at 14 the static mInterstitialAd is shown while
        // mChartboostInterstitial stays at one show, so question 14 uses only one of the two.
        while (quiz.mQuestionIndex < 14) {
            answerRight(quiz);
        }
        assertTrue(QuizActivity.mInterstitialAd.isShown());
        assertEquals(1, quiz.mChartboostInterstitial.timesShown());
    }

    @Test
    public void withoutAdMobChartboostShowsAndIsCachedWhenNeeded() {
        QuizActivity quiz = startQuiz();
        // The load callback is driven with a "no fill" result before any answer; the test then
        // expects question 14 to use mChartboostInterstitial.
        new quiz.InterstitialLoadCallback(quiz).i(new d3.j_2("no fill"));
        quiz.mQuestionIndex = 13; // the walk to 14 is covered above
        answerRight(quiz);
        assertEquals(1, quiz.mChartboostInterstitial.timesShown());
        assertFalse(quiz.mChartboostInterstitial.c());
        // Setting the index to 23 jumps straight to question 24: timesShown stays at 1, while c()
        // turns from false to true.
        quiz.mQuestionIndex = 23;
        answerRight(quiz);
        assertEquals(1, quiz.mChartboostInterstitial.timesShown());
        assertTrue(quiz.mChartboostInterstitial.c());
    }

    @Test
    public void noInterstitialOnceStrikesWerePurchased() {
        main = startMain();
        main.findViewById(R.id.btnStart).performClick();
        // The controller is kept, unlike in startQuiz, so this same quiz can be paused and resumed
        // after the purchase flag is written.
        ActivityController<QuizActivity> controller =
                Robolectric.buildActivity(QuizActivity.class, nextStarted(main)).setup();
        idle();
        QuizActivity quiz = controller.get();
        // strikes bought in the purchase flow; the quiz reads them when it comes back
        prefs().edit().putInt("purchased", 1).commit();
        controller.pause().stop().restart().resume();
        idle();
        // Six right answers from question 1 reach question 7, where an interstitial shows in a
        // round without a purchase.
        for (int i = 1; i < 7; i++) {
            answerRight(quiz);
        }
        assertEquals(7, quiz.mQuestionIndex);
        assertEquals(0, quiz.mChartboostInterstitial.timesShown());
    }

    @Test
    public void bulbRewardClearsAStrikeAndPausesInterstitials() {
        QuizActivity quiz = startQuiz();
        // Four right answers reach question 5; the bulb stays hidden while there is no strike.
        for (int i = 1; i < 5; i++) {
            answerRight(quiz);
        }
        assertEquals(View.GONE, quiz.mBulbButton.getVisibility());
        // Index 0 is the first visible button whose text is not mAnswer.
        wrongButton(quiz, 0).performClick();
        assertEquals(1, QuizActivity.mStrikes);
        assertEquals(View.VISIBLE, quiz.mBulbButton.getVisibility());
        assertTrue(((AnimationDrawable) quiz.mBulbButton.getDrawable()).isRunning());
        // Two seconds let the strike image's animation finish before its resource is read.
        waitSeconds(2);
        assertEquals(QuizData.strikeImages[2], strikeImage(quiz.mStrike1Image));

        quiz.mBulbButton.performClick();
        AlertDialog dialog = latestDialog("Watch A Reward Video To Clear A Strike");
        // The negative button only closes the dialog, so the strike count stays at 1.
        tap(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals(1, QuizActivity.mStrikes);

        // The current rewarded ad is kept so the test can prove that a different one is loaded
        // after the reward is used.
        u3.a_2 ad = quiz.mRewardedAd;
        quiz.mBulbButton.performClick();
        tap(latestDialog("Watch A Reward Video To Clear A Strike"), DialogInterface.BUTTON_POSITIVE);
        waitSeconds(2);
        assertEquals(0, QuizActivity.mStrikes);
        assertEquals(QuizData.strikeImages[3], strikeImage(quiz.mStrike1Image));
        assertEquals(View.GONE, quiz.mBulbButton.getVisibility());
        assertNotNull(quiz.mRewardedAd);
        assertNotSame(ad, quiz.mRewardedAd);

        // The reward was taken on question 5; the next two right answers reach 7 with no
        // interstitial, so shows pause after a reward.
        assertEquals(5, quiz.mRewardQuestionIndex);
        answerRight(quiz);
        answerRight(quiz);
        assertEquals(7, quiz.mQuestionIndex);
        assertEquals(0, quiz.mChartboostInterstitial.timesShown());
    }

    @Test
    public void startAdShowsOnceAfterMoreThanTwoRounds() {
        startMain();
        // The first start stores isfirstrun as false and shows no start ad.
        assertFalse(prefs().getBoolean("isfirstrun", true));
        assertEquals(0, main.interstitialAd.timesShown());
        // Each round builds a ResultsActivity, which adds 1 to showadonstart; only the third
        // start, with the count above 2, shows the start ad, and the stored count then ends at 1,
        // not 3.
        for (int round = 1; round <= 3; round++) {
            Intent results = new Intent(main, ResultsActivity.class).putExtra("finalScore", 100);
            Robolectric.buildActivity(ResultsActivity.class, results).setup();
            startMain();
            assertEquals(round == 3 ? 1 : 0, main.interstitialAd.timesShown());
        }
        assertEquals(1, prefs().getInt("showadonstart", 0));
        assertEquals(View.VISIBLE, main.bannerAd.getVisibility());
    }

    @Test
    public void restrictAdsDataFollowsTheConsentStatus() {
        startMain();
        selectDrawerItem(R.id.nav_euconsent);
        assertEquals(1, prefs().getInt("euconsent", 0));
        startMain();
        assertEquals("Restrict Ads Data:Yes", drawerTitle(R.id.nav_euconsent));

        // The status is committed before the selection, so the drawer handler reads the new value.
        main.getSharedPreferences("consent", 0).edit().putInt("consent_status", 1).commit();
        selectDrawerItem(R.id.nav_euconsent);
        assertEquals(0, prefs().getInt("euconsent", 1));
        startMain();
        assertEquals("Restrict Ads Data:No", drawerTitle(R.id.nav_euconsent));
    }
}
