/* Stand-in (stubs/) for Chartboost's CacheError: the code. */
package i2;

public class b_2 {

    public int a;

    public b_2(int a) {
        this.a = a;
    }
}
