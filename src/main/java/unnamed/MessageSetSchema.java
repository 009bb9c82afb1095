/*
 * Serializes, compares, merges and hashes messages in the protobuf MessageSet form, where a
 * message carries only extension entries and unknown fields. Every operation is delegated to two
 * collaborators, the unknown-field handler and the extension handler. The constructor decides
 * once, from the default instance, whether extensions exist. When they do not, equals, mergeFrom,
 * getSerializedSize and hashCode skip them; writeTo and isInitialized read them either way.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MessageSetSchema<T> implements SchemaHandler<T> {
    public final ExtensionHandler<?> extensionSchema;
    public final UnknownFieldHandler<?, ?> unknownFieldSchema;
    public final boolean hasExtensions;
    public final MessageStream defaultInstance;

    public MessageSetSchema(UnknownFieldHandler<?, ?> unknownFieldSchema, ExtensionHandler<?> extensionSchema, MessageStream defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // Computed once from the default instance, so every message handled by this schema shares
        // the same answer.
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public boolean equals(T first, T second) {
        UnknownFieldHandler unknownSchema = this.unknownFieldSchema;
        // Unknown fields are compared first; a mismatch returns false without examining
        // extensions.
        if (!unknownSchema.getUnknownFields(first).equals(unknownSchema.getUnknownFields(second))) {
            return false;
        }
        if (this.hasExtensions) {
            return this.extensionSchema.getExtensions(first).equals(this.extensionSchema.getExtensions(second));
        }
        return true;
    }

    @Override
    public final boolean isInitialized(T message) {
        WireFormat<?> extensions = this.extensionSchema.getExtensions(message);
        return extensions.isInitialized();
    }

    @Override
    public void mergeFrom(T message, T other) {
        UnknownFieldHandler unknownSchema = this.unknownFieldSchema;
        Class<?> cls = SchemaHelper.messageClass;
        // Merges other's unknown fields into message's and stores the result back on message;
        // other is only read.
        unknownSchema.setUnknownFields(message, unknownSchema.merge(unknownSchema.getUnknownFields(message), unknownSchema.getUnknownFields(other)));
        if (this.hasExtensions) {
            SchemaHelper.mergeExtensions(this.extensionSchema, message, other);
        }
    }

    @Override
    public int getSerializedSize(T message) {
        UnknownFieldHandler unknownSchema = this.unknownFieldSchema;
        // Unknown fields are counted at their MessageSet encoding size, not their ordinary field
        // size.
        int size = unknownSchema.getMessageSetSize(unknownSchema.getUnknownFields(message)) + 0;
        if (this.hasExtensions) {
            WireFormat<?> extensions = this.extensionSchema.getExtensions(message);
            int extensionsSize = 0;
            // Extension fields are stored in two places, a fixed array of entries and an overflow
            // set, and both loops add the same per-entry MessageSet size. For example, two fixed
            // entries of 10 and 12 bytes plus one extra entry of 5 bytes give 27.
            for (int index = 0; index < extensions.fields.getFixedEntryCount(); index++) {
                extensionsSize += extensions.getMessageSetEntrySize(extensions.fields.getFixedEntry(index));
            }
            for (Map.Entry<?, Object> entry : extensions.fields.getExtraEntries()) {
                extensionsSize += extensions.getMessageSetEntrySize(entry);
            }
            size += extensionsSize;
        }
        return size;
    }

    @Override
    public void makeImmutable(T message) {
        this.unknownFieldSchema.makeImmutable(message);
        this.extensionSchema.makeImmutable(message);
    }

    @Override
    public void writeTo(T message, OutputWriter writer) throws IOException {
        Iterator iterator = this.extensionSchema.getExtensions(message).iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            WireFormat.FieldDescriptor fieldDescriptor = (WireFormat.FieldDescriptor) next.getKey();
            // Each MessageSet item must be a single, unpacked, message-typed extension; any other
            // extension aborts the write with an IllegalStateException.
            if (fieldDescriptor.getJavaType() == FieldKind.MESSAGE && !fieldDescriptor.isRepeated() && !fieldDescriptor.isPacked()) {
                // A lazily parsed value is written from its byte form, so it does not have to be
                // parsed just to be written.
                if (next instanceof LazyValue.Entry) {
                    ((CodedOutputWriter) writer).writeMessageSetItem(fieldDescriptor.getNumber(), ((LazyValue) ((LazyValue.Entry) next).entry.getValue()).toBytes());
                } else {
                    ((CodedOutputWriter) writer).writeMessageSetItem(fieldDescriptor.getNumber(), next.getValue());
                }
            } else {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
        }
        // Unknown fields are written after all extensions, also in MessageSet item form.
        UnknownFieldHandler unknownSchema = this.unknownFieldSchema;
        unknownSchema.writeMessageSetTo(unknownSchema.getUnknownFields(message), writer);
    }

    @Override
    public int hashCode(T message) {
        int hashCode = this.unknownFieldSchema.getUnknownFields(message).hashCode();
        // Multiplying by 53 before adding mixes in the extension hash instead of simply summing
        // the two parts; without extensions, the unknown-field hash is returned unchanged.
        return this.hasExtensions ? (hashCode * 53) + this.extensionSchema.getExtensions(message).hashCode() : hashCode;
    }
}
