/* Stand-in (stubs/) for the advertising id client's Info: a random id kept in the stand-in's own preferences. */
package h3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class a_2 {

    public String a;

    public static a_2 a(Context context) {
        SharedPreferences sp = context.getSharedPreferences("advertising_id_stand_in", Context.MODE_PRIVATE);
        a_2 info = new a_2();
        info.a = sp.getString("id", null);
        if (info.a == null) {
            info.a = UUID.randomUUID().toString();
            sp.edit().putString("id", info.a).apply();
        }
        return info;
    }
}
