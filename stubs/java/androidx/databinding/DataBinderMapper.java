/* Stand-in for androidx.databinding's runtime (databinding-runtime, not served; only databinding-common is): the members the project calls. */
package androidx.databinding;

import java.util.Collections;
import java.util.List;

/** Maps layouts to their generated data bindings; a module's mapper lists the mappers of the modules it depends on. */
public abstract class DataBinderMapper {
    /** The mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
