/*
 * Robolectric tests of one quiz round in QuizActivity. They cover loading the chosen wheel's
 * question file in shuffled order, the countdown, scoring with a time bonus, the penalty for a
 * wrong answer, strikes, the end of the round, and the results screen that keeps the best score.
 * The tests read the static state in QuizData and QuizActivity (mScore, mStrikes) directly. They
 * drive clicks and the clock through AppTest helpers such as answerRight, wrongButton and
 * waitSeconds.
 */
package com.fenrivan.crickettrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import java.util.Arrays;
import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.Robolectric;

import quiz.Question;

public class QuizRoundTest extends AppTest {

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Gives the resource id that Robolectric recorded when the view's background drawable was
     * inflated.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static boolean trueFalse(String answer) {
        return answer.equals("True") || answer.equals("False");
    }

    @Test
    public void roundReadsTheChosenWheelShuffledAndCountsDown() throws Exception {
        // Wheel 2 must load data02.json and show QuizData.quizCategoryImages[2].
        prefs().edit().putInt("wheelno", 2).commit();
        QuizActivity quiz = startQuiz();

        Question[] file = questions("data02.json");
        assertEquals(file.length, QuizData.questions.length);
        assertEquals(file[QuizData.questionOrder[0]].question, text(quiz.mQuestionView));
        // Together with the next check, this means the order is a permutation of 0..n-1 that is
        // not the identity. For example, with 3 questions [2,0,1] passes, while [0,1,2] fails the
        // first check.
        assertNotEquals(Arrays.toString(IntStream.range(0, file.length).toArray()), Arrays.toString(QuizData.questionOrder));
        assertEquals(Arrays.toString(IntStream.range(0, file.length).toArray()),
                Arrays.toString(Arrays.stream(QuizData.questionOrder).sorted().toArray()));
        assertEquals(QuizData.quizCategoryImages[2], shadowOf(quiz.mCategoryImage.getDrawable()).getCreatedFromResId());
        int secondsLeft = Integer.parseInt(text(quiz.mTimerView));
        // Either 30 or 29 is accepted. After that, the timer must drop by exactly the seconds
        // waited, for example from 30 to "25" after 5 seconds.
        assertTrue(secondsLeft == 30 || secondsLeft == 29);
        waitSeconds(5);
        assertEquals(String.valueOf(secondsLeft - 5), text(quiz.mTimerView));
        answerRight(quiz);
        // The right answer must move the counter from question 1 to "2 / 50".
        assertEquals("2 / 50", text(quiz.mQuestionNoView));
    }

    @Test
    public void trueFalseQuestionShowsOnlyButtonsBAndC() {
        QuizActivity quiz = startQuiz();
        // Picks the first position in the round whose answer is "True" or "False" and displays it
        // by calling updateQuestion directly. getAsInt throws NoSuchElementException if the wheel
        // has no such question.
        quiz.mQuestionIndex = IntStream.range(0, QuizData.questionOrder.length).filter(i -> trueFalse(QuizData.answers[QuizData.questionOrder[i]])).findFirst().getAsInt();
        quiz.updateQuestion();

        assertEquals(View.INVISIBLE, quiz.mButtonA.getVisibility());
        assertEquals(View.INVISIBLE, quiz.mButtonD.getVisibility());
        assertEquals("True", text(quiz.mButtonB));
        assertEquals("False", text(quiz.mButtonC));
    }

    @Test
    public void rightAnswerScoresColoursAndShowsTheNextQuestionASecondLater() {
        QuizActivity quiz = startQuiz();
        Button right = rightButton(quiz);
        right.performClick();

        // An instant right answer scores 75, which is 50 base plus the full bonus of 25.
        assertEquals("75", text(quiz.mScoreView));
        assertEquals("+75", text(quiz.mBonusPointsView));
        int[] rightColours = {R.drawable.btnoptar, R.drawable.btnoptbr, R.drawable.btnoptcr, R.drawable.btnoptdr};
        // The "right" colour is chosen by the button's position, so button C must get btnoptcr.
        assertEquals(rightColours[Arrays.asList(buttons(quiz)).indexOf(right)], background(right));
        assertEquals("1 / 50", text(quiz.mQuestionNoView));
        waitSeconds(1);
        // The counter stays at "1 / 50" until one second has passed, and only then shows the next
        // question.
        assertEquals("2 / 50", text(quiz.mQuestionNoView));
    }

    @Test
    public void bonusShrinksEveryFiveSecondsAndNoneAfterAWrongTry() {
        QuizActivity quiz = startQuiz();
        // Each wait runs on a fresh question, and the bonus drops by 5 from one band to the next.
        // Waiting 0 s gives 50+25, 7 s gives 50+20, and so on down to 22 s giving 50+5.
        int[] waits = {0, 7, 12, 17, 22};
        int[] bonuses = {25, 20, 15, 10, 5};
        for (int i = 0; i < waits.length; i++) {
            waitSeconds(waits[i]);
            int before = QuizActivity.mScore;
            answerRight(quiz);
            assertEquals(50 + bonuses[i], QuizActivity.mScore - before);
        }
        // A true/false question is skipped first, so the wrong click that follows lands on a
        // four-option question.
        if (trueFalse(quiz.mAnswer)) {
            answerRight(quiz);
        }
        wrongButton(quiz, 0).performClick();
        waitSeconds(1);
        int before = QuizActivity.mScore;
        answerRight(quiz);
        // After a wrong try on the same question, the right answer earns only the base 50, with no
        // bonus.
        assertEquals(50, QuizActivity.mScore - before);
    }

