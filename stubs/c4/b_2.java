/* Stand-in (stubs/) for a Play services API exception: carries the failed Status. */
package c4;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {

    public final Status r;

    public b_2(Status r) {
        super(r.s + ": " + r.t);
        this.r = r;
    }
}
