package unnamed;

/**
 * What the fragment component does for BottomSheetHost: injects its fields.
 */
public interface BottomSheetHost_GeneratedInjector {
    void injectBottomSheetHost(BottomSheetHost fragment);
}
