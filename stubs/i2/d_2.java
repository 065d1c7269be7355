/* Stand-in (stubs/) for Chartboost's click error code-to-text helper. */
package i2;

public class d_2 {

    public static String a(int code) {
        return "click error " + code;
    }
}
