/*
 * Groups a single empty nested marker interface with no methods.
 */
package unnamed;

public interface ApiContracts {

    public interface ApiMarker {
    }
}
