/* Stand-in (stubs/) for the Google sign-in client: its context, options, kind and sign-out. */
package z3;

import android.content.Context;

import androidx.lifecycle.e0_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import n5.a0_2;
import n5.i_2;
import n5.k_2;

public class a_2 {

    public Context a;
    public Object d;

    public a_2(Context context, GoogleSignInOptions options) {
        a = context;
        d = options;
    }

    // Sign-in implementation kind: 4 is the plain sign-in intent.
    public int g() {
        return 4;
    }

    // Sign out: later on the main thread the account is forgotten and the task succeeds.
    public i_2<Void> f() {
        a0_2<Void> task = new a0_2<>();
        k_2.a.execute(() -> {
            e0_2.forget();
            task.setResult(null);
        });
        return task;
    }
}
