/* Stand-in (stubs/) for the Play Games entry point: games scope, clients, options. */
package p4;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

public class f_2 {

    public static final Scope a = new Scope("games");

    public static a_2 a(Context context, GoogleSignInAccount account) {
        return new d5.o_2(context, account);
    }

    public static i_2 b(Context context, GoogleSignInAccount account) {
        return new d5.h_2(context, account);
    }

    public static GamesOptions c(GoogleSignInAccount account) {
        return new GamesOptions(account);
    }
}
