/*
 * Immutable pair of an activity result code and an optional Intent that can be written to and read
 * back from a Parcel. The Parcel constructor reads values in the same order that writeToParcel
 * writes them: the result code, then a 0/1 presence flag, then the Intent only when the flag is 1.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data type that contains the result of an activity.
 */
@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {
  /**
   * Lets the platform rebuild single instances and arrays from parcels.
   */
  public static final Creator<ActivityResult> CREATOR =
      new Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel source) {
          return new ActivityResult(source);
        }

        @Override
        public ActivityResult[] newArray(int size) {
          return new ActivityResult[size];
        }
      };

  public final int resultCode;
  public final Intent data;

  /**
   * @param resultCode The result code
   * @param data An optional {@link Intent}
   */
  public ActivityResult(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }

  @Override
  public String toString() {
    // Known codes print by name, and any other code prints as a number; for example, a code of 5
    // gives "resultCode=5".
    return "ActivityResult{"
        + "resultCode="
        + (resultCode == Activity.RESULT_OK
            ? "RESULT_OK"
            : resultCode == Activity.RESULT_CANCELED ? "RESULT_CANCELED" : String.valueOf(resultCode))
        + ", data="
        + data
        + '}';
  }

  public ActivityResult(Parcel parcel) {
    resultCode = parcel.readInt();
    // A flag of 0 means no Intent was written, so data stays null and nothing more is read.
    data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(resultCode);
    // The flag must come before the Intent so that the Parcel constructor knows whether an Intent
    // follows.
    parcel.writeInt(data == null ? 0 : 1);
    if (data != null) {
      data.writeToParcel(parcel, flags);
    }
  }
}
