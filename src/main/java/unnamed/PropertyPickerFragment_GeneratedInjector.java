package unnamed;

/**
 * What the fragment component does for PropertyPickerFragment: injects its fields.
 */
public interface PropertyPickerFragment_GeneratedInjector {
    void injectPropertyPickerFragment(PropertyPickerFragment fragment);
}
