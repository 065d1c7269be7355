/* Stand-in (stubs/) for AdMob's global settings: lock, initialization state, request configuration. */
package k3;

public class s2_2 {

    private static final s2_2 instance = new s2_2();

    public final Object e = new Object();
    public Object f;
    public d3.n_2 g;

    public static s2_2 c() {
        return instance;
    }
}
