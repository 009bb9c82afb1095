/*
 * Rebuilds a SessionInfo from a safe-parcel. The object header gives the end position, and the low
 * 16 bits of each field header, taken by the char cast, pick the field: 1 is the session string, 2
 * is a PhoneAuthCredential, and unknown fields are skipped. Fields absent from the parcel stay
 * null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfoCreator implements Parcelable.Creator {
   @Override
   public final SessionInfo createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);

      PhoneAuthCredential phoneAuthCredential = null;
      String session = null;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch ((char) header) {
         case 1:
            session = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            phoneAuthCredential = (PhoneAuthCredential) SafeParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }
      // Fails unless reading stopped exactly at the end position.
      SafeParcelReader.ensureAtEnd(parcel, end);

      return new SessionInfo(session, phoneAuthCredential);
   }

   @Override
   public final Object[] newArray(int size) {
      SessionInfo[] array = new SessionInfo[size];
      return (Object[]) array;
   }
}
