package unnamed;

/**
 * What the fragment component does for UpdateDialogFragment: injects its fields.
 */
public interface UpdateDialogFragment_GeneratedInjector {
    void injectUpdateDialogFragment(UpdateDialogFragment fragment);
}
