/*
 * Base for components that initialize once: the constructor counts the creation in the shared
 * ComponentState, initialize runs doInitialize and counts it, and checkInitialized guards later
 * use.
 */
package unnamed;

public abstract class InitializableBase extends ComponentBase {
  public boolean initialized;

  public abstract boolean doInitialize();

  public InitializableBase(ComponentState state) {
    super(state);
    this.state.createdCount++;
  }

  public final void initialize() {
    // A second call throws before doInitialize runs; if doInitialize throws, initialized stays
    // false and initialize can be called again.
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    doInitialize();
    state.initCount++;
    initialized = true;
  }

  public final void checkInitialized() {
    if (!initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }
}
