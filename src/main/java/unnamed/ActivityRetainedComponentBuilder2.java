package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * The app's builder of retained components: Hilt's {@link ActivityRetainedComponentBuilder}.
 */
public interface ActivityRetainedComponentBuilder2 extends ActivityRetainedComponentBuilder {
}
