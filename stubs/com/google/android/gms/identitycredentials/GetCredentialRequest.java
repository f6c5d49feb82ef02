// Stand-in for Play services.
package com.google.android.gms.identitycredentials;

import android.os.*;

public record GetCredentialRequest(String type, String origin) implements Parcelable {
    public int describeContents() {
        return 0;
    }

    /**
     * Writes two plain strings; the library writes a safe-parcel layout.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
        parcel.writeString(origin);
    }
}
