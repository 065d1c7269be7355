package androidx.lifecycle;

import com.fenrivan.crickettrivia.R.drawable;

import java.util.Arrays;

/**
 * The app's tables: images by wheel, strike and question, and the questions of the round
 * (filled by QuizActivity from the wheel's JSON file).
 */
public class g0_2 {

    // wheel images and category images of the main menu, by wheel
    public static int[] S = {drawable.wheel0, drawable.wheel1, drawable.wheel2};
    public static int[] T = {drawable.category0, drawable.category1, drawable.category2};
    // category image in the quiz, by wheel
    public static int[] U = {drawable.category0, drawable.category1, drawable.category2};
    // strike images: [2] struck, [3] clear
    public static int[] R = {drawable.nostrike, drawable.strike, drawable.strike, drawable.nostrike};
    // question images, one per question index
    public static int[] Q = new int[50];

    static {
        Arrays.fill(Q, drawable.question);
    }

    // the round's questions from JSON: index, question, options A-D, answer, details
    public static int[] L;
    public static String[] E;
    public static String[] F;
    public static String[] G;
    public static String[] H;
    public static String[] I;
    public static String[] J;
    public static String[] K;

    // legacy built-in tables (questions, options, answers, order); the JSON files replaced them
    public static String[] M = {};
    public static String[] N = {};
    public static String[] O = {};
    public static int[] P = {};
}
