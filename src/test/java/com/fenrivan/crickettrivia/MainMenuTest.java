/*
 * Tests the main menu: the start button opening a quiz from the chosen wheel's question file, the
 * arrows cycling wheels 0 to 2 and storing the choice, the click sound, the sound item muting the
 * music stream, the drawer opening and closing, and the options menu and greeting while signed
 * out. Questions on screen are checked against asset files parsed with AppTest.questions.
 */
package com.fenrivan.crickettrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import quiz.Question;

public class MainMenuTest extends AppTest {

    @Test
    public void launcherOpensMainMenuAndStartOpensTheQuiz() throws Exception {
        startMain();
        assertNotNull(main.findViewById(R.id.btnStart));
        QuizActivity quiz = startQuiz();

        // The counter shows the first of 50 questions.
        assertEquals("1 / 50", ((TextView) quiz.findViewById(R.id.textQnNo)).getText().toString());
        // The shown question is found by its text in data00.json, the file for wheel 0 on a fresh
        // start; each visible button must show one of its options, and the right button its
        // answer.
        String shown = quiz.mQuestionView.getText().toString();
        Question question = Arrays.stream(questions("data00.json"))
                .filter(q -> q.question.equals(shown)).findFirst().orElseThrow();
        for (Button button : buttons(quiz)) {
            if (button.getVisibility() == View.VISIBLE) {
                assertTrue(button.getText().toString(), Arrays.asList(question.optionA, question.optionB,
                        question.optionC, question.optionD).contains(button.getText().toString()));
            }
        }
        assertEquals(question.answer, rightButton(quiz).getText().toString());
    }

    private static int drawn(ImageView view) {
        // Returns the resource id the image's drawable was created from, to compare with the
        // QuizData tables.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rightArrowChangesTheWheelKeptForTheQuizAndTheNextStart() throws Exception {
        startMain();
        // One step right from wheel 0 stores wheelno 1 and shows wheel 1's images.
        main.findViewById(R.id.btnRight).performClick();
        idle();
        assertEquals(1, prefs().getInt("wheelno", 0));
        assertEquals(QuizData.wheelImages[1], drawn(main.wheelImage));
        assertEquals(QuizData.categoryImages[1], drawn(main.categoryImage));

        QuizActivity quiz = startQuiz();
        String shown = quiz.mQuestionView.getText().toString();
        // Wheel 1's quiz takes its questions from data01.json.
        assertTrue(Arrays.stream(questions("data01.json")).anyMatch(q -> q.question.equals(shown)));

        // A new main menu reads wheelno back, so the choice holds across starts.
        startMain();
        assertEquals(QuizData.wheelImages[1], drawn(main.wheelImage));
        assertEquals(QuizData.categoryImages[1], drawn(main.categoryImage));
    }

    @Test
    public void wheelWrapsAroundBothWays() {
        startMain();
        // Left from wheel 0 wraps to 2, the last of three; right from 2 wraps back to 0.
        main.findViewById(R.id.btnLeft).performClick();
        assertEquals(2, prefs().getInt("wheelno", 0));
        main.findViewById(R.id.btnRight).performClick();
        // The default of -1 makes the check prove that 0 was stored rather than missing.
        assertEquals(0, prefs().getInt("wheelno", -1));
    }

    @Test
    public void arrowsPlayTheClickSound() {
        // The click sound's URI is registered with a duration so the shadow player can be prepared
        // and started.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.fenrivan.crickettrivia/"
                + R.raw.normal_click), new ShadowMediaPlayer.MediaInfo(100, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every player created is collected, proving that one tap makes exactly one player and
        // that it is playing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        startMain();
        main.findViewById(R.id.btnLeft).performClick();
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    @Test
    public void soundItemMutesAndUnmutesTheMusic() {
        startMain();
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // The first selection mutes the music stream and stores soundon 0; the second undoes both,
        // and the title follows each time.
        selectDrawerItem(R.id.nav_sound);
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(0, prefs().getInt("soundon", 1));
        assertEquals("Sound Off", drawerTitle(R.id.nav_sound));

        selectDrawerItem(R.id.nav_sound);
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(1, prefs().getInt("soundon", 0));
        assertEquals("Sound On", drawerTitle(R.id.nav_sound));
    }

    /** The drawer slides as it is drawn; Robolectric draws nothing, so each frame is stepped here. */
    private static boolean drawerOpenOnceSettled(DrawerLayout drawer) {
        // Sixty frames of 16 ms step about one second of the slide.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            waitMillis(16);
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void homeOpensTheDrawerAndAnItemClosesIt() {
        startMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation button is the toolbar's ImageButton child; clicking it opens the
            // drawer.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(drawerOpenOnceSettled(drawer));

        // Selecting the version item closes the drawer and shows a toast; the item's title starts
        // with "Ver:1".
        selectDrawerItem(R.id.nav_version);
        assertFalse(drawerOpenOnceSettled(drawer));
        assertEquals("Visit www.brightquiz.example for more apps", ShadowToast.getTextOfLatestToast());
        assertTrue(drawerTitle(R.id.nav_version).startsWith("Ver:1"));

        selectDrawerItem(R.id.nav_quit);
        // The quit item finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void optionsMenuOffersAchievementsAndLeaderboard() {
        startMain();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        for (int id : new int[] {R.id.achievement, R.id.leaderboard}) {
            // The toasts are reset before each item, so the check reads that item's toast and not
            // the previous one.
            ShadowToast.reset();
            // Both items are handled while signed out, returning true and showing a toast that
            // asks for sign-in.
            assertTrue(main.onOptionsItemSelected(menu.findItem(id)));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sign In To Google Play"));
        }
    }

    @Test
    public void signedOutGreetingAsksToSignIn() {
        startMain();
        // A signed-out start shows the scroll_greeting_buyapp text.
        assertEquals(main.getString(R.string.scroll_greeting_buyapp),
                ((TextView) main.findViewById(R.id.textgreeting)).getText().toString());
    }
}
