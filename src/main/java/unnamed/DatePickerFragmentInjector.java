package unnamed;

/**
 * What the fragment component does for DatePickerFragment: injects its fields.
 */
public interface DatePickerFragmentInjector {
    void injectDatePickerFragment(DatePickerFragment fragment);
}
