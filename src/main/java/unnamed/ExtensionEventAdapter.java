/*
 * Adapts ExtensionAccess to message types: a message counts as having extensions exactly when it
 * is an ExtensibleMessage, whose extensions field the other two operations read.
 */
package unnamed;

public final class ExtensionEventAdapter extends ExtensionAccess {
    @Override
    public final boolean hasExtensions(LiteMessage message) {
        return message instanceof ExtensibleMessage;
    }

    @Override
    public final ExtensionFieldSet getExtensions(Object message) {
        ExtensionFieldSet fieldSet = ((ExtensibleMessage) message).extensions;
        throw null;
    }

    @Override
    public final void sealExtensions(Object message) {
        ExtensionFieldSet fieldSet = ((ExtensibleMessage) message).extensions;
        throw null;
    }
}
