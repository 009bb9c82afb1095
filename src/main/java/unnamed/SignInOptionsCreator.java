package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class SignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList extensionList = null;
        ArrayList scopeList = null;
        Account account = null;
        String stringField7 = null;
        String stringField8 = null;
        String stringField10 = null;
        int intField1 = 0;
        boolean booleanField4 = false;
        boolean booleanField5 = false;
        boolean booleanField6 = false;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char)header) {
                case '\u0001':
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case '\u0002':
                    scopeList = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    continue;
                case '\u0003':
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                case '\u0004':
                    booleanField4 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case '\u0005':
                    booleanField5 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case '\u0006':
                    booleanField6 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case '\u0007':
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\b':
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\t':
                    extensionList = SafeParcelReader.createTypedList(parcel, header, SignInOptionsExtension.CREATOR);
                    continue;
                case '\n':
                    stringField10 = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInOptions(intField1, scopeList, account, booleanField4, booleanField5, booleanField6, stringField7, stringField8, GoogleSignInOptions.VQENPQVPYU(extensionList), stringField10);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptions[size];
    }
}
