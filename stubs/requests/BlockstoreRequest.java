// Stand-in for Play services.
package requests;

import android.os.*;

public record BlockstoreRequest(String key, byte[] bytes) implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeByteArray(bytes);
    }
}
