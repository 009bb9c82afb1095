package unnamed;

/**
 * What the fragment component does for OverlayFilterFragment: injects its fields.
 */
public interface OverlayFilterFragment_GeneratedInjector {
    void injectOverlayFilterFragment(OverlayFilterFragment fragment);
}
