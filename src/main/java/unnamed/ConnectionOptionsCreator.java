package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ConnectionOptionsCreator implements Parcelable.Creator {
    public static void writeToParcel(ConnectionOptions options, Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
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
        ParcelWriter.writeString(parcel, 4, options.callingPackage, false);
        ParcelWriter.writeIBinder(parcel, 5, options.accountAccessor, false);
        ParcelWriter.writeTypedArray(parcel, 6, options.scopes, flags, false);
        ParcelWriter.writeBundle(parcel, 7, options.extraArgs, false);
        ParcelWriter.writeParcelable(parcel, 8, options.account, flags, false);
        ParcelWriter.writeTypedArray(parcel, 10, options.defaultFeatures, flags, false);
        ParcelWriter.writeTypedArray(parcel, 11, options.apiFeatures, flags, false);
        boolean supportsConnectionInfo = options.supportsConnectionInfo;
        parcel.writeInt(262156);
        parcel.writeInt(supportsConnectionInfo ? 1 : 0);
        int requestType = options.requestType;
        parcel.writeInt(262157);
        parcel.writeInt(requestType);
        boolean telemetryRequested = options.telemetryRequested;
        parcel.writeInt(262158);
        parcel.writeInt(telemetryRequested ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, options.attributionTag, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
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
                    version = ParcelUtils.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    serviceId = ParcelUtils.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    clientVersion = ParcelUtils.readInt(parcel, fieldHeader);
                    break;
                case 4:
                    callingPackage = ParcelUtils.createString(parcel, fieldHeader);
                    break;
                case 5:
                    accountAccessor = ParcelUtils.readIBinder(parcel, fieldHeader);
                    break;
                case 6:
                    scopes = ParcelUtils.createTypedArray(parcel, fieldHeader, Scope.CREATOR);
                    break;
                case 7:
                    bundle = ParcelUtils.createBundle(parcel, fieldHeader);
                    break;
                case '\b':
                    account = ParcelUtils.createParcelable(parcel, fieldHeader, Account.CREATOR);
                    break;
                case '\n':
                    defaultFeatures = ParcelUtils.createTypedArray(parcel, fieldHeader, Feature.CREATOR);
                    break;
                case '\u000b':
                    apiFeatures = ParcelUtils.createTypedArray(parcel, fieldHeader, Feature.CREATOR);
                    break;
                case '\f':
                    supportsConnectionInfo = ParcelUtils.readBoolean(parcel, fieldHeader);
                    break;
                case '\r':
                    requestType = ParcelUtils.readInt(parcel, fieldHeader);
                    break;
                case 14:
                    telemetryRequested = ParcelUtils.readBoolean(parcel, fieldHeader);
                    break;
                case 15:
                    attributionTag = ParcelUtils.createString(parcel, fieldHeader);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ConnectionOptions(version, serviceId, clientVersion, callingPackage, accountAccessor, scopes, bundle, account, defaultFeatures, apiFeatures, supportsConnectionInfo, requestType, telemetryRequested, attributionTag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionOptions[size];
    }
}
