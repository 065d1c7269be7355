/* Stand-in (stubs/) for the Play services task failure listener. */
package n5;

public interface e_2 {

    void g(Exception e);
}
