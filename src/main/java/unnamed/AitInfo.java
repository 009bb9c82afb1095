/*
 * Parcelable entry that holds an int control code and a URL string. Its EntryList.Entry methods
 * carry nothing: there is no format, no raw data and nothing to add to a metadata builder. The
 * parcel form writes the URL and then the control code, and CREATOR reads them back in that same
 * order.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class AitInfo implements EntryList.Entry {
    @Override
    public Format getFormat() {
        return null;
    }

    @Override
    public byte[] getData() {
        return null;
    }

    @Override
    public void bindSink(com.google.android.exoplayer2.MediaMetadata.Builder sink) {

    }

    public final int controlCode;
    public final String url;

    public static final Parcelable.Creator<AitInfo> CREATOR = new Parcelable.Creator<AitInfo>() {
        @Override
        public AitInfo createFromParcel(Parcel in) {
            // The string must be read before the int because writeToParcel writes the URL first.
            // requireNonNull throws a NullPointerException if a null URL was parcelled.
            String url = Objects.requireNonNull(in.readString());
            return new AitInfo(in.readInt(), url);
        }

        @Override
        public AitInfo[] newArray(int size) {
            return new AitInfo[size];
        }
    };

    public AitInfo(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public String toString() {
        int controlCode = this.controlCode;
        String url = this.url;
        // The 33 extra characters cover the fixed text "Ait(controlCode=" (16), ",url=" (5) and
        // ")" (1), which is 22 characters, plus 11 for the longest int, "-2147483648". A null url
        // counts as "null", which is 4 characters.
        int capacity = String.valueOf(url).length() + 33;

        return new StringBuilder(capacity).append("Ait(controlCode=").append(controlCode).append(",url=")
                .append(url).append(")").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.controlCode);
    }
}
