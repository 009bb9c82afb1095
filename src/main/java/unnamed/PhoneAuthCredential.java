/*
 * Holds the fields of a phone sign-in credential, checks on construction that they form one of the
 * accepted combinations, and can copy itself or write itself to a Parcel in a numbered-field
 * layout. cloneCredential and clone both build a fresh instance through the same constructor, so
 * every copy passes the same check.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PhoneAuthCredential extends AuthCredential implements Cloneable {
    public String verificationId;
    public String verificationProof;
    public boolean verificationFlag;
    public String sessionInfo;
    public boolean temporaryFlag;
    public String temporaryProof;
    public String enrollmentId;

    /**
     * Android reads Parcelables back through a public static field named CREATOR.
     */
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new RecordParcelCreator();

    public PhoneAuthCredential(String verificationId,
                               String verificationProof,
                               boolean verificationFlag,
                               String sessionInfo,
                               boolean temporaryFlag,
                               String temporaryProof,
                               String enrollmentId) {

        // Accepted: verificationFlag with sessionInfo but no enrollmentId, verificationFlag with
        // enrollmentId but no sessionInfo, both verificationId and verificationProof, or both
        // sessionInfo and temporaryProof. For example, flag false with only sessionInfo set fails,
        // while adding a temporaryProof makes it pass.
        Assertions2.checkArgument((verificationFlag && !TextUtils.isEmpty(sessionInfo) && TextUtils.isEmpty(enrollmentId))
                || (verificationFlag && TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(enrollmentId))
                || (!TextUtils.isEmpty(verificationId) && !TextUtils.isEmpty(verificationProof)) || (
                    !TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(temporaryProof)),
                "Cannot create PhoneAuthCredential without either verificationProof, "
                        + "sessionInfo, temporary proof, or enrollment ID.");

        this.verificationId = verificationId;
        this.verificationProof = verificationProof;
        this.verificationFlag = verificationFlag;
        this.sessionInfo = sessionInfo;
        this.temporaryFlag = temporaryFlag;
        this.temporaryProof = temporaryProof;
        this.enrollmentId = enrollmentId;
    }

    @Override
    public String getProvider() {
        return "phone";
    }

    @Override
    public final AuthCredential cloneCredential() {
        return clone();
    }

    @Override
    public final PhoneAuthCredential clone() {
        return new PhoneAuthCredential(this.verificationId, this.verificationProof, this.verificationFlag, this.sessionInfo, this.temporaryFlag, this.temporaryProof, this.enrollmentId);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int initialProtoId = SafeParcelWriter.beginObjectHeader(dest);
        // Fields are tagged 1 to 7 in the constructor's parameter order.
        SafeParcelWriter.writeString(dest, 1, this.verificationId, false);
        SafeParcelWriter.writeString(dest, 2, this.verificationProof, false);
        // Booleans are written by hand as a header plus an int, 1 for true and 0 for false.
        int flag = this.verificationFlag ? 1 : 0;
        // header for field 3 holding a 4-byte value
        dest.writeInt(262147);
        dest.writeInt(flag);
        SafeParcelWriter.writeString(dest, 4, this.sessionInfo, false);
        flag = this.temporaryFlag ? 1 : 0;
        // header for field 5 holding a 4-byte value
        dest.writeInt(262149);
        dest.writeInt(flag);
        SafeParcelWriter.writeString(dest, 6, this.temporaryProof, false);
        SafeParcelWriter.writeString(dest, 7, this.enrollmentId, false);
        // Closes the header opened at the start, using the position it returned.
        SafeParcelWriter.finishObjectHeader(dest, initialProtoId);
    }
}
