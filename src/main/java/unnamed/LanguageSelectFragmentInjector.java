package unnamed;

/**
 * What the fragment component does for LanguageSelectFragment: injects its fields.
 */
public interface LanguageSelectFragmentInjector {
    void injectLanguageSelectFragment(LanguageSelectFragment fragment);
}
