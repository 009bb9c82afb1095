/*
 * Connects protobuf's Schema hooks to UnknownFieldSet. It reads and replaces a message's unknown
 * fields, merges two sets by concatenation, adds varint entries, writes them out and computes
 * their encoded size. That size is cached in the set's memoizedSize, so the per-entry loop runs
 * only while the cache holds -1.
 */
package unnamed;

import com.google.protobuf.Schema;
import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSchema extends Schema {

  @Override
  public final Object mergeUnknownFields(Object owner, Object extension) {
    UnknownFieldSet extensionFieldSet = (UnknownFieldSet) extension;

    // Merging an empty extension returns the owner object itself rather than a copy.
    if (extensionFieldSet.equals(UnknownFieldSet.EMPTY)) {
      return owner;
    }
    UnknownFieldSet ownerFieldSet = (UnknownFieldSet) owner;

    // The merged set holds the owner's entries first, then the extension's. Sizes 2 and 3 give 5,
    // with the extension's entries at positions 2 to 4. Neither input array is changed.
    int length = ownerFieldSet.size + extensionFieldSet.size;

    int[] tags = Arrays.copyOf(ownerFieldSet.tags, length);
    System.arraycopy(extensionFieldSet.tags, 0, tags, ownerFieldSet.size, extensionFieldSet.size);

    Object[] objects = Arrays.copyOf(ownerFieldSet.values, length);
    System.arraycopy(extensionFieldSet.values, 0, objects, ownerFieldSet.size, extensionFieldSet.size);

    return new UnknownFieldSet(length, tags, objects, true);
  }

  @Override
  public final Object getUnknownFields(Object message) {
    return ((Message) message).unknownFields;
  }

  @Override
  public final int getCount(Object unknownFields) {
    return ((UnknownFieldSet) unknownFields).getSerializedSize();
  }

  @Override
  public final void addVarint(Object unknownFields, int tag, long value) {
    UnknownFieldSet fieldSet = (UnknownFieldSet) unknownFields;
    // Shifts the field number left by three to leave room for the wire type bits. Varint is wire
    // type 0, so field 5 becomes tag 40.
    fieldSet.addField(tag << 3, value);
  }

  @Override
  public final void writeTo(Object unknownFields, CodedOutput output) throws IOException {
    UnknownFieldSet fieldSet = (UnknownFieldSet) unknownFields;
    fieldSet.writeTo(output);
  }

  @Override
  public final int computeSerializedSize(Object unknownFields) {
    UnknownFieldSet fieldSet = (UnknownFieldSet) unknownFields;
    // The result is cached in memoizedSize, and -1 forces a recount.
    int total = fieldSet.memoizedSize;
    // -1 means the size has not been computed yet
    if (total == -1) {
      total = 0;
      for (int i = 0; i < fieldSet.size; i++) {
        // Each entry adds the varint sizes of fixed tags, the field number (tag >>> 3), the
        // value's length prefix and the value's bytes. For tag 40 and a 10-byte value: 1 + 10 + 1
        // + (1 + 1 + 2) = 16.
        int tag = fieldSet.tags[i];
        // Every value here must be a ByteChunk, or the cast throws.
        ByteChunk value = (ByteChunk) fieldSet.values[i];
        int groupTagSize = VarintSizes.uint32Size(8);
        int valueSize = value.size();
        int typeIdTagSize = VarintSizes.uint32Size(16);
        int headerSize = VarintSizes.uint32Size(tag >>> 3) + typeIdTagSize + (groupTagSize + groupTagSize);
        int messageTagSize = VarintSizes.uint32Size(24);
        total += VarintSizes.uint32Size(valueSize) + valueSize + messageTagSize + headerSize;
      }
      // Stores the total so later calls return it directly.
      fieldSet.memoizedSize = total;
    }
    return total;
  }

  @Override
  public final void setUnknownFields(Object message, Object unknownFields) {
    Message msg = (Message) message;
    msg.unknownFields = (UnknownFieldSet) unknownFields;
  }

  /**
   * Freezes only the message's unknown-field set, by clearing its mutable flag.
   */
  @Override
  public final void makeImmutable(Object messageUnknownFields) {
    ((Message) messageUnknownFields).unknownFields.mutable = false;
  }

  @Override
  public final Object newUnknownFields() {
    // Each call creates a new set.
    return UnknownFieldSet.newInstance();
  }
}
