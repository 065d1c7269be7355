/* Stand-in (stubs/) for Chartboost's ClickError: the code. */
package i2;

public class e_2 {

    public int r;

    public e_2(int r) {
        this.r = r;
    }
}
