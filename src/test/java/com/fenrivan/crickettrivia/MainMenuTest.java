package com.fenrivan.crickettrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;

import quiz.Question;

public class MainMenuTest extends AppTest {

    @Test
    public void launcherOpensMainMenuAndStartOpensTheQuiz() throws Exception {
        startMain();
        assertNotNull(main.findViewById(R.id.btnStart));
        QuizActivity quiz = startQuiz();

        assertEquals("1 / 50", ((TextView) quiz.findViewById(R.id.textQnNo)).getText().toString());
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
}
