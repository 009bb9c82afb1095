/*
 * Injection hook that supplies dependencies to a date picker bottom sheet.
 */
package unnamed;

public interface Callback4
{
     void injectDatePickerBottomSheet(final DatePickerBottomSheet bottomSheet);
}
