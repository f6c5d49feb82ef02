// Stand-in for Play services.
package requests;

import android.os.*;

public record BlockstoreRequest(String key, byte[] bytes) implements Parcelable {
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeByteArray(bytes);
    }
}
