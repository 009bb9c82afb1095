package unnamed;

/**
 * What the fragment component does for PropertyFragment: injects its fields.
 */
public interface PropertyFragment_GeneratedInjector {
    void injectPropertyFragment(PropertyFragment fragment);
}
