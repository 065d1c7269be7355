/* Stand-in (stubs/) for the Google sign-in account: display name and granted scopes; Parcelable. */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

public class GoogleSignInAccount implements Parcelable {

    public List<Scope> A;
    public String B;

    public GoogleSignInAccount(String name, List<Scope> scopes) {
        B = name;
        A = new ArrayList<>(scopes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels only the name and the scopes' strings; the real account also parcels fields such
        // as its id and email.
        dest.writeString(B);
        List<String> values = new ArrayList<>();
        for (Scope scope : A) {
            values.add(scope.toString());
        }
        dest.writeStringList(values);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            String name = in.readString();
            List<Scope> scopes = new ArrayList<>();
            for (String value : in.createStringArrayList()) {
                scopes.add(new Scope(value));
            }
            return new GoogleSignInAccount(name, scopes);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
