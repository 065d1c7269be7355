package com.fenrivan.crickettrivia;

import com.fenrivan.crickettrivia.R.drawable;

import java.util.Arrays;

/**
 * The app's tables: images by wheel, strike and question, and the questions of the round
 * (filled by QuizActivity from the wheel's JSON file).
 */
public class QuizData {

    // wheel images and category images of the main menu, by wheel
    public static int[] wheelImages = {drawable.wheel0, drawable.wheel1, drawable.wheel2};
    /**
     * quizCategoryImages holds the same drawables; the two arrays are indexed by wheel apart, so a
     * new wheel needs an entry in both.
     */
    public static int[] categoryImages = {drawable.category0, drawable.category1, drawable.category2};
    // category image in the quiz, by wheel
    public static int[] quizCategoryImages = {drawable.category0, drawable.category1, drawable.category2};
    // strike images: [2] struck, [3] clear
    public static int[] strikeImages = {drawable.nostrike, drawable.strike, drawable.strike, drawable.nostrike};
    // question images, one per question index
    public static int[] questionImages = new int[50];

    static {
        // Every question index shows the same image. The length 50 matches the quiz's "1 / 50"
        // count, and an index past 49 throws.
        Arrays.fill(questionImages, drawable.question);
    }

    // the round's questions from JSON: index, question, options A-D, answer, details
    public static int[] questionOrder;
    /**
     * These arrays are null until QuizActivity fills them. Entry i of each array belongs to the
     * same question, so all of them must have one length.
     */
    public static String[] questions;
    public static String[] optionsA;
    public static String[] optionsB;
    public static String[] optionsC;
    public static String[] optionsD;
    public static String[] answers;
    public static String[] details;

    // legacy built-in tables (questions, options, answers, order); the JSON files replaced them
    public static String[] legacyQuestions = {};
    /**
     * They are empty, not null, so a loop over them runs zero times.
     */
    public static String[] legacyOptions = {};
    public static String[] legacyAnswers = {};
    public static int[] legacyOrder = {};
}
