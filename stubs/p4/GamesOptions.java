/* Stand-in (stubs/) for the Play Games options: the signed-in account the clients act for. */
package p4;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class GamesOptions {

    public final GoogleSignInAccount account;

    public GamesOptions(GoogleSignInAccount account) {
        this.account = account;
    }
}
