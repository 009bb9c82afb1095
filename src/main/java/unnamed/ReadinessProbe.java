package unnamed;

/**
 * Three separate status checks; each implementation decides how each one is computed.
 */
public interface ReadinessProbe {

    boolean isAvailable();

    boolean isReady();

    boolean isEnabled();
}
