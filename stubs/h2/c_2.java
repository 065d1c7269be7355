/* Stand-in (stubs/) for Chartboost's callback: clicked f, impression d, shown h, dismissed k,
   requested to show l, cached m; a null error means success. */
package h2;

public interface c_2 {
    void f(i2.e_2 clickError);
    void d();
    void h(i2.j_2 showError);
    void k();
    void l();
    void m(i2.b_2 cacheError);
}
