/* Stand-in (stubs/) for AdMob's RewardedAd: loads later, shows once, then the reward comes on the main thread. */
package u3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {

    private boolean shown;

    public static void b(Context context, String adUnitId, d3.e_2 request, n3.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.k(new a_2()));
    }

    public void show(Activity activity, RewardListener listener) {
        if (!shown) {
            shown = true;
            new Handler(Looper.getMainLooper()).post(listener::onUserEarnedReward);
        }
    }
}
