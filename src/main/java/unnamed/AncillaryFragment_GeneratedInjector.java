package unnamed;

/**
 * What the fragment component does for AncillaryFragment: injects its fields.
 */
public interface AncillaryFragment_GeneratedInjector {
    void injectAncillaryFragment(AncillaryFragment fragment);
}
