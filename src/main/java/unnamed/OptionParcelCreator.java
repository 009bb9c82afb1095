package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionParcelCreator implements Parcelable.Creator {
              @Override public final Object createFromParcel(Parcel parcel) {
                  // end is where this object's data stops; fields are read until that position.
                  int end = ParcelUtils.readHeader(parcel);
                  String first = null;
                  String second = null;
                  boolean flag = false;
                  while (parcel.dataPosition() < end) {
                      int header = parcel.readInt();
                      // The char cast keeps the low 16 bits of the header as the field id.
                      switch ((char) header) {
                          case 1:
                              first = ParcelUtils.readString(parcel, header);
                              break;
                          case 2:
                              second = ParcelUtils.readString(parcel, header);
                              break;
                          case 3:
                              flag = ParcelUtils.readBoolean(parcel, header);
                              break;

                          default:
                              // Unknown field ids are skipped, so extra fields do not break
                              // reading; absent fields stay null or false.
                              ParcelUtils.skipUnknownField(parcel, header);
                              break;
                      }
                  }
                  ParcelUtils.finishHeader(parcel, end);
                  return new LinkResult(first, second, flag);
              }

              @Override
              public final Object[] newArray(int size) {
                  return new LinkResult[size];
              }
          }
