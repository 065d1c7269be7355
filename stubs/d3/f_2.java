/* Stand-in (stubs/) for AdMob's AdSize: an adaptive banner size in dp. */
package d3;

import android.content.Context;

public class f_2 {

    public int width;
    public int height;

    public static f_2 a(Context context, int widthDp) {
        f_2 size = new f_2();
        size.width = widthDp;
        size.height = Math.max(50, Math.min(90, widthDp * 15 / 100));
        return size;
    }
}
