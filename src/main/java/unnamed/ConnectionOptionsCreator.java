package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ConnectionOptionsCreator implements Parcelable.Creator {
    public static void writeToParcel(ConnectionOptions options, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Each inline field header is (4 << 16) | field id.
        int version = options.version;
        parcel.writeInt(262145);
        parcel.writeInt(version);
        int serviceId = options.serviceId;
        parcel.writeInt(262146);
        parcel.writeInt(serviceId);
        int clientVersion = options.clientVersion;
        parcel.writeInt(262147);
        parcel.writeInt(clientVersion);
        SafeParcelWriter.writeString(parcel, 4, options.callingPackage, false);
        SafeParcelWriter.writeIBinder(parcel, 5, options.accountAccessor, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, options.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, options.extraArgs, false);
        SafeParcelWriter.writeParcelable(parcel, 8, options.account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, options.defaultFeatures, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, options.apiFeatures, flags, false);
        boolean supportsConnectionInfo = options.supportsConnectionInfo;
        parcel.writeInt(262156);
        parcel.writeInt(supportsConnectionInfo ? 1 : 0);
        int requestType = options.requestType;
        parcel.writeInt(262157);
        parcel.writeInt(requestType);
        boolean telemetryRequested = options.telemetryRequested;
        parcel.writeInt(262158);
        parcel.writeInt(telemetryRequested ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 15, options.attributionTag, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Scope[] scopes = ConnectionOptions.EMPTY_SCOPES;
        Bundle bundle = new Bundle();
        Feature[] defaultFeatures = ConnectionOptions.EMPTY_FEATURES;
        Feature[] apiFeatures = defaultFeatures;
        String callingPackage = null;
        Account account = null;
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        IBinder accountAccessor = null;
        String attributionTag = null;
        int requestType = 0;
        boolean supportsConnectionInfo = false;
        boolean telemetryRequested = false;
        while (parcel.dataPosition() < end) {
            final int fieldHeader = parcel.readInt();
            switch ((char) fieldHeader) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    serviceId = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    clientVersion = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 4:
                    callingPackage = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    accountAccessor = SafeParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, fieldHeader, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, fieldHeader);
                    break;
                case '\b':
                    account = SafeParcelReader.createParcelable(parcel, fieldHeader, Account.CREATOR);
                    break;
                case '\n':
                    defaultFeatures = SafeParcelReader.createTypedArray(parcel, fieldHeader, Feature.CREATOR);
                    break;
                case '\u000b':
                    apiFeatures = SafeParcelReader.createTypedArray(parcel, fieldHeader, Feature.CREATOR);
                    break;
                case '\f':
                    supportsConnectionInfo = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case '\r':
                    requestType = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 14:
                    telemetryRequested = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 15:
                    attributionTag = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionOptions(version, serviceId, clientVersion, callingPackage, accountAccessor, scopes, bundle, account, defaultFeatures, apiFeatures, supportsConnectionInfo, requestType, telemetryRequested, attributionTag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionOptions[size];
    }
}
