/* Stand-in (stubs/) for the Play Games achievements client. */
package d5;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import d4.m_2;
import n5.i_2;
import v4.cj1;

public class o_2 extends c4.d_2 implements p4.a_2 {

    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.fenrivan.standin.SHOW_ACHIEVEMENTS";

    public o_2(Context context, GoogleSignInAccount account) {
        super(context, account);
    }

    // The achievements screen, as an Intent.
    public i_2<Intent> e() {
        m_2.a_2<Intent> call = new m_2.a_2<>();
        call.a = client -> new Intent(ACTION_SHOW_ACHIEVEMENTS);
        return d(0, call.a());
    }

    public void f(String achievementId) {
        m_2.a_2<Void> call = new m_2.a_2<>();
        call.a = new cj1(achievementId, 12);
        c(call.a());
    }
}
