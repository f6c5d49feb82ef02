// Stand-in for Play services.
package com.google.android.gms.common.internal;

import android.os.*;

public record t_2(int version, String invocations) implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        parcel.writeString(invocations);
    }
}
