package com.fenrivan.crickettrivia;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The end of a round: shows its score and strikes, keeps the best score and counts the rounds
 * (the main menu's start ad waits for more than 2). Back returns to the main menu beneath it.
 */
public class ResultsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);

        // A missing extra counts as 0. That shows "Score: 0" and can never beat a stored best.
        int finalScore = getIntent().getIntExtra("finalScore", 0);
        int totalStrikes = getIntent().getIntExtra("totalStrikes", 0);
        TextView scoreView = findViewById(R.id.finalscore);
        scoreView.setText("Score: " + finalScore);
        TextView strikesView = findViewById(R.id.strikes);
        // QuizActivity marks a round that reached the strikes purchase with 4
        strikesView.setText("Strikes: " + Math.min(totalStrikes, 3));

        // This file name is the one the tests read as prefs(). Changing it loses the best score,
        // the round count and the settings kept there.
        SharedPreferences sp = getSharedPreferences("2131820587_MyPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Only a strictly higher score replaces the best; a tie leaves it.
        if (finalScore > sp.getInt("bestscore", 0)) {
            editor.putInt("bestscore", finalScore);
        }
        editor.putInt("totalscore", finalScore); // the main menu submits it to the leaderboard
        // This must grow by exactly one per finished round, because the main menu's start ad is
        // counted from it.
        editor.putInt("showadonstart", sp.getInt("showadonstart", 0) + 1);
        // apply() updates the in-memory values at once, so the main menu started next already sees
        // them.
        editor.apply();
    }
}
