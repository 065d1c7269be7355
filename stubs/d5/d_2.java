/* Stand-in (stubs/) for the Play Games games client. */
package d5;

import android.content.Context;

import p4.GamesOptions;

public class d_2 extends c4.d_2 {

    public d_2(Context context, GamesOptions options) {
        super(context, options.account);
    }
}
