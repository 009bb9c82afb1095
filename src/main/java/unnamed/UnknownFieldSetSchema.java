/*
 * Schema for the unknown fields stored on a LiteMessage, which sizes, merges and writes them in
 * message-set item form. Each entry pairs a wire tag with its bytes; the field number is the tag
 * shifted right by three. The serialized size is computed once and then cached on the
 * UnknownFields instance. Merge leaves both inputs unchanged and returns a new combined instance,
 * except when the second input equals the default.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public class UnknownFieldSetSchema extends UnknownFieldHandler {
    @Override
    public void makeImmutable(final Object o) {
        ((LiteMessage)o).unknownFields.isMutable = false;
    }
    
    @Override
    public int getSerializedSize(final Object o) {
        final UnknownFields fields = (UnknownFields)o;
        // -1 marks a size that has not been computed yet, so the loop runs only on the first call
        // for each instance.
        int size = fields.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            for (int i = 0; i < fields.count; ++i) {
                final int tag = fields.tags[i];
                // Every stored object is assumed to be a ByteSequence, and any other object fails
                // here with a ClassCastException.
                final ByteSequence bytes = (ByteSequence)fields.objects[i];
                final int tagSize = OutputSink.computeTagSize(1);
                final int fieldNumber = tag >>> 3;
                // Each item costs the field-1 tag twice, plus a uint32 type id in field 2 and a
                // bytes field 3. For example, tag 82 gives field number 82 >>> 3 = 10, and that
                // number is the one written to field 2.
                size += tagSize * 2 + OutputSink.computeUInt32Size(2, fieldNumber) + OutputSink.computeBytesSize(3, bytes);
            }
            fields.memoizedSerializedSize = size;
        }
        return size;
    }
    
    @Override
    public Object getUnknownFields(final Object o) {
        return ((LiteMessage)o).unknownFields;
    }
    
    @Override
    public void setUnknownFields(final Object o, final Object o2) {
        ((LiteMessage)o).unknownFields = (UnknownFields)o2;
    }
    
    @Override
    public int getFieldCount(final Object o) {
        return ((UnknownFields)o).getSerializedSize();
    }
    
    @Override
    public Object merge(final Object o, final Object o2) {
        UnknownFields result = (UnknownFields)o;
        final UnknownFields other = (UnknownFields)o2;
        // Merging with the default instance returns the first input itself, with no copy.
        if (!other.equals(UnknownFields.DEFAULT_INSTANCE)) {
            final int firstCount = result.count;
            final int secondCount = other.count;
            // copyOf pads the first array to the combined length, and arraycopy then appends the
            // second array. For counts 2 and 3, the other's entries land at indexes 2 to 4 of a
            // 5-slot array.
            final int[] tags = Arrays.copyOf(result.tags, firstCount + secondCount);
            System.arraycopy(other.tags, 0, tags, result.count, other.count);
            final Object[] objects = Arrays.copyOf(result.objects, firstCount + secondCount);
            System.arraycopy(other.objects, 0, objects, result.count, other.count);
            // The merged result is a new instance, so later changes to it do not touch either
            // input.
            result = new UnknownFields(firstCount + secondCount, tags, objects, true);
        }
        return result;
    }
    
    @Override
    public void writeTo(final Object o, final WireWriter writer) throws IOException {
        ((UnknownFields)o).writeTo(writer);
    }
    
    @Override
    public void writeFields(final Object o, final WireWriter writer) throws IOException {
        final UnknownFields fields = (UnknownFields)o;
        Objects.requireNonNull(fields);
        Objects.requireNonNull(writer);
        for (int i = 0; i < fields.count; ++i) {
            // As in getSerializedSize, the low three tag bits are dropped and only the field
            // number is passed to the writer.
            final int fieldNumber = fields.tags[i] >>> 3;
            final Object value = fields.objects[i];
            ((CodedWireWriter)writer).writeMessageSetItem(fieldNumber, value);
        }
    }
}
