/*
 * Tests the Google Play Games features of the main menu and the quiz: sign-in from the drawer or
 * the sign-in button as results of request 9001, sign-out, the leaderboard and achievements
 * screens (requests 9004 and 9003) with and without the games scope, the best score submitted when
 * a signed-in main menu starts, and the streak achievements at 5 and 10 right answers. Submitted
 * scores and unlocked achievements are read back from PlayGamesRecord.
 */
package com.fenrivan.crickettrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.e0_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import d5.PlayGamesRecord;

public class PlayGamesTest extends AppTest {

    /**
     * Exact toast text expected from the leaderboard and achievements items while signed out.
     */
    private static final String SIGN_IN_TOAST = "Sign In To Google Play To Submit Score To Leader Boards & Access Achievements!";

    /** Signs in as the app does: the drawer item, then the sign-in screen's result. */
    private GoogleSignInAccount signIn(List<Scope> scopes) {
        // The drawer item starts the sign-in screen for result with request 9001; the test answers
        // RESULT_OK with an account carrying the given scopes under the key googleSignInAccount.
        selectDrawerItem(R.id.nav_signinout);
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(9001, started.requestCode);
        GoogleSignInAccount account = new GoogleSignInAccount("Ann", scopes);
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        // idle runs the result's handling before the caller checks toasts and titles.
        idle();
        return account;
    }

    private void selectOptionsItem(int id) {
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        main.onOptionsItemSelected(menu.findItem(id));
        idle();
    }

