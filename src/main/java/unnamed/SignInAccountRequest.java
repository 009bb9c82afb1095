/*
 * Parcelable request holding a version code, an account, an int flags value and a
 * GoogleSignInAccount. It is written in SafeParcel form and recreated through
 * SignInAccountRequestCreator.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInAccountRequest> CREATOR = new SignInAccountRequestCreator();
    public final Account account;
    public final int flags;
    public final int versionCode;
    public final GoogleSignInAccount signInAccount;

    public SignInAccountRequest(int versionCode, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written between beginObjectHeader and finishObjectHeader. versionCode and
        // flags are each written as two raw ints, a fixed constant first and the value second,
        // while account and signInAccount go through writeParcelable as fields 2 and 4.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        int i2 = this.versionCode;
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, i, false);
        int i3 = this.flags;
        parcel.writeInt(262147);
        parcel.writeInt(i3);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    /**
     * Convenience constructor that fixes versionCode at 2.
     */
    public SignInAccountRequest(Account account, int flags, GoogleSignInAccount signInAccount) {
        this.versionCode = 2;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }
}
