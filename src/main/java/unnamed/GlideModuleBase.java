package unnamed;

import android.content.Context;

/**
 * Registers nothing. Subclasses override registerComponents to add their own components.
 */
public abstract class GlideModuleBase implements GlideRegistrar {
    @Override
    public void registerComponents(Context context, com.bumptech.glide.CVQETDZLKC glide, ComponentRegistry registry) {
    }
}
