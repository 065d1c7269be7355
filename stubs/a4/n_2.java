/* Stand-in (stubs/) for the Google sign-in intent maker and its logger. */
package a4;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class n_2 {

    public static final String ACTION_SIGN_IN = "com.fenrivan.standin.SIGN_IN";

    public static final SignInLogger a = new SignInLogger();

    public static Intent a(Context context, GoogleSignInOptions options) {
        // Options are ignored here.
        return new Intent(ACTION_SIGN_IN);
    }
}
