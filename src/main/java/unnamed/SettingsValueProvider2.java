package unnamed;

/**
 * A settings provider that R8 had merged into ExoPlayerHelper (its ValueProvider3 side); split out
 * so that ExoPlayerHelper holds only the app's video player helper. Like SettingsValueProvider, it
 * belongs to the library code that stands twice.
 */
public class SettingsValueProvider2 implements ValueProvider3 {
    @Override
    public Object get() {
        TaskDispatcher dispatcher = TaskDispatchers.SHARED;
        return SettingsProvider.INSTANCE.getDelegate().getCurrentValue();
    }
}
