package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The members of SystemDns that are pieces of a served library's own internals (Play Core: the
 * asset module service's binder converter and the module version supplier). The served library
 * holds these bodies, so this class stands twice and stays out of the build.
 */
public final class SystemDnsLibraryCases implements ValueProvider, ConnectionCallback {
    public static final SystemDnsLibraryCases instance = new SystemDnsLibraryCases();
    public static final SystemDnsLibraryCases fallbackInstance = new SystemDnsLibraryCases();

    @Override
    public Object toAssetModuleService(IBinder binder) {
        int moduleVersionCore = ModuleVersion.VERSION;
        AssetModuleService assetModuleServiceIface;
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            assetModuleServiceIface = null;
        } else {
            // A local implementation is returned as is. Otherwise calls go through a proxy over
            // the binder.
            IInterface assetModuleService = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            assetModuleServiceIface = assetModuleService instanceof AssetModuleService
                    ? (AssetModuleService) assetModuleService
                    : new AssetModuleServiceProxy(binder);
        }
        return assetModuleServiceIface;
    }

    @Override
    public Object get() {
        FlagKey key = Flags.KEY;
        return (int) ServiceLocator.INSTANCE.get().version();
    }
}
