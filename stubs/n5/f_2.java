/* Stand-in (stubs/) for the Play services task success listener. */
package n5;

public interface f_2 {

    void f(Object result);
}
