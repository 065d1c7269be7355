/* Stand-in (stubs/) for the Play Games leaderboards client. */
package d5;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class h_2 extends c4.d_2 implements p4.i_2 {

    public h_2(Context context, GoogleSignInAccount account) {
        super(context, account);
    }
}
