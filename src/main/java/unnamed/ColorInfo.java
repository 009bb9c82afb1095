package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.checkerframework.dataflow.qual.Pure;

/**
 * A value object made of color space, range, transfer and optional HDR static info. The array is
 * stored as passed in. Because the hash is cached, callers must not modify the array afterwards.
 */
final public class ColorInfo implements Parcelable 
{

    /**
     * Returns the color space for the given color standard code, or -1 if the code is not recognized.
     */
    @Pure
    public static int toColorSpace(int colorStandard) 
    {
      // Codes 4 through 7 share one color space value. Any code not listed gives -1.
      switch (colorStandard) 
      {
        case 1:
          return 1;
        case 4: // fall through.
        case 5: // fall through.
        case 6: // fall through.
        case 7:
          return 2;
        case 9:
          return 6;
        default:
          return -1;
      }
    }

    /**
     * Returns the color transfer for the given transfer code, or -1 if the code is not recognized.
     */
    @Pure
    public static int toColorTransfer(int colorTransferCode) 
    {
    	
      // Codes 1, 6 and 7 collapse into one transfer value, while 16 and 18 each map to their own.
      switch (colorTransferCode) 
      {
        case 16:
          return 6;
        case 18:
          return 7;
        case 1: // fall through.
        case 6: // fall through.
        case 7:
          return 3;
        default:
          return -1;
      }
    }

    public final int colorSpace;

    public final int colorRange;

    public final int colorTransfer;

    /**
     * May be null. Null means no HDR static info is present, which is not the same as an empty
     * array.
     */
    public final byte[] hdrStaticInfo;

    // Lazily computed hashCode.
    public int hashCodeCache;
    
    /**
     * Constructs a {@code ColorInfo} from the specified parameters.
     *
     * @param colorSpace The color space value.
     * @param colorRange The color range value.
     * @param colorTransfer The color transfer value.
     * @param hdrStaticInfo Optional HDR static metadata.
     */
    
    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) 
    {
      this.colorSpace = colorSpace;
      this.colorRange = colorRange;
      this.colorTransfer = colorTransfer;
      this.hdrStaticInfo = hdrStaticInfo;
    }

    
    @Override
    public boolean equals(Object obj) 
    {
      if (this == obj) 
      {
        return true;
      }
      if (obj == null || getClass() != obj.getClass())
      {
        return false;
      }
      ColorInfo other = (ColorInfo) obj;
      return colorSpace == other.colorSpace
          && colorRange == other.colorRange
          && colorTransfer == other.colorTransfer
          && Arrays.equals(hdrStaticInfo, other.hdrStaticInfo);
    }

    @Override
    public int hashCode() 
    {
      // A value of 0 means not yet computed. If the real hash is 0, it is simply recomputed on
      // every call.
      if (hashCodeCache == 0) 
      {
        int result = 17;
        result = 31 * result + colorSpace;
        result = 31 * result + colorRange;
        result = 31 * result + colorTransfer;
        // equals compares array contents, so the hash uses Arrays.hashCode to stay consistent with
        // it.
        result = 31 * result + Arrays.hashCode(hdrStaticInfo);
        hashCodeCache = result;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() 
    {
      // Shows only whether HDR info is present, never its bytes.
      return "ColorInfo("
          + colorSpace
          + ", "
          + colorRange
          + ", "
          + colorTransfer
          + ", "
          + (hdrStaticInfo != null)
          + ")";
    }

    // Parcelable implementation.

    public ColorInfo(Parcel in)
    {
      // The read order must match writeToParcel exactly: three ints, a presence flag, then the
      // bytes only when the flag is non-zero.
      this.colorSpace = in.readInt();
      this.colorRange = in.readInt();
      this.colorTransfer = in.readInt();
      boolean hasHdrStaticInfo = in.readInt() != 0;
      this.hdrStaticInfo = hasHdrStaticInfo ? in.createByteArray() : null;
    }
    
    @Override
    public int describeContents() 
    {
      return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
      dest.writeInt(colorSpace);
      dest.writeInt(colorRange);
      dest.writeInt(colorTransfer);
      // The flag lets a null array come back as null instead of as an empty array.
      dest.writeInt(hdrStaticInfo != null ? 1 : 0);
      if (hdrStaticInfo != null) 
      {
        dest.writeByteArray(hdrStaticInfo);
      }
    }

    public static final Parcelable.Creator<ColorInfo> CREATOR = new Parcelable.Creator<ColorInfo>() 
    {
      
      @Override
      public ColorInfo createFromParcel(Parcel in)
      {
        return new ColorInfo(in);
      }

      @Override
      public  ColorInfo[] newArray(int size)
      {
        return new ColorInfo[size];
      }
    };

}
