package quiz;

/**
 * One question of a quiz file (assets/dataNN.json); the fields are the JSON keys.
 */
public class Question {
    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String answer;
    public String details;
}
