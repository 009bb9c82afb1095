/*
 * Static helpers. createViewModel null-checks the class and extras arguments, then builds the
 * model with the factory's single-argument create without passing the extras on. joinStrings
 * appends its three strings in argument order, so builder "a" with "-", "b", "c" returns "a-bc".
 * createIntArray returns a new zero-filled array of six ints.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelHelper {
    public static ViewModel createViewModel(ViewModelProvider.Factory androidViewModelFactory, Class modelClass, ExtraContext extras) {
        Intrinsics.requireNonNullParam(modelClass, "modelClass");
        Intrinsics.requireNonNullParam(extras, "extras");
        ViewModel instance = androidViewModelFactory.create(modelClass);
        return instance;
    }

    public static String joinStrings(StringBuilder builder, String separator, String suffix, String prefix) {
        builder.append(separator);
        builder.append(suffix);
        builder.append(prefix);
        return builder.toString();
    }

    public static int[] createIntArray() {
        return new int[6];
    }
}
