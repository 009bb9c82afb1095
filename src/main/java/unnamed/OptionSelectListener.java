package unnamed;

/**
 * Listener of an OptionsAdapter (the options list of a count header): told when the list's
 * header should be hidden or shown.
 */
public interface OptionSelectListener {
    void setHidden(boolean hidden);
}
