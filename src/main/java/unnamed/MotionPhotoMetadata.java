/*
 * Immutable value holding five longs that describe the photo and video parts of a motion photo. It
 * survives a parcel round trip through writeToParcel and the private Parcel constructor. Equality
 * and hashing use all five fields. As a metadata entry it supplies no format, no raw data and
 * nothing to media metadata.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Positions and sizes of the photo and video parts of a motion photo.
 */
public final class MotionPhotoMetadata implements Metadata.Entry {

  /**
   * Parcelable requires this static CREATOR to rebuild instances from a parcel.
   */
  public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR =
      new Parcelable.Creator<MotionPhotoMetadata>() {
        @Override
        public MotionPhotoMetadata createFromParcel(Parcel in) {
          return new MotionPhotoMetadata(in);
        }

        @Override
        public MotionPhotoMetadata[] newArray(int size) {
          return new MotionPhotoMetadata[size];
        }
      };

  public final long photoStartPosition;
  public final long photoSize;
  public final long photoPresentationTimestampUs;
  public final long videoStartPosition;
  public final long videoSize;

  public MotionPhotoMetadata(
      long photoStartPosition,
      long photoSize,
      long photoPresentationTimestampUs,
      long videoStartPosition,
      long videoSize) {
    this.photoStartPosition = photoStartPosition;
    this.photoSize = photoSize;
    this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    this.videoStartPosition = videoStartPosition;
    this.videoSize = videoSize;
  }

  /**
   * Fields must be read in exactly the order writeToParcel writes them. Swapping any two would
   * silently assign values to the wrong fields.
   */
  private MotionPhotoMetadata(Parcel in) {
    photoStartPosition = in.readLong();
    photoSize = in.readLong();
    photoPresentationTimestampUs = in.readLong();
    videoStartPosition = in.readLong();
    videoSize = in.readLong();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Because the class is final, comparing classes here behaves the same as an instanceof check.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    MotionPhotoMetadata that = (MotionPhotoMetadata) other;
    return photoStartPosition == that.photoStartPosition
        && photoSize == that.photoSize
        && photoPresentationTimestampUs == that.photoPresentationTimestampUs
        && videoStartPosition == that.videoStartPosition
        && videoSize == that.videoSize;
  }

  @Override
  public int hashCode() {
    // Starting at 17, each field is folded in as result times 31 plus its hash. Equal objects
    // therefore hash equally, and field order affects the result.
    int result = 17;
    result = 31 * result + Longs.hashCode(photoStartPosition);
    result = 31 * result + Longs.hashCode(photoSize);
    result = 31 * result + Longs.hashCode(photoPresentationTimestampUs);
    result = 31 * result + Longs.hashCode(videoStartPosition);
    result = 31 * result + Longs.hashCode(videoSize);
    return result;
  }

  @Override
  public String toString() {
    return "Motion photo metadata: photoStartPosition="
        + photoStartPosition
        + ", photoSize="
        + photoSize
        + ", photoPresentationTimestampUs="
        + photoPresentationTimestampUs
        + ", videoStartPosition="
        + videoStartPosition
        + ", videoSize="
        + videoSize;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(photoStartPosition);
    dest.writeLong(photoSize);
    dest.writeLong(photoPresentationTimestampUs);
    dest.writeLong(videoStartPosition);
    dest.writeLong(videoSize);
  }

  @Override
  public Format getFormat() {
    // No embedded format is provided; getData likewise returns null, so the entry carries no raw
    // bytes.
    return null;
  }

  @Override
  public byte[] getData() {
    return null;
  }

  /**
   * The sink is left untouched, so this entry adds no fields to media metadata.
   */
  @Override
  public void bindSink(com.google.android.exoplayer2.MediaMetadata.Builder sink) {
    // Do nothing.
  }
}
