/*
 * Builds a Message2 field by field through chained calls on the message held by the
 * MessageBuilder3 base class. Every mutator that returns the builder first checks the inherited
 * built flag; when the flag is set, it calls ensureMutableMessage and clears the flag. It then
 * calls a static Message2 method with the held message and returns this. Getters read the held
 * message directly and skip that check, and the two list getters return unmodifiable wrappers.
 * Both constructors start from Message2.getDefaultInstance().
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Implements Injectable while inheriting message, built and ensureMutableMessage from
 * MessageBuilder3.
 */
public final class MessageBuilder extends MessageBuilder3 implements Injectable {
  public MessageBuilder() {
    super(Message2.getDefaultInstance());
  }

  public final MessageBuilder setValueItem(int index, ValueItemBuilder builder) {
    // Clearing built right after ensureMutableMessage means that, after one build, a run of
    // setters calls it only for the first setter; for example setValueItem followed by setItemRef
    // calls it once.
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    // builder.build() is called at this point and its result cast to ValueItem, so the item stored
    // at index is what the builder produced when this method ran.
    Message2.setValueItem((Message2) message, index, (ValueItem) builder.build());
    return this;
  }

  /**
   * Takes a finished ItemRef, unlike the builder-taking overload of addItemRef, and stores it at
   * index rather than appending it.
   */
  public final MessageBuilder setItemRef(int index, ItemRef item) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setItemRef((Message2) message, index, item);
    return this;
  }

  /**
   * Reads only, so it skips the built check and leaves the flag as it is.
   */
  public final String getDisplayName() {
    return ((Message2) message).getDisplayName();
  }

  /**
   * The int is handed to Message2.setPriority as given; this builder does no range check.
   */
  public final MessageBuilder setPriority(int value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setPriority((Message2) message, value);
    return this;
  }

  public final MessageBuilder setTimestamp(long value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setTimestamp((Message2) message, value);
    return this;
  }

  /**
   * Clearing goes through the same built check as setting, so calling clearHeader right after a
   * build also calls ensureMutableMessage first.
   */
  public final MessageBuilder clearHeader() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearHeader((Message2) message);
    return this;
  }

  /**
   * String values such as the id are passed as given; whether null is accepted is up to
   * Message2.setId.
   */
  public final MessageBuilder setId(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setId((Message2) message, value);
    return this;
  }

  public final MessageBuilder setConversationId(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setConversationId((Message2) message, value);
    return this;
  }

  /**
   * Appends the built item, while setValueItem replaces the one at a given position; here too the
   * builder is built at call time.
   */
  public final MessageBuilder addValueItem(ValueItemBuilder builder) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.addValueItem((Message2) message, (ValueItem) builder.build());
    return this;
  }

  /**
   * The long is passed through unchanged; this builder applies no ordering between setCreatedAt
   * and setUpdatedAt.
   */
  public final MessageBuilder setCreatedAt(long value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setCreatedAt((Message2) message, value);
    return this;
  }

  public final MessageBuilder setFlags(int value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setFlags((Message2) message, value);
    return this;
  }

  public final MessageBuilder setUpdatedAt(long value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setUpdatedAt((Message2) message, value);
    return this;
  }

  public final MessageBuilder setSenderId(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setSenderId((Message2) message, value);
    return this;
  }

  public final MessageBuilder clearFooter() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearFooter((Message2) message);
    return this;
  }

  public final MessageBuilder clearKey() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearKey((Message2) message);
    return this;
  }

  /**
   * The retry count is not bounded here; a negative int reaches Message2.setRetryCount unchanged.
   */
  public final MessageBuilder setRetryCount(int value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setRetryCount((Message2) message, value);
    return this;
  }

  public final MessageBuilder setSenderName(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setSenderName((Message2) message, value);
    return this;
  }

  public final MessageBuilder setText(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setText((Message2) message, value);
    return this;
  }

  public final MessageBuilder setExpiresAt(long value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setExpiresAt((Message2) message, value);
    return this;
  }

  public final MessageBuilder setTitle(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setTitle((Message2) message, value);
    return this;
  }

  public final MessageBuilder addItemRef(ItemRef item) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.addItemRef((Message2) message, item);
    return this;
  }

  public final MessageBuilder clearSubject() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearSubject((Message2) message);
    return this;
  }

  /**
   * setWidth and setHeight each pass one int through on its own; the builder keeps no link between
   * them.
   */
  public final MessageBuilder setWidth(int value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setWidth((Message2) message, value);
    return this;
  }

  public final MessageBuilder setSequence(long value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setSequence((Message2) message, value);
    return this;
  }

  public final MessageBuilder setSubtitle(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setSubtitle((Message2) message, value);
    return this;
  }

  public final MessageBuilder clearBody() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearBody((Message2) message);
    return this;
  }

  public final MessageBuilder setVersion(long value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setVersion((Message2) message, value);
    return this;
  }

  public final int getState() {
    return ((Message2) message).getState();
  }

  public final MessageBuilder clearPayload() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2 current = (Message2) message;
    int sharedValue = Message2.sharedValue;
    // Always ends in a NullPointerException.
    throw null;
  }

  public final MessageBuilder setMessage(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setMessage((Message2) message, value);
    return this;
  }

  /**
   * The Iterable is passed on raw; how its elements are checked and added is left to
   * Message2.addAllRecipients.
   */
  public final MessageBuilder addAllRecipients(Iterable values) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.addAllRecipients((Message2) message, values);
    return this;
  }

  /**
   * As with addAllRecipients, the Iterable reaches Message2 without any check in this builder.
   */
  public final MessageBuilder addAllAttachments(Iterable values) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.addAllAttachments((Message2) message, values);
    return this;
  }

  /**
   * setSize and setOffset accept any long, including negative values, with no checks in this
   * class.
   */
  public final MessageBuilder setSize(long value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setSize((Message2) message, value);
    return this;
  }

  public final MessageBuilder setOffset(long value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setOffset((Message2) message, value);
    return this;
  }

  /**
   * Which indexes are valid, and what happens outside them, is decided by Message2.getValueAt, not
   * here.
   */
  public final ValueItem getValueAt(int index) {
    return ((Message2) message).getValueAt(index);
  }

  public final MessageBuilder addAllLabels(Iterable values) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.addAllLabels((Message2) message, values);
    return this;
  }

  public final MessageBuilder clearDescription() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearDescription((Message2) message);
    return this;
  }

  public final MessageBuilder setType(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setType((Message2) message, value);
    return this;
  }

  public final MessageBuilder clearHost() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearHost((Message2) message);
    return this;
  }

  public final MessageBuilder setEnabled(boolean value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setEnabled((Message2) message, value);
    return this;
  }

  public final MessageBuilder setStatus(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setStatus((Message2) message, value);
    return this;
  }

  /**
   * Wrapped with Collections.unmodifiableList, so add, remove or set on the result throws
   * UnsupportedOperationException; changes must go through the builder's mutators instead.
   */
  public final List getEntries() {
    return Collections.unmodifiableList(((Message2) message).getEntries());
  }

  public final MessageBuilder clearName() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearName((Message2) message);
    return this;
  }

  public final MessageBuilder setUrl(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setUrl((Message2) message, value);
    return this;
  }

  public final MessageBuilder clearTag() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearTag((Message2) message);
    return this;
  }

  public final MessageBuilder clearUser() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearUser((Message2) message);
    return this;
  }

  public final MessageBuilder setPath(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setPath((Message2) message, value);
    return this;
  }

  /**
   * As with getValueAt, range handling is left to the message's own accessor.
   */
  public final ItemRef getItemAt(int index) {
    return ((Message2) message).getItemAt(index);
  }

  /**
   * A read-only view in the same way as getEntries.
   */
  public final List getReferences() {
    return Collections.unmodifiableList(((Message2) message).getReferences());
  }

  public final MessageBuilder clearRank() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearRank((Message2) message);
    return this;
  }

  public final MessageBuilder setHeight(int value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setHeight((Message2) message, value);
    return this;
  }

  /**
   * A plain read of the held message; calling it does not touch the built flag.
   */
  public final long getSentAt() {
    return ((Message2) message).getSentAt();
  }

  public final MessageBuilder setVisible(boolean value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setVisible((Message2) message, value);
    return this;
  }

  public final MessageBuilder clearMessage() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearMessage((Message2) message);
    return this;
  }

  /**
   * The deadline is passed as given; nothing here compares it with the values from setTimeout or
   * setExpiresAt.
   */
  public final MessageBuilder setDeadline(long deadline) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setDeadline((Message2) message, deadline);
    return this;
  }

  /**
   * Takes no arguments, so the keywords to add are chosen entirely inside
   * Message2.addAllKeywordsFromSource, unlike addAllKeywords, which is given the values.
   */
  public final MessageBuilder addAllKeywordsFromSource() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.addAllKeywordsFromSource((Message2) message);
    return this;
  }

  public final int getMode() {
    return ((Message2) message).getMode();
  }

  public final MessageBuilder clearCode() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearCode((Message2) message);
    return this;
  }

  public final MessageBuilder setLabel(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setLabel((Message2) message, value);
    return this;
  }

  public final MessageBuilder setCategory(int value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setCategory((Message2) message, value);
    return this;
  }

  /**
   * Like the other getters, it can be called at any time, including right after a build, because
   * it never resets built.
   */
  public final String getThreadId() {
    return ((Message2) message).getThreadId();
  }

  public final MessageBuilder clearChannel() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearChannel((Message2) message);
    return this;
  }

  public final MessageBuilder clearCount() {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.clearCount((Message2) message);
    return this;
  }

  /**
   * setTimeout and setBatchSize both pass their long values straight to Message2.
   */
  public final MessageBuilder setTimeout(long value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setTimeout((Message2) message, value);
    return this;
  }

  public final MessageBuilder setBatchSize(long value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setBatchSize((Message2) message, value);
    return this;
  }

  public final long getReceivedAt() {
    return ((Message2) message).getReceivedAt();
  }

  public final MessageBuilder setSource(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setSource((Message2) message, value);
    return this;
  }

  public final MessageBuilder addAllKeywords(Iterable values) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.addAllKeywords((Message2) message, values);
    return this;
  }

  /**
   * Overload of addItemRef that builds the given builder at call time and casts the result to
   * ItemRef before appending it.
   */
  public final MessageBuilder addItemRef(ItemRefBuilder builder) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.addItemRef((Message2) message, (ItemRef) builder.build());
    return this;
  }

  /**
   * Returns this, so setSource(a).setTarget(b) updates both fields on the same held message.
   */
  public final MessageBuilder setTarget(String value) {
    if (built) {
      ensureMutableMessage();
      built = false;
    }
    Message2.setTarget((Message2) message, value);
    return this;
  }

  /**
   * The marker is ignored; the builder starts from the same default instance as the no-argument
   * constructor.
   */
  public MessageBuilder(ConstructorMarker marker) {
    super(Message2.getDefaultInstance());
  }
}
