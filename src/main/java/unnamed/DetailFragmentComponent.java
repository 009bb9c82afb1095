package unnamed;

/**
 * What the fragment component does for MenuFragment: injects its fields.
 */
public interface DetailFragmentComponent {
    void injectMenuFragment(MenuFragment fragment);
}
