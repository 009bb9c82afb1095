/*
 * An immutable AutoValue bundle of an Android Context, a name and two store handles, compared by
 * value.
 */
package unnamed;

import android.content.Context;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ServiceConfig {
    public abstract Context getContext();
    public abstract StoreHandle getPrimaryHandler();
    public abstract StoreHandle getSecondaryHandler();
    public abstract String getName();
}
