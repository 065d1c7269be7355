/* Stand-in (stubs/) for the consent information: its store. */
package b5;

import android.content.Context;

public class q_2 {

    public final ConsentStore a;

    public q_2(Context context) {
        a = new ConsentStore(context);
    }
}
