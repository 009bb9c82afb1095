package unnamed;

/**
 * A chat input whose send action is enabled only while the input holds text.
 */
public interface ChatInputView {
    void setEnabledState(boolean enabled);
}
