/* Stand-in (stubs/) for Chartboost's Interstitial: caches and shows later on the main thread
   through its callback; the ad closes at once. */
package g2;

import android.os.Handler;
import android.os.Looper;

public class e_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final h2.c_2 callback;
    private boolean cached;
    private int shown;

    public e_2(String location, h2.c_2 callback) {
        this.callback = callback;
    }

    public boolean c() {
        return cached;
    }

    public void a() {
        handler.post(() -> {
            cached = true;
            callback.m(null);
        });
    }

    public void e() {
        if (!cached) {
            handler.post(() -> callback.h(new i2.j_2(i2.j_2.NO_CACHED_AD)));
            return;
        }
        cached = false;
        shown++;
        handler.post(() -> {
            callback.l();
            callback.h(null);
            callback.d();
            callback.k();
        });
    }

    public int timesShown() {
        return shown;
    }
}
