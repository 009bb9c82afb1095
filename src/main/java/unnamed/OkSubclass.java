package unnamed;

/**
 * Instances behave exactly as OkHttpBase, so any override added here changes every user.
 */
public class OkSubclass extends OkHttpBase {
    // Empty subclass of OkHttpBase - no additional members
}
