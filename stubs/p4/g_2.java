/* Stand-in (stubs/) for the Play Games status-code-to-text helper. */
package p4;

public class g_2 {

    public static String a(int statusCode) {
        return switch (statusCode) {
            case 0 -> "SUCCESS";
            case 4 -> "SIGN_IN_REQUIRED";
            case 8 -> "INTERNAL_ERROR";
            case 16 -> "CANCELED";
            // Only four codes get names here, fewer than the library names.
            default -> "STATUS_" + statusCode;
        };
    }
}
