package unnamed;

import com.bumptech.glide.module.AppliesOptions;

/**
 * This interface is deprecated and declares no members beyond GlideRegistrar and AppliesOptions.
 */
@Deprecated
public interface LegacyBridge extends GlideRegistrar, AppliesOptions {}
