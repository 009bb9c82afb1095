/*
 * Serializable object that exposes nested objects of the same type as its configurations.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public interface Configurable extends Serializable {
    List<Configurable> getConfigurations();
}
