/*
 * Abstract class with no members of its own that joins three Hilt interfaces (view model factories
 * entry point, view model component, generated component) into one supertype.
 */
package unnamed;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractEventListener
        implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
}
