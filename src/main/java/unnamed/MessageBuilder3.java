/*
 * Builds lite messages with copy-on-write. freeze makes the current message immutable through its
 * registry schema and marks the builder as built. Mutating calls (mergeWith, parseFrom) first copy
 * a built message, so a message already returned is never changed. Merging, parsing and the
 * immutability and initialization checks are all done by the schema that SchemaRegistry returns
 * for the message's class.
 */
package unnamed;

import java.io.IOException;

public class MessageBuilder3<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder3<MessageType, BuilderType>> extends MessageBuilderBase<MessageType, BuilderType> {
    public final LiteMessage defaultInstance;
    public LiteMessage message;
    public boolean built;

    public MessageBuilder3(MessageType messagetype) {
        this.defaultInstance = messagetype;
        // copyMessage makes the same dynamicMethod(4) call to get the instance that the current
        // contents are merged into.
        this.message = (LiteMessage) messagetype.dynamicMethod(4, null, null);
        this.built = false;
    }

    @Override
    public final MessageBuilder3 clone() {
        // Freezes this builder's message and merges it into a new builder, so this builder copies
        // its message before its next change.
        MessageBuilder3 builder = (MessageBuilder3) this.defaultInstance.dynamicMethod(5, null, null);
        builder.mergeWith(freeze());
        return builder;
    }

    public MessageType freeze() {
        // Calling freeze again returns the same instance without a second makeImmutable.
        if (this.built) {
            return (MessageType) this.message;
        }
        LiteMessage messagetype = this.message;
        SchemaRegistry.INSTANCE.schemaFor(messagetype.getClass()).makeImmutable(messagetype);
        this.built = true;
        return (MessageType) this.message;
    }

    public final MessageType buildChecked() {
        MessageType messagetype = freeze();
        // A byte of 1 returns the message at once, and 0 throws MissingFieldsException without a
        // schema check. Any other value asks the schema whether the message is initialized and
        // passes the answer to dynamicMethod(2); then the message is returned if it is
        // initialized, or the exception is thrown if not.
        byte byteValue = (Byte) messagetype.dynamicMethod(1, null, null);
        if (byteValue != 1) {
            if (byteValue != 0) {
                boolean initialized = SchemaRegistry.INSTANCE.schemaFor(messagetype.getClass()).isInitialized(messagetype);
                messagetype.dynamicMethod(2, initialized ? messagetype : null, null);
                if (initialized) {
                    return messagetype;
                }
            }
            throw new MissingFieldsException();
        }
        return messagetype;
    }

    /**
     * Replaces the message with a new instance filled by merging from the current one, so the
     * frozen message stays unchanged.
     */
    public void copyMessage() {
        LiteMessage messagetype = (LiteMessage) this.message.dynamicMethod(4, null, null);
        LiteMessage messagetype2 = this.message;
        SchemaRegistry.INSTANCE.schemaFor(messagetype.getClass()).mergeFrom(messagetype, messagetype2);
        this.message = messagetype;
    }

    public final MessageBuilder3 parseFrom(byte[] bArr, int i, int i2, ExtensionLookup extensionLookup) throws MessageParseException {
        if (this.built) {
            copyMessage();
            this.built = false;
        }
        try {
            // The third argument is a length: offset 4 with length 10 passes 14 as the end
            // position.
            SchemaRegistry.INSTANCE.schemaFor(this.message.getClass()).parseInto(this.message, bArr, i, i + i2, new ParseContext(extensionLookup));
            return this;
        } catch (MessageParseException e) {
            throw e;
        } catch (IndexOutOfBoundsException unused) {
            // Running past the end of the array is reported as a truncated-message parse error. An
            // IOException is wrapped as unchecked, since an in-memory array is being read.
            throw MessageParseException.truncated();
        } catch (IOException e2) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e2);
        }
    }

    public final MessageBuilder3 mergeWith(LiteMessage other) {
        if (this.built) {
            copyMessage();
            this.built = false;
        }
        LiteMessage messagetype = this.message;
        SchemaRegistry.INSTANCE.schemaFor(messagetype.getClass()).mergeFrom(messagetype, other);
        return this;
    }

    @Override
    public final MessageLike defaultMessage() {
        return this.defaultInstance;
    }
}
