/*
 * Callback that registers components into Glide's registry, given context and Glide.
 */
package unnamed;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;

import android.content.Context;

@Deprecated
public interface GlideRegistrar {
  void registerComponents(Context context, Glide glide,
      Registry registry);
}
