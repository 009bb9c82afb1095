/*
 * Message type holding a list of Message2 items. One default instance is created and registered
 * when the class loads, and the builder and framework queries both start from it. The item list
 * begins as the shared empty list and is replaced by a mutable copy on the first addItem, so the
 * shared list itself is never changed. dynamicMethod answers numbered framework requests with a
 * flag, schema data, new instances, builders or the default.
 */
package unnamed;

import java.util.List;

public final class DnListMessage extends LiteMessage implements Injectable {
    private static final DnListMessage DEFAULT_INSTANCE;
    /**
     * Shared empty list until the first add; mutate only through addItem, which copies it first.
     */
    private MessageList items = ListDefaults.EMPTY;

    static {
        DnListMessage instance = new DnListMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(DnListMessage.class, instance);
    }

    /**
     * Copy-on-write: an immutable list is swapped for a mutable copy before the item is appended.
     */
    public static void addItem(DnListMessage message, Message2 item) {
        MessageList current = message.items;
        if (!current.isMutable()) {
            message.items = LiteMessage.copyAsMutable(current);
        }
        message.items.add(item);
    }

    public static MessageBuilder2 newBuilder() {
        return (MessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public final Message2 getFirstItem() {
        return (Message2) this.items.get(0);
    }

    /**
     * Subtracts 1 and answers by the result: 1 gives byte 1, 3 gives schema data built from the
     * default instance, 4 a new empty message, 5 a new builder, 6 the default instance; 2 and any
     * other value give null.
     */
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder2(null);
                }
                return new DnListMessage();
            }
            Object[] objArr = {"", Message2.class};
            DnListMessage instance = DEFAULT_INSTANCE;
            return new c05(instance, "", objArr);
        }
        return (byte) 1;
    }

    public static DnListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getItemsList() {
        return this.items;
    }
}