    @Test
    public void wrongAnswerCostsTwentyFiveOnceAndMarksAStrike() {
        QuizActivity quiz = startQuiz();
        answerRight(quiz);
        // Skips any true/false questions, so the test works with wrongButton(quiz, 0) on a
        // four-option question.
        while (trueFalse(quiz.mAnswer)) {
            answerRight(quiz);
        }
        int score = QuizActivity.mScore;
        Button wrong = wrongButton(quiz, 0);
        wrong.performClick();
        waitSeconds(1);

        assertEquals(score - 25, QuizActivity.mScore);
        assertEquals("-25", text(quiz.mLossPointsView));
        int[] wrongColours = {R.drawable.btnoptaw, R.drawable.btnoptbw, R.drawable.btnoptcw, R.drawable.btnoptdw};
        assertEquals(wrongColours[Arrays.asList(buttons(quiz)).indexOf(wrong)], background(wrong));
        assertEquals(1, QuizActivity.mStrikes);
        // The first strike sets mStrike1Image to QuizData.strikeImages[2].
        assertEquals(QuizData.strikeImages[2], shadowOf(quiz.mStrike1Image.getDrawable()).getCreatedFromResId());

        // Clicking the same wrong button again must neither cost points nor add a strike.
        wrong.performClick();
        assertEquals(score - 25, QuizActivity.mScore);
        assertEquals(1, QuizActivity.mStrikes);
    }

    @Test
    public void scoreNeverGoesBelowZero() {
        QuizActivity quiz = startQuiz();
        // A wrong answer at score 0 would give -25, but the score stays at 0 both in the field and
        // on screen.
        wrongButton(quiz, 0).performClick();
        assertEquals(0, QuizActivity.mScore);
        assertEquals("0", text(quiz.mScoreView));
    }

    @Test
    public void fiftiethRightAnswerEndsTheRound() {
        QuizActivity quiz = startQuiz();
        // 49 right answers bring the counter to "50 / 50". The 50th answer ends the round and
        // sends the final score to results.
        for (int n = 1; n < 50; n++) {
            answerRight(quiz);
        }
        assertEquals("50 / 50", text(quiz.mQuestionNoView));
        rightButton(quiz).performClick();
        Intent results = nextStarted(quiz);
        assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(QuizActivity.mScore, results.getIntExtra("finalScore", -1));
    }

    @Test
    public void thirdStrikeEndsTheRoundOnResultsThatKeepTheBestScoreAndTheNextRoundStartsClean() {
        startMain();
        QuizActivity quiz = startQuiz();
        answerRight(quiz);
        answerRight(quiz);
        // Declining the offer after the third strike ends the round with 3 strikes and the current
        // score.
        tap(thirdStrike(quiz), DialogInterface.BUTTON_NEGATIVE);
        Intent intent = nextStarted(quiz);
        int score = QuizActivity.mScore;
        assertEquals(3, intent.getIntExtra("totalStrikes", -1));
        assertEquals(score, intent.getIntExtra("finalScore", -1));

        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
        assertEquals("Score: " + score, text(results.findViewById(R.id.finalscore)));
        assertEquals("Strikes: 3", text(results.findViewById(R.id.strikes)));
        // Showing ResultsActivity is what writes the best score to the preferences.
        assertEquals(score, prefs().getInt("bestscore", 0));

        // Restarting main refreshes the drawer, whose version title includes the best score in
        // brackets.
        mainController.pause().stop().restart().resume();
        assertEquals("Ver:1(" + score + ")", drawerTitle(R.id.nav_version));

        // A new round must reset the static score and strikes to 0.
        startQuiz();
        assertEquals(0, QuizActivity.mScore);
        assertEquals(0, QuizActivity.mStrikes);
    }

    @Test
    public void bestScoreIsKeptOnlyWhenBeaten() {
        prefs().edit().putInt("bestscore", 300).commit();
        // With a best of 300, a result of 200 leaves 300 in place and a result of 400 replaces it.
        // The check is strictly on the stored value.
        Intent lower = new Intent().putExtra("finalScore", 200).putExtra("totalStrikes", 3);
        Robolectric.buildActivity(ResultsActivity.class, lower).setup();
        assertEquals(300, prefs().getInt("bestscore", 0));
        Intent higher = new Intent().putExtra("finalScore", 400).putExtra("totalStrikes", 3);
        Robolectric.buildActivity(ResultsActivity.class, higher).setup();
        assertEquals(400, prefs().getInt("bestscore", 0));
        // After these two results screens, showadonstart must hold 2.
        assertFalse(prefs().getInt("showadonstart", 0) != 2);
    }
}
