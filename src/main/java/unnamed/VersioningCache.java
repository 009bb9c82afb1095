/*
 * Keeps one timestamped holder per key under a single lock, in insertion order. A holder is either
 * empty, carrying only a time, or carries a value with the time it was written. getIfFresh marks
 * missing or outdated keys empty and schedules a MultiTaskRunnable for the key after
 * TimerExecutors.DEFAULT_INTERVAL_MS. putIfNewer accepts only strictly newer writes, and snapshot
 * copies out the keys that hold values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class VersioningCache<Key, Value> {
    /**
     * getIfFresh, snapshot and putIfNewer read and write this map only while holding lock.
     */
    public final Map<Key, DataHolder<Value>> entries = new LinkedHashMap<>();
    public final Object lock = new Object();

    /**
     * Example: an entry stamped 5 queried with minUpdatedAt 10 is stale, so it is replaced by an
     * empty holder stamped 10 and a task is scheduled. A second call with 10 finds 10 < 10 false
     * and schedules nothing, and a later putIfNewer needs a time above 10 to fill the key.
     */
    public final Value getIfFresh(Key key, long minUpdatedAt) {
        Object current;
        boolean stale;
        synchronized (lock) {
            current = entries.get(key);
            DataHolder holder = (DataHolder) current;
            stale = holder != null && holder.updatedAt < minUpdatedAt;
            if (current == null || stale) {
                // replace the entry with an empty holder and schedule a follow-up task
                DataHolder.EmptyHolder<Value> emptyHolder = new DataHolder.EmptyHolder<>(minUpdatedAt);
                entries.put(key, emptyHolder);
                TimerExecutors.SCHEDULER.schedule(new MultiTaskRunnable(this, key, 12), TimerExecutors.DEFAULT_INTERVAL_MS, TimeUnit.MILLISECONDS);
            }
        }
        return stale && current instanceof DataHolder.NonEmptyHolder ? (Value) ((DataHolder.NonEmptyHolder) current).value : null;
    }

    /** Returns a copy of all entries that currently hold a value. */
    public final Map<Key, Value> snapshot() {
        Map<Key, Value> result = new LinkedHashMap<>();
        synchronized (lock) {
            for (Map.Entry<Key, DataHolder<Value>> entry : entries.entrySet()) {
                Key key = entry.getKey();
                DataHolder value = entry.getValue();
                // Empty holders are skipped, so a key marked by getIfFresh drops out of snapshots
                // until putIfNewer fills it.
                if (value instanceof DataHolder.EmptyHolder || !(value instanceof DataHolder.NonEmptyHolder)) {
                    continue;
                }
                result.put(key, (Value) ((DataHolder.NonEmptyHolder) value).value);
            }
        }
        return result;
    }

    /** Stores the value if it is newer than the current entry; returns whether the held value changed. */
    public final boolean putIfNewer(Key key, Value value, long updatedAt) {
        boolean changed;
        synchronized (lock) {
            DataHolder old = entries.get(key);
            changed = true;
            // A new key is stored even when the value is null, but storing null counts as no
            // change.
            if (old == null) {
                entries.put(key, new DataHolder.NonEmptyHolder<>(value, updatedAt));
                if (value == null) {
                    changed = false;
                }
            } else {
                // Equal or older timestamps are rejected without touching the entry.
                if (old.updatedAt >= updatedAt) {
                    return false;
                }
                entries.put(key, new DataHolder.NonEmptyHolder<>(value, updatedAt));
                // changed stays true only when an empty holder gets a non-null value or a held
                // value is replaced by an unequal one. Example: holding ("a", 3), putIfNewer("a",
                // 4) stores time 4 but returns false.
                if ((!(old instanceof DataHolder.EmptyHolder) || value == null)
                        && (!(old instanceof DataHolder.NonEmptyHolder)
                        || Intrinsics.areEqual(value, ((DataHolder.NonEmptyHolder) old).value))) {
                    changed = false;
                }
            }
        }
        return changed;
    }

    @Override
    public String toString() {
        return new StringBuilder("VersioningCache(delegate=").append(entries).append(')').toString();
    }

    /**
     * updatedAt is the ordering stamp compared by getIfFresh and putIfNewer.
     */
    public abstract static class DataHolder<ValueType> {
        public final long updatedAt;

        public DataHolder(long updatedAt, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.updatedAt = updatedAt;
        }

        @Override
        public String toString() {
            return new StringBuilder("DataHolder(updatedAt=").append(updatedAt).append(')').toString();
        }

        public static final class EmptyHolder<ValueType> extends DataHolder<ValueType> {
            public EmptyHolder(long updatedAt) {
                super(updatedAt, null);
            }
        }

        public static final class NonEmptyHolder<ValueType> extends DataHolder<ValueType> {
            /**
             * May be null, since putIfNewer also stores null values.
             */
            public final ValueType value;

            public NonEmptyHolder(ValueType value, long updatedAt) {
                super(updatedAt, null);
                this.value = value;
            }

            @Override
            public String toString() {
                return new StringBuilder("NonEmptyDataHolder(value=").append(value).append(", updatedAt=")
                        .append(updatedAt).append(')').toString();
            }
        }
    }
}
