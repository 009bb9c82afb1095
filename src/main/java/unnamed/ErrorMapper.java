/*
 * Converts a throwable of type T into an Integer and String pair; it may return null when there is
 * no mapping.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorMapper<T extends Throwable> {
    @Nullable
    Pair<Integer, String> mapError(@NonNull T error);
}
