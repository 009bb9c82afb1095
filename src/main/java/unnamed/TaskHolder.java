package unnamed;

/**
 * Holds tasks that keep a resource; an Entry is one of them, released when its task ends.
 */
public final class TaskHolder {

    private TaskHolder() {
    }

    public static final class Entry {
        public final Releasable releasable;

        public Entry(Releasable releasable) {
            this.releasable = releasable;
        }
    }
}
