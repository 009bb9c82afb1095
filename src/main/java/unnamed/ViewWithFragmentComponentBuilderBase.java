package unnamed;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * The app's builder of fragment components: Hilt's {@link FragmentComponentBuilder}.
 */
public interface ViewWithFragmentComponentBuilderBase extends FragmentComponentBuilder {
}
