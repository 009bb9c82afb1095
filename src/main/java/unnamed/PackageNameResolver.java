package unnamed;

import com.google.android.gms.common.R;

import android.content.Context;
import android.content.res.Resources;

/**
 * Helper class to resolve the package that holds the common resources.
 */
public final class PackageNameResolver {
    /**
     * Determines the package of the common resources.
     *
     * @param context The context to resolve the package name from.
     * @return The resources' package name, or the context's package name if they are missing.
     */
    public static String resolvePackageName(final Context context) {
        final String packageName;
        try {
            final Resources resources = context.getResources();
            // This resource ID is used only to find which package defines the common resources.
            packageName =
                    resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (final Resources.NotFoundException e) {
            // If the resource is absent, the context's own package is used instead.
            return context.getPackageName();
        }
        return packageName;
    }
}
