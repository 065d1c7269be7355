/* Stand-in (stubs/) for a Play Games API call and its builder. */
package d4;

public class m_2 {

    public final RemoteCall call;
    public final int key;

    m_2(RemoteCall call, int key) {
        this.call = call;
        this.key = key;
    }

    public static class a_2<T> {

        public RemoteCall a;
        public int d;

        public m_2 a() {
            return new m_2(f4.o_2.i(a, "remote call required"), d);
        }
    }
}