    private IntentForResult nextForResult() {
        return shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void drawerSignsInWithGreetingAndSignsOut() {
        startMain();
        signIn(Collections.singletonList(p4.f_2.a));

        // Signed in, the toast greets by the account's name and the drawer item turns into
        // sign-out.
        assertEquals("Hello Ann", ShadowToast.getTextOfLatestToast());
        assertEquals("Google Play Sign Out", drawerTitle(R.id.nav_signinout));
        assertEquals("Ann", e0_2.b(main).B);

        // Selecting the item again signs out: e0_2.b(main) is then null and the title goes back to
        // sign-in.
        selectDrawerItem(R.id.nav_signinout);
        assertNull(e0_2.b(main));
        assertEquals("Google Play Sign In", drawerTitle(R.id.nav_signinout));
    }

    @Test
    public void withoutPlayServicesTheDrawerStillOpensSignIn() {
        // With status 9 the greeting shows googleplay_err_msg, yet the sign-in item still starts
        // request 9001.
        b4.e_2.setStatus(9); // SERVICE_INVALID
        startMain();
        TextView greeting = main.findViewById(R.id.textgreeting);
        assertEquals(main.getString(R.string.googleplay_err_msg), greeting.getText().toString());

        selectDrawerItem(R.id.nav_signinout);
        assertEquals(9001, nextForResult().requestCode);
    }

    @Test
    public void signInButtonFailureShowsCodeAndReasonAndStaysSignedOut() {
        startMain();
        main.findViewById(R.id.sign_in_button).performClick();
        IntentForResult started = nextForResult();
        assertEquals(9001, started.requestCode);

        // A cancelled result with status 12501 and its message; the toast joins the code and
        // reason, and the menu stays signed out.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(12501, "User cancelled")));
        idle();

        assertEquals("Google Sign-In failed. Code(12501)Reason:User cancelled", ShadowToast.getTextOfLatestToast());
        assertNull(e0_2.b(main));
        assertEquals("Google Play Sign In", drawerTitle(R.id.nav_signinout));
    }

    @Test
    public void leaderboardShowsTotalScoresFromDrawerAndMenu() {
        startMain();
        signIn(Collections.singletonList(p4.f_2.a));

        // The drawer item and the options item both open total_scores_leaderboard with request
        // 9004.
        selectDrawerItem(R.id.nav_leaderboard);
        IntentForResult started = nextForResult();
        assertEquals(9004, started.requestCode);
        assertEquals("total_scores_leaderboard", started.intent.getStringExtra(d5.e_2.EXTRA_LEADERBOARD_ID));

        selectOptionsItem(R.id.leaderboard);
        started = nextForResult();
        assertEquals(9004, started.requestCode);
        assertEquals("total_scores_leaderboard", started.intent.getStringExtra(d5.e_2.EXTRA_LEADERBOARD_ID));
    }

    @Test
    public void leaderboardNeedsTheGamesScope() {
        startMain();
        // An account with only the "profile" scope gets no screen from the leaderboard item.
        signIn(Collections.singletonList(new Scope("profile")));

        selectDrawerItem(R.id.nav_leaderboard);
        assertNull(nextForResult());
    }

    @Test
    public void achievementsScreenOpensFromDrawerAndMenu() {
        startMain();
        signIn(Collections.singletonList(p4.f_2.a));

        // The drawer item and the options item both start ACTION_SHOW_ACHIEVEMENTS with request
        // 9003.
        selectDrawerItem(R.id.nav_achievement);
        IntentForResult started = nextForResult();
        assertEquals(9003, started.requestCode);
        assertEquals(d5.o_2.ACTION_SHOW_ACHIEVEMENTS, started.intent.getAction());

        selectOptionsItem(R.id.achievement);
        started = nextForResult();
        assertEquals(9003, started.requestCode);
        assertEquals(d5.o_2.ACTION_SHOW_ACHIEVEMENTS, started.intent.getAction());
    }

    @Test
    public void signedOutLeaderboardAndAchievementsAskToSignIn() {
        startMain();

        selectDrawerItem(R.id.nav_leaderboard);
        assertEquals(SIGN_IN_TOAST, ShadowToast.getTextOfLatestToast());
        // The toasts are reset between items, so the second check reads the achievements item's
        // own toast; no screen starts from either.
        ShadowToast.reset();
        selectDrawerItem(R.id.nav_achievement);
        assertEquals(SIGN_IN_TOAST, ShadowToast.getTextOfLatestToast());
        assertNull(nextForResult());
    }

    @Test
    public void mainMenuStartSignedInGreetsAndSubmitsScore() {
        startMain();
        // Before any round, nothing was submitted to best_score_leaderboard.
        assertNull(PlayGamesRecord.submittedScore("best_score_leaderboard"));
        signIn(Collections.singletonList(p4.f_2.a));
        // ResultsActivity keeps 120 as the best score; the next signed-in start shows
        // scroll_buyapp and submits 120 to best_score_leaderboard.
        Robolectric.buildActivity(ResultsActivity.class,
                new Intent(main, ResultsActivity.class).putExtra("finalScore", 120)).setup();

        startMain();
        TextView greeting = main.findViewById(R.id.textgreeting);
        assertEquals(main.getString(R.string.scroll_buyapp), greeting.getText().toString());
        assertEquals("Google Play Sign Out", drawerTitle(R.id.nav_signinout));
        assertEquals(Long.valueOf(120), PlayGamesRecord.submittedScore("best_score_leaderboard"));
    }

    @Test
    public void quizStreaksOf5And10ShowAndUnlockAchievements() {
        startMain();
        signIn(Collections.singletonList(p4.f_2.a));
        QuizActivity quiz = startQuiz();

        // Five right answers in a row show achievementmsg5 and unlock achievement_5_in_a_row; five
        // more show achievementmsg10 and add achievement_10_in_a_row.
        for (int i = 0; i < 5; i++) {
            answerRight(quiz);
        }
        assertEquals(View.VISIBLE, quiz.mAchievementImage.getVisibility());
        assertEquals(R.drawable.achievementmsg5, shadowOf(quiz.mAchievementImage.getDrawable()).getCreatedFromResId());
        // The lists are compared in order, so the 5 streak must be unlocked before the 10 streak.
        assertEquals(Arrays.asList("achievement_5_in_a_row"), List.copyOf(PlayGamesRecord.unlockedAchievements()));

        for (int i = 0; i < 5; i++) {
            answerRight(quiz);
        }
        assertEquals(R.drawable.achievementmsg10, shadowOf(quiz.mAchievementImage.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("achievement_5_in_a_row", "achievement_10_in_a_row"),
                List.copyOf(PlayGamesRecord.unlockedAchievements()));
    }

    @Test
    public void quizStreakSignedOutShowsAndUnlocksNothing() {
        // Without sign-in the same five answers leave the achievement image INVISIBLE and unlock
        // nothing.
        QuizActivity quiz = startQuiz();
        for (int i = 0; i < 5; i++) {
            answerRight(quiz);
        }
        assertEquals(View.INVISIBLE, quiz.mAchievementImage.getVisibility());
        assertTrue(PlayGamesRecord.unlockedAchievements().isEmpty());
    }
}
