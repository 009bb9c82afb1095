/*
 * Parcelable message record written in the SafeParcel format: each field gets a numbered header,
 * fields 2 to 14 in order, inside an object header. The full constructor always leaves extras and
 * items non-null, copying the extras' items into a fresh ItemContainer.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class MessageParcel extends HDWLDGOAKH {
    public static final Parcelable.Creator<MessageParcel> CREATOR = new MessageParcelCreator();
    public GroupMessage attachment;
    public long endTime;
    public ItemContainer extras;
    public boolean isPinned;
    public List items;
    public String messageId;
    public String sender;
    public long startTime;
    public String subject;
    public String thumbnail;
    public String title;
    public String source;
    public boolean enabled;

    public MessageParcel() {
        extras = new ItemContainer();
    }

    public MessageParcel(String messageId, String title, boolean enabled, String subject, String sender, ItemContainer extras, String source, String thumbnail, long startTime, long endTime, boolean isPinned, GroupMessage attachment, List items) {
        this.messageId = messageId;
        this.title = title;
        this.enabled = enabled;
        this.subject = subject;
        this.sender = sender;
        ItemContainer copy;
        // Shallow copy: the new container shares the item objects but not the list, so later
        // changes to the caller's list do not show up here.
        if (extras == null) {
            copy = new ItemContainer();
        } else {
            List sourceItems = extras.items;
            copy = new ItemContainer();
            if (sourceItems != null) {
                copy.items.addAll(sourceItems);
            }
        }
        this.extras = copy;
        this.source = source;
        this.thumbnail = thumbnail;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isPinned = isPinned;
        this.attachment = attachment;
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position lets finishObjectHeader write the object's total length once
        // all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The trailing false skips a null value entirely instead of writing a null marker, so an
        // absent field leaves no header.
        SafeParcelWriter.writeString(parcel, 2, this.messageId, false);
        // The hand-written headers below put the payload size in the upper 16 bits and the field
        // id in the lower bits: 262148 = (4 << 16) | 4 and 524298 = (8 << 16) | 10.
        SafeParcelWriter.writeString(parcel, 3, this.title, false);
        // Header for field 4 with a 4-byte payload
        parcel.writeInt(262148);
        parcel.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 5, this.subject, false);
        SafeParcelWriter.writeString(parcel, 6, this.sender, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.extras, flags, false);
        SafeParcelWriter.writeString(parcel, 8, this.source, false);
        SafeParcelWriter.writeString(parcel, 9, this.thumbnail, false);
        // Header for field 10 with an 8-byte payload
        parcel.writeInt(524298);
        parcel.writeLong(this.startTime);
        // Header for field 11 with an 8-byte payload
        parcel.writeInt(524299);
        parcel.writeLong(this.endTime);
        // Header for field 12 with a 4-byte payload
        parcel.writeInt(262156);
        parcel.writeInt(this.isPinned ? 1 : 0);
        SafeParcelWriter.writeParcelable(parcel, 13, this.attachment, flags, false);
        // Typed-list elements must be Parcelable. A null items list, possible after the
        // no-argument constructor, is skipped.
        SafeParcelWriter.writeTypedList(parcel, 14, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
