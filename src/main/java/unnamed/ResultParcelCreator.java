/*
 * Rebuilds an s65 from a parcel by reading field headers up to the end position and routing ids 1
 * to 4 into a Status, a GroupMessage and two strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ResultParcelCreator implements Parcelable.Creator {
   public ResultParcelCreator() {
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = op2.EBJKLSIALX(parcel);
      Status status = null;
      GroupMessage message = null;
      String firstText = null;
      String secondText = null;
      int header = -1;

      // A repeated field id overwrites the earlier value. Ids outside 1 to 4 are handed to
      // op2.ZRGJHZTDPP and set nothing.
      while(parcel.dataPosition() < end) {
         header = parcel.readInt();
         // The low 16 bits of the header hold the field id
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     op2.ZRGJHZTDPP(parcel, header);
                  } else {
                     secondText = op2.BNHKFRVUHM(parcel, header);
                  }
               } else {
                  firstText = op2.BNHKFRVUHM(parcel, header);
               }
            } else {
               message = op2.CVIROYLVQS(parcel, header, GroupMessage.CREATOR);
            }
         } else {
            status = op2.CVIROYLVQS(parcel, header, Status.CREATOR);
         }
      }

      op2.RQQWABHRHG(parcel, end);
      // Fields absent from the parcel reach the constructor as null.
      return new s65(status, message, firstText, secondText);
   }

   @Override
   public final Object[] newArray(int size) {
      // Creates an s65 array of the given size with all elements null.
      return new s65[size];
   }
}
