package unnamed;

/**
 * A search input whose search action is enabled only while the input holds text.
 */
public interface SearchInputView {
    void setEnabledState(boolean enabled);
}
