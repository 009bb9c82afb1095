/*
 * Keeps named state handles in a map that preserves insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ComponentRegistry2 extends StateHolderBase {
    public final Map<String, StateHandle> components = new LinkedHashMap<>();
}
