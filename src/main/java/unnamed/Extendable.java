/*
 * Registers an ObjectEncoder for a class and returns the self type T, so registrations can be
 * chained.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

import androidx.annotation.NonNull;

public interface Extendable<T extends Extendable<T>> {
    @NonNull
    <U> T register(@NonNull Class<U> cls, @NonNull ObjectEncoder<? super U> objectEncoder);
}
