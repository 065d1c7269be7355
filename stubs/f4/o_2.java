/* Stand-in (stubs/) for the Play services not-null check. */
package f4;

public class o_2 {

    public static <T> T i(T ref, Object message) {
        if (ref == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return ref;
    }
}
