/*
 * Copies the stored collection into a new ArrayList on every call and passes that list to
 * TaskHelper.fromCollection; the task argument is not used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionCallable implements ResultProcessor {
    public final Collection items;

    @Override
    public final Object call(SourceTask task) throws Exception {
        ArrayList list = new ArrayList();
        list.addAll(this.items);
        return TaskHelper.fromCollection(list);
    }

    public CollectionCallable(Collection collection) {
        this.items = collection;
    }
}
