package unnamed;

/**
 * This interface is deprecated and declares no members beyond GlideRegistrar and OptionsApplier.
 */
@Deprecated
public interface LegacyBridge extends GlideRegistrar, OptionsApplier {}
