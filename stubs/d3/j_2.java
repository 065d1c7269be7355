/* Stand-in (stubs/) for AdMob's LoadAdError: the message. */
package d3;

public class j_2 {

    public String t;

    public j_2(String t) {
        this.t = t;
    }
}
