/* Stand-in (stubs/) for AdMob's full-screen ad load callback: failed (i) or loaded (k). */
package n3;

public abstract class b_2 {

    public abstract void i(d3.j_2 error);

    public abstract void k(Object ad);
}
