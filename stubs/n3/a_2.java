/* Stand-in (stubs/) for AdMob's InterstitialAd: loads later on the main thread, shows once. */
package n3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {

    private boolean shown;

    public static void b(Context context, String adUnitId, d3.e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.k(new a_2()));
    }

    public void e(Activity activity) {
        shown = true;
    }

    public boolean isShown() {
        return shown;
    }
}
