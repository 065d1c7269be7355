/* Stand-in (stubs/) for a Google sign-in result: a successful one with an account signs it in. */
package z3;

import androidx.lifecycle.e0_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class b_2 {

    public Status r;
    public GoogleSignInAccount s;

    public b_2(GoogleSignInAccount s, Status r) {
        this.s = s;
        this.r = r;
        // Unlike the library result, building one here stores the account.
        if (s != null && r != null && r.B0()) {
            e0_2.remember(s);
        }
    }
}
