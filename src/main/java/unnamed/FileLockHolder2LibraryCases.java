package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.util.Objects;

/**
 * The members of FileLockHolder2 that are pieces of served libraries' own internals (Glide's disk
 * cache directory getter, a task failure listener, a provider of a lazily resolved handle, Play
 * services' string resource reader). The served libraries hold these bodies, so this class stands
 * twice and stays out of the build.
 */
public class FileLockHolder2LibraryCases implements SupplierOf, ErrorListener {

    public final Object primary;
    public final Object secondary;

    public FileLockHolder2LibraryCases(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public File getCacheFile() {
        return ((DirectoryProvider)primary).getFile((String)secondary);
    }

    @Override
    public void onError(Exception e) {
        ((CallbackHolder)primary).listener.onFailure(e);
        ContextUtils.unregister((Context)secondary);
    }

    @Override
    public Object get() {
        Object primaryValue = ((SupplierOf)primary).get();
        ChannelRef secondaryValue = ChannelResolver.resolve(((SupplierOf)secondary));
        return new ChannelHandle((ChannelId)primaryValue, secondaryValue);
    }

    public FileLockHolder2LibraryCases(String fileName, DirectoryProvider cacheFileProvider) {
        secondary = fileName;
        primary = cacheFileProvider;
    }

    public String getStringResource(String resourceName) {
        int resourceId = ((Resources)primary).getIdentifier(resourceName, "string", (String)secondary);
        // getIdentifier returns 0 when no string resource has that name in the package.
        if (resourceId == 0) {
            return null;
        }
        return ((Resources)primary).getString(resourceId);
    }

    public FileLockHolder2LibraryCases(Context context) {
        Objects.requireNonNull(context, "null reference");
        primary = context.getResources();
        // The package name comes from a Play services string resource, so later lookups search
        // that resource package.
        secondary = ((Resources)primary).getResourcePackageName(GmsStrings.common_google_play_services_unknown_issue);
    }
}
