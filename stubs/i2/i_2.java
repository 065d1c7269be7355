/* Stand-in (stubs/) for Chartboost's show error code-to-text helper. */
package i2;

public class i_2 {

    public static String b(int code) {
        return code == j_2.NO_CACHED_AD ? "NO_CACHED_AD" : "show error " + code;
    }
}
