package unnamed;

/**
 * What the fragment component does for OnBoardingFragment: injects its fields.
 */
public interface OnBoardingFragment_GeneratedInjector {
    void injectOnBoardingFragment(OnBoardingFragment fragment);
}
