package unnamed;

/**
 * What the fragment component does for BexmFragment: injects its fields.
 */
public interface BexmFragment_GeneratedInjector {
    void injectBexmFragment(BexmFragment fragment);
}
