package unnamed;

/**
 * What the fragment component does for DateFilterDialogFragment: injects its fields.
 */
public interface DateFilterDialogFragment_GeneratedInjector {
    void injectDateFilterDialogFragment(DateFilterDialogFragment fragment);
}
