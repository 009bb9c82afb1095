/*
 * Settings element with a single enabled flag, passing the shared CREATOR key to the base class.
 */
package unnamed;

public final class ToggleSettings extends BaseSettings {
    public static final Creator CREATOR = new Creator(null);

    public boolean enabled;

    public ToggleSettings() {
        super(CREATOR);
    }

    public static final class Creator implements ElementContext.Key<ToggleSettings> {
        public Creator(ConstructorMarker marker) {
        }
    }
}
