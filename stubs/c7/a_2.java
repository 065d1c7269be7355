/* Stand-in (stubs/) for the consent library's entry point: the consent information. */
package c7;

import android.content.Context;

public class a_2 {

    public static b5.q_2 a(Context context) {
        return new b5.q_2(context);
    }
}
