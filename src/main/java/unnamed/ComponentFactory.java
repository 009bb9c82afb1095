/*
 * Creates a component from a Context and lists the factory classes it depends on.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ComponentFactory<T> {
    List<Class<? extends ComponentFactory<?>>> getDependencies();

    T create(Context context);
}
