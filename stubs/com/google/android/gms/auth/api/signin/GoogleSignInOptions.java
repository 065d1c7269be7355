/* Stand-in (stubs/) for the Google sign-in options: the scope a sign-in asks for. */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions C = new GoogleSignInOptions(p4.f_2.a);

    public final Scope scope;

    public GoogleSignInOptions(Scope scope) {
        this.scope = scope;
    }
}
