/* Stand-in (stubs/) for the Google sign-in account store: the last signed-in account, kept in memory. */
package androidx.lifecycle;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class e0_2 {

    private static GoogleSignInAccount lastAccount;

    public static GoogleSignInAccount b(Context context) {
        return lastAccount;
    }

    public static void remember(GoogleSignInAccount account) {
        lastAccount = account;
    }

    public static void forget() {
        lastAccount = null;
    }
}
