package unnamed;

import android.content.Context;

@Deprecated
public interface GlideRegistrar {
  /**
   * Implementations add their components to the registry passed in.
   */
  void registerComponents(Context context, com.bumptech.glide.CVQETDZLKC glide,
      ComponentRegistry registry);
}
