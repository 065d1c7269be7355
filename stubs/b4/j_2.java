/* Stand-in (stubs/) for a Play services availability flag. */
package b4;

import java.util.concurrent.atomic.AtomicBoolean;

public class j_2 {

    public static final AtomicBoolean a = new AtomicBoolean();
}
