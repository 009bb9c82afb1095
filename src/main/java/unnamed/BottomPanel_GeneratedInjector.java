package unnamed;

/**
 * What the fragment component does for BottomPanel: injects its fields.
 */
public interface BottomPanel_GeneratedInjector {
    void injectBottomPanel(BottomPanel fragment);
}
