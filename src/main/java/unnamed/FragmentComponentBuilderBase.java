package unnamed;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * The app's builder of ViewModel components: Hilt's {@link ViewModelComponentBuilder}.
 */
public interface FragmentComponentBuilderBase extends ViewModelComponentBuilder {
}
