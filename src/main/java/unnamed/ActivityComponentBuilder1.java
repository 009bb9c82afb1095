package unnamed;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * The app's builder of activity components: Hilt's {@link ActivityComponentBuilder}.
 */
public interface ActivityComponentBuilder1 extends ActivityComponentBuilder {
}
