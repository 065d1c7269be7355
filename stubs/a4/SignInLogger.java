/* Stand-in (stubs/) for the Google sign-in logger: writes to the debug log. */
package a4;

import android.util.Log;

public class SignInLogger {

    public void a(String msg) {
        Log.d("SignIn", msg);
    }
}
