/* Stand-in (stubs/) for Chartboost's ShowError: the code. */
package i2;

public class j_2 {

    public static final int NO_CACHED_AD = 1;

    public int a;

    public j_2(int a) {
        this.a = a;
    }
}
