/* Stand-in (stubs/) for Chartboost's cache error code-to-text helper. */
package i2;

public class a_2 {

    public static String b(int code) {
        return "cache error " + code;
    }
}
