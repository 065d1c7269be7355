/* Stand-in (stubs/) for AdMob's AdRequest and its builder. */
package d3;

public class e_2 {

    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
