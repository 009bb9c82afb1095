/*
 * Credential carrying a required, non-null domain string. copy returns a new instance with the
 * same domain. writeToParcel stores that domain as SafeParcel field 1 inside an object header.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public class DomainIdentity extends ProviderCredential {

    public static final Parcelable.Creator<DomainIdentity> CREATOR
            = new DomainIdentityCreator();
    public final String domain;

    public DomainIdentity(String domain) {
        Assertions2.checkNotNull(domain);
        this.domain = domain;
    }


    @Override
    public final ProviderCredential copy() {
        return new DomainIdentity(this.domain);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.domain, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }


    /**
     * The host name is a fixed constant and does not depend on the domain.
     */
    @Override
    public String getHostName() {
        return "facebook.com";
    }
}
