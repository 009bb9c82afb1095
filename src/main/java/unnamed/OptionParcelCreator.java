/*
 * Builds a LinkResult from a SafeParcel-encoded parcel. It reads fields until the end position
 * taken from the object header, then checks that the parcel ends exactly there. Any field that is
 * absent keeps its default of null or false.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionParcelCreator implements Parcelable.Creator {
              @Override public final Object createFromParcel(Parcel parcel) {
                  int end = SafeParcelReader.validateObjectHeader(parcel);
                  String first = null;
                  String second = null;
                  boolean flag = false;
                  while (parcel.dataPosition() < end) {
                      int header = parcel.readInt();
                      // Casting to char keeps the low 16 bits of the header, which hold the field
                      // id; the full header is still passed to the readers.
                      switch ((char) header) {
                          case 1:
                              first = SafeParcelReader.createString(parcel, header);
                              break;
                          case 2:
                              second = SafeParcelReader.createString(parcel, header);
                              break;
                          case 3:
                              flag = SafeParcelReader.readBoolean(parcel, header);
                              break;

                          default:
                              // Unknown ids are skipped, so extra fields from a newer writer do
                              // not break reading.
                              SafeParcelReader.skipUnknownField(parcel, header);
                              break;
                      }
                  }
                  SafeParcelReader.ensureAtEnd(parcel, end);
                  return new LinkResult(first, second, flag);
              }

              @Override
              public final Object[] newArray(int size) {
                  // The array is typed as LinkResult[] so it matches the objects returned above.
                  return new LinkResult[size];
              }
          }
