/* Stand-in (stubs/) for a Play services call status: code and message; Parcelable. */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Status implements Parcelable {

    public static final Status w = new Status(0, "Success");
    public static final Status y = new Status(16, "Canceled");

    public int s;
    public String t;

    public Status(int code, String message) {
        s = code;
        t = message;
    }

    public boolean B0() {
        return s == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(s);
        dest.writeString(t);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
