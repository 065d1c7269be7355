/*
 * Base class of the Robolectric tests: it resets static state before each test, opens the main
 * menu from the launcher intent, starts quizzes through the start button, and offers helpers that
 * find right and wrong answer buttons, step the main looper's clock, check dialogs and drawer
 * items, and parse question files with Gson. Subclasses share main and mainController, which each
 * startMain call replaces.
 */
package com.fenrivan.crickettrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.lifecycle.e0_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import quiz.Question;

/**
 * What the tests share: the app started as a user starts it, and the main looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ActivityController<MainActivity> mainController;
    protected MainActivity main;

    /**
     * Runs before every test; the nulls make QuizActivity and MainActivity start without a
     * purchase item, purchase flow or interstitial left by an earlier test.
     */
    @Before
    public void freshProcess() {
        // static state outlives a test in Robolectric; a new process starts without it
        e0_2.forget();
        // Every test begins with ConnectionResult.SUCCESS here; a test can set another status
        // before calling startMain.
        b4.e_2.setStatus(ConnectionResult.SUCCESS);
        d5.PlayGamesRecord.clear();
        QuizActivity.mPurchaseItem = null;
        MainActivity.purchaseFlow = null;
        QuizActivity.mInterstitialAd = null;
    }

    /**
     * Same preferences name and private mode as ResultsActivity uses, so tests read exactly what
     * the app wrote.
     */
    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("2131820587_MyPreferences", 0);
    }

    protected static void idle() {
        // idle runs every task due now without moving the clock; waitMillis moves the clock and
        // runs the tasks that fall due on the way.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitSeconds(int seconds) {
        waitMillis(seconds * 1000);
    }

    protected static void waitMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected MainActivity startMain() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenrivan.crickettrivia");
        // setup runs create, start and resume; the idle after it runs posted work such as banner
        // loads.
        mainController = Robolectric.buildActivity(MainActivity.class, launch).setup();
        main = mainController.get();
        idle();
        return main;
    }

    protected QuizActivity startQuiz() {
        // A main menu from an earlier startMain is reused; otherwise one is opened first.
        if (main == null) {
            startMain();
        }
        main.findViewById(R.id.btnStart).performClick();
        // The quiz is built from the intent the start button sent, so it gets the extras the menu
        // put in.
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        idle();
        return quiz;
    }

    protected static Button[] buttons(QuizActivity quiz) {
        return new Button[] {quiz.mButtonA, quiz.mButtonB, quiz.mButtonC, quiz.mButtonD};
    }

    protected static Button rightButton(QuizActivity quiz) {
        for (Button button : buttons(quiz)) {
            // Only visible buttons count, since a question can hide some; the match is by text
            // against mAnswer.
            if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(quiz.mAnswer)) {
                return button;
            }
        }
        throw new AssertionError("no button shows " + quiz.mAnswer);
    }

    protected static Button wrongButton(QuizActivity quiz, int n) {
        for (Button button : buttons(quiz)) {
            // n-- is evaluated only when a button is visible and wrong, so n counts down across
            // wrong buttons: n = 1 skips the first wrong one and returns the second.
            if (button.getVisibility() == View.VISIBLE && !button.getText().toString().equals(quiz.mAnswer) && n-- == 0) {
                return button;
            }
        }
        throw new AssertionError("no wrong button " + n);
    }

    /** Answers right and waits the second until the next question shows. */
    protected static void answerRight(QuizActivity quiz) {
        rightButton(quiz).performClick();
        // One second covers the delay before the next question shows.
        waitSeconds(1);
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static AlertDialog latestDialog(String title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The check fails when the latest dialog is closed or carries another title, read from the
        // AppCompat alert title view.
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    protected static void tap(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // idle after the click runs the dialog's handler and anything it posts.
        idle();
    }

    /** Three wrong taps on the next four-option question: the strikes dialog. */
    protected static AlertDialog thirdStrike(QuizActivity quiz) {
        // Right answers go on until button A is visible, so that three wrong options exist.
        while (quiz.mButtonA.getVisibility() != View.VISIBLE) {
            answerRight(quiz);
        }
        // Wrong buttons 0, 1 and 2 are distinct options; idle after each tap lets that strike take
        // effect before the next.
        for (int n = 0; n < 3; n++) {
            wrongButton(quiz, n).performClick();
            idle();
        }
        return latestDialog("Purchase 3 Strikes?");
    }

    protected void selectDrawerItem(int id) {
        NavigationView navView = main.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's handler as a tap would, without the drawer being
        // open.
        navView.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    protected String drawerTitle(int id) {
        NavigationView navView = main.findViewById(R.id.nav_view);
        return navView.getMenu().findItem(id).getTitle().toString();
    }

    protected static Question[] questions(String file) throws Exception {
        // Parses a JSON array from the assets into Question objects, matching keys to field names.
        return new Gson().fromJson(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open(file)), Question[].class);
    }
}
