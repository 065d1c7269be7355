/* Stand-in (stubs/) for the Play services main-thread executor: posts to the main looper. */
package n5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k_2 {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
