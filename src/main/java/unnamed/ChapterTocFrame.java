/*
 * Models an ID3 "CTOC" table-of-contents frame and sends it through an Android Parcel. The frame
 * holds an element id, root and ordered flags, the ids of its child elements and any nested
 * sub-frames. writeToParcel and the Parcel constructor must use the same field order: id string,
 * two flag bytes, the string array, a sub-frame count, then each sub-frame as a Parcelable.
 * Changing the order on one side alone corrupts every read.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterTocFrame extends Id3Frame {
    /**
     * The Parcel constructor rebuilds each frame, so it must read fields in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<ChapterTocFrame> CREATOR = new Parcelable.Creator<ChapterTocFrame>() {
        public ChapterTocFrame createFromParcel(Parcel parcel) {
            return new ChapterTocFrame(parcel);
        }

        public ChapterTocFrame[] newArray(int i) {
            return new ChapterTocFrame[i];
        }
    };
    public final String[] childIds;
    public final String elementId;
    public final boolean ordered;
    public final boolean root;
    public final Id3Frame[] subFrames;

    public ChapterTocFrame(String str, boolean z, boolean z2, String[] strArr, Id3Frame[] frames) {
        super("CTOC");
        this.elementId = str;
        this.root = z;
        this.ordered = z2;
        this.childIds = strArr;
        this.subFrames = frames;
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterTocFrame.class != obj.getClass()) {
            return false;
        }
        ChapterTocFrame chapterTocFrame = (ChapterTocFrame) obj;
        // Arrays.equals compares child ids and sub-frames element by element, so each sub-frame's
        // own equals decides that part.
        if (this.root == chapterTocFrame.root && this.ordered == chapterTocFrame.ordered && Util.areEqual(this.elementId, chapterTocFrame.elementId) && Arrays.equals(this.childIds, chapterTocFrame.childIds) && Arrays.equals(this.subFrames, chapterTocFrame.subFrames)) {
            return z;
        }
        return false;
    }

    public int hashCode() {
        // The hash uses only the two flags and the element id, which equal frames always share.
        // Example: root true, ordered false and a null id give (527+1)*31 = 16368, then 16368*31 =
        // 507408, plus 0.
        int i = ((527 + (this.root ? 1 : 0)) * 31 + (this.ordered ? 1 : 0)) * 31;
        String str = this.elementId;
        return i + (str != null ? str.hashCode() : 0);
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.elementId);
        parcel.writeByte((byte) (this.root ? 1 : 0));
        parcel.writeByte((byte) (this.ordered ? 1 : 0));
        parcel.writeStringArray(this.childIds);
        // The count goes before the frames so the reader knows how many Parcelables to read back.
        parcel.writeInt(this.subFrames.length);
        Id3Frame[] frames = this.subFrames;
        int length = frames.length;
        for (int i2 = 0; i2 < length; i2++) {
            parcel.writeParcelable(frames[i2], 0);
        }
    }

    public ChapterTocFrame(Parcel parcel) {
        super("CTOC");
        this.elementId = parcel.readString();
        int i = Util.SDK_INT;
        // Any nonzero byte reads back as true, matching the 1/0 written for the flags.
        this.root = parcel.readByte() != 0;
        this.ordered = parcel.readByte() != 0;
        this.childIds = parcel.createStringArray();
        int readInt = parcel.readInt();
        this.subFrames = new Id3Frame[readInt];
        for (int i2 = 0; i2 < readInt; i2++) {
            // The Id3Frame class loader resolves each sub-frame's concrete subclass as it is read
            // back.
            this.subFrames[i2] = (Id3Frame) parcel.readParcelable(Id3Frame.class.getClassLoader());
        }
    }
}
