/* Stand-in (stubs/) for AdMob's banner AdView: a blank view that is loaded later on the main thread. */
package d3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class g_2 extends View {

    private boolean loaded;

    public g_2(Context context) {
        super(context);
    }

    /**
     * Ignored here; AdMob's AdView keeps the unit id.
     */
    public void setAdUnitId(String adUnitId) {
        // one blank ad, whatever the unit
    }

    public void setAdSize(f_2 adSize) {
        // a blank ad has no size of its own
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public void destroy() {
        loaded = false;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
