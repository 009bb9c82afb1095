package unnamed;

/**
 * Marker type in the constructors of AppComponent's nested builders and components. No instance
 * is ever made; callers pass null.
 */
public final class ApplicationModule {
  private ApplicationModule() {
  }
}
