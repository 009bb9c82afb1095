package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfoCreator implements Parcelable.Creator {
   @Override
   public final SessionInfo createFromParcel(Parcel parcel) {
      // readHeader returns the position where this object's fields end; the loop reads field
      // headers until it gets there.
      int end = ParcelUtils.readHeader(parcel);

      PhoneAuthCredential phoneAuthCredential = null;
      String session = null;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of the header pick the field, and unknown ids are skipped.
         switch ((char) header) {
         case 1:
            session = ParcelUtils.readString(parcel, header);
            break;
         case 2:
            phoneAuthCredential = (PhoneAuthCredential) ParcelUtils.readParcelable(parcel, header, PhoneAuthCredential.CREATOR);
            break;
         default:
            ParcelUtils.skipUnknownField(parcel, header);
         }
      }
      ParcelUtils.finishHeader(parcel, end);

      // A field missing from the parcel stays null.
      return new SessionInfo(session, phoneAuthCredential);
   }

   @Override
   public final Object[] newArray(int size) {
      SessionInfo[] array = new SessionInfo[size];
      return (Object[]) array;
   }
}
