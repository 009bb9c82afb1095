package unnamed;

import com.bumptech.glide.module.AppliesOptions;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * Module base whose options hook does nothing unless overridden.
 */
public abstract class GlideConfigModule extends GlideModuleBase implements AppliesOptions {
  /**
   * Empty, so GlideBuilder options change only when a subclass overrides this.
   */
  @Override
  public void applyOptions(Context context, GlideBuilder builder) {}
}
