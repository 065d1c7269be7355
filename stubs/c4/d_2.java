/* Stand-in (stubs/) for a Play Games API client: runs remote calls later on the main thread. */
package c4;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import d4.m_2;
import n5.a0_2;
import n5.i_2;
import n5.k_2;

public abstract class d_2 {

    public final Context context;
    public final GoogleSignInAccount account;

    protected d_2(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }

    @SuppressWarnings("unchecked")
    public <T> i_2<T> d(int kind, m_2 call) {
        a0_2<T> task = new a0_2<>();
        k_2.a.execute(() -> {
            if (account == null) {
                task.setException(new b_2(new Status(4, "Sign in required")));
                return;
            }
            try {
                task.setResult((T) call.call.run(this));
            } catch (b_2 e) {
                task.setException(e);
            } catch (Exception e) {
                task.setException(new b_2(new Status(8, String.valueOf(e))));
            }
        });
        return task;
    }

    public <T> i_2<T> c(m_2 call) {
        return d(1, call);
    }
}
