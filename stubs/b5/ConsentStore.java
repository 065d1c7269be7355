/* Stand-in (stubs/) for the consent store: the "consent" preferences (consent_status). */
package b5;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentStore {

    public final SharedPreferences a;

    public ConsentStore(Context context) {
        a = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }
}
