/*
 * Glide registrar base whose component registration hook does nothing until a subclass overrides
 * it.
 */
package unnamed;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;

import android.content.Context;

public abstract class GlideModuleBase implements GlideRegistrar {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
