/*
 * Callbacks that are reset, given byte payloads with a version, and handed a timestamp mapper, an
 * output sink and an id generator. IdGenerator hands out ids in sequence, RegistryFactory maps
 * type ids to callbacks, and PayloadBundle and KeyValuePayload carry named byte data.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import android.util.SparseArray;

import java.util.Collections;
import java.util.List;

public interface ResourceCallbacks {
    void reset();

    void apply(ParsableByteArray dest, int version) throws ResourceException;

    void handle(TimestampMapper gen, BufferSink sink, ResourceCallbacks.IdGenerator idGen);

    /**
     * Ids start at base and step by increment; Integer.MIN_VALUE marks that no id exists yet, so
     * both getters throw until generateNewId runs.
     */
    final class IdGenerator {
        public final String prefix;
        public final int base;
        public final int increment;
        public int currentId;
        public String currentIdName;

        public IdGenerator(int streamType, int base, int increment) {
            // A streamType of Integer.MIN_VALUE means no prefix; otherwise, for example, 3 gives
            // "3/".
            this.prefix = (streamType == Integer.MIN_VALUE) ? "" : streamType + "/";
            this.base = base;
            this.increment = increment;
            this.currentId = Integer.MIN_VALUE;
            this.currentIdName = "";
        }

        public int getId() {
            int id = currentId;
            if (id == Integer.MIN_VALUE) {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }
            return id;
        }

        public void generateNewId() {
            // With base 1 and increment 100, the first call gives 1 and the second gives 101.
            int nextId = (currentId == Integer.MIN_VALUE) ? base : currentId + increment;
            currentId = nextId;
            currentIdName = IdFormatter.format(
                    LogBridge.lengthWithOffset(prefix, 11),
                    prefix,
                    nextId
            );
        }

        public String getIdName() {
            if (currentId == Integer.MIN_VALUE) {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }
            return currentIdName;
        }
    }

    interface RegistryFactory {
        SparseArray<ResourceCallbacks> getRegistry();

        ResourceCallbacks create(int typeId, ResourceCallbacks.PayloadBundle bundle);
    }

    final class PayloadBundle {
        public final String name;
        public final List<KeyValuePayload> entries;
        public final byte[] blob;


        public PayloadBundle(int source, String key, List<KeyValuePayload> entries2, byte[] newForm) {
            this.name = key;
            // A null list becomes an empty list; any other list is wrapped in a read-only view
            // that reflects the caller's list but rejects changes made through this field.
            this.entries = entries2 == null ? Collections.emptyList() : Collections.unmodifiableList(entries2);
            this.blob = newForm;
        }
    }

    final class KeyValuePayload {
        public final String key;
        public final byte[] data;
        public KeyValuePayload(String key, int opType, byte[] data) {
            this.key = key;
            this.data = data;
        }
    }
}
