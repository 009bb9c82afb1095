/*
 * Parcelable record of an activity result, carrying a code, an Intent, a string, a boolean and a
 * second int. writeToParcel and the Parcel constructor must keep the same field order: int,
 * parcelable, string, one-element boolean array, int.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class ActivityResultData implements Parcelable {
    public static final Parcelable.Creator<ActivityResultData> CREATOR = new Parcelable.Creator() {
        @Override
        public ActivityResultData createFromParcel(Parcel parcel) {
            return new ActivityResultData(parcel);
        }

        @Override
        public ActivityResultData[] newArray(int i) {
            return new ActivityResultData[i];
        }
    };

    public final int code;
    public final Intent intent;
    public final boolean flag;
    public final int extra;
    public final String text;

    public ActivityResultData(int i, Intent intent, String str, boolean z, int i2) {
        this.code = i;
        this.intent = intent;
        this.text = str;
        this.flag = z;
        this.extra = i2;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.code);
        parcel.writeParcelable(this.intent, i);
        parcel.writeString(this.text);
        // The boolean is written as a one-element array; the reader builds an array of length 1 to
        // match before copying out its single value.
        parcel.writeBooleanArray(new boolean[]{this.flag});
        parcel.writeInt(this.extra);
    }

    public ActivityResultData(Parcel parcel) {
        this.code = parcel.readInt();
        // This class's own class loader is used to unmarshal the nested Intent.
        this.intent = (Intent) parcel.readParcelable(ActivityResultData.class.getClassLoader());
        this.text = parcel.readString();
        boolean[] zArr = new boolean[1];
        parcel.readBooleanArray(zArr);
        this.flag = zArr[0];
        this.extra = parcel.readInt();
    }
}
