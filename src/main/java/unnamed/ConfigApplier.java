/*
 * Deprecated callback through which an implementation adjusts a Glide builder's options using the
 * given context.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface ConfigApplier {
    void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder);
}
