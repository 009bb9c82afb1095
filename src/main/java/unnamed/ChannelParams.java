/*
 * Holds seven string fields for a channel and writes them into a Parcel as field ids 2 to 8 inside
 * one header block, with CREATOR as the Parcelable.Creator for reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChannelParams extends HDWLDGOAKH {
    public static final Parcelable.Creator<ChannelParams> CREATOR = new ChannelParamsCreator();
    public String email;
    public String phoneNumber;
    public String deviceToken;
    public String sessionKey;
    public String nickname;
    public String profileUrl;
    public String userId;

    public ChannelParams() {}

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginHeader is what finishHeader needs to close the block, so
        // the two calls must stay paired around the field writes.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.userId, false);
        ParcelWriter.writeString(parcel, 3, this.nickname, false);
        ParcelWriter.writeString(parcel, 4, this.profileUrl, false);
        ParcelWriter.writeString(parcel, 5, this.email, false);
        ParcelWriter.writeString(parcel, 6, this.phoneNumber, false);
        ParcelWriter.writeString(parcel, 7, this.deviceToken, false);
        ParcelWriter.writeString(parcel, 8, this.sessionKey, false);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    /**
     * Arguments map in order to userId, nickname, profileUrl, email, phoneNumber, deviceToken and
     * sessionKey, which is the same order as field ids 2 to 8 in writeToParcel.
     */
    public ChannelParams(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.userId = str;
        this.nickname = str2;
        this.profileUrl = str3;
        this.email = str4;
        this.phoneNumber = str5;
        this.deviceToken = str6;
        this.sessionKey = str7;
    }
}
