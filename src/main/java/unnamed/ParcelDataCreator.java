/*
 * Rebuilds a parcel data object from a safe-parcel stream by reading tagged fields up to the end
 * position given by the object header. It also creates typed arrays.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      int readObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
      // Fields that are absent from the parcel stay null or 0.
      String s = null;
      String s2 = null;
      String s3 = null;
      long j = 0;
      while (parcel.dataPosition() < readObjectHeader) {
        int readInt = parcel.readInt();
        // The low 16 bits of each header hold the field id: 1–3 are strings and 4 is a long. Other
        // ids are skipped, so unknown fields are tolerated.
        switch (readInt & 65535) {
          case 1:
            s = SafeParcelReader.createString(parcel, readInt);
            break;
          case 2:
            s2 = SafeParcelReader.createString(parcel, readInt);
            break;
          case 3:
            s3 = SafeParcelReader.createString(parcel, readInt);
            break;
          case 4:
            j = SafeParcelReader.readLong(parcel, readInt);
            break;
          default:
            SafeParcelReader.skipUnknownField(parcel, readInt);
            break;
        }
      }
      // Checks that reading stopped exactly at the header's end position.
      SafeParcelReader.ensureAtEnd(parcel, readObjectHeader);
      return new ParcelData(s, s2, s3, j);
    }

    @Override
    public final Object[] newArray(int i) {
      return new ParcelData[i];
    }
  }
