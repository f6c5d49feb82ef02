// Stand-in for Play services.
package com.google.android.gms.common.internal;

import android.os.*;

public record t_2(int version, String invocations) implements Parcelable {
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        parcel.writeString(invocations);
    }
}
