/*
 * Defines an immutable chat message as AutoValue value types: a top-level message whose payload,
 * file options and metadata are nested value types, down to groups of text ranges. The one
 * concrete behaviour is withFields. It makes a copy of the message through its builder, writes a
 * number, a flag and an optional text tag into the payload's builder, and then attaches the
 * rebuilt payload. withFields depends on the generated Impl classes, because it casts both the
 * message and its builders to them to set fields directly.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.nio.charset.Charset;

/**
 * AutoValue generates a subclass that holds each abstract getter as a final field, with equals,
 * hashCode and toString computed over all of them.
 */
@AutoValue
public abstract class ChannelMessage {
    /**
     * Shared charset constant; Charset.forName returns the standard UTF-8 charset, which every
     * Java platform must support.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Returns a new message that equals this one except for its payload; the receiver stays
     * unchanged because the change goes through toBuilder. When the payload is null, nothing is
     * written and the result is a plain rebuilt copy. For example, withFields(42L, true, "sent")
     * yields a payload whose timestamp is 42, whose active flag is true and whose tag holds
     * "sent", with every other payload field copied over.
     */
    public ChannelMessage withFields(long messageId, boolean isConfirmed, String status) {
        ChannelMessage.Builder builder = toBuilder();
        // Reads the generated field directly instead of calling getPayload, so this only works
        // when the receiver is a ChannelMessageImpl; any other subclass throws ClassCastException
        // here.
        Payload payload = ((ChannelMessageImpl) this).payload;
        if (payload != null) {
            Payload.Builder payloadBuilder = payload.toBuilder();
            // The id is boxed because the payload's timestamp property is a Long, matching
            // getTimestamp.
            Long tempMessageId = messageId;
            // The abstract Payload.Builder declares no setters, so the fields are set on the
            // generated builder after casting to it.
            PayloadImpl.Builder mutablePayload = (PayloadImpl.Builder) payloadBuilder;
            mutablePayload.timestamp = tempMessageId;
            mutablePayload.active = isConfirmed;
            // A null status keeps whatever tag the copied payload already had rather than clearing
            // it.
            if (status != null) {
                // The tag is built from the status text alone; its second constructor argument is
                // passed as null.
                mutablePayload.tag = new TagImpl(status, null);
                mutablePayload.build();
            }
            // Building the same builder that the fields were written to turns them into a fresh
            // immutable Payload.
            Payload updatedPayload = payloadBuilder.build();
            ChannelMessageImpl.Builder mutableMessage = (ChannelMessageImpl.Builder) builder;
            // The message builder likewise has no payload setter, so the rebuilt payload is
            // assigned through the generated builder's field.
            mutableMessage.payload = updatedPayload;
        }
        return builder.build();
    }

    public abstract String getChannelUrl();
    public abstract String getMessageText();
    public abstract String build();
    public abstract int getMessageId();
    public abstract Builder toBuilder();
    public abstract String getCustomType();
    public abstract Metadata getFileOptions();
    public abstract Payload getPayload();
    public abstract String getData();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract ChannelMessage build();
    }

    /**
     * Holds a file's size, MIME type, dimensions, duration, quality, path and timestamp; this type
     * is reached through Meta.getOptions.
     */
    @AutoValue
    public abstract static class FileOptions {
        public abstract long getSize();
        public abstract String getMimeType();
        public abstract int getWidth();
        public abstract long getDuration();
        public abstract int getHeight();
        public abstract int getQuality();
        public abstract String getPath();
        public abstract long getTimestamp();

        @AutoValue.Builder
        public abstract static class FileOptionsBuilder {

        }
    }

    /**
     * This is the part of a message that withFields rewrites. Only its timestamp, active flag and
     * tag change there; every other property carries over from toBuilder.
     */
    @AutoValue
    public abstract static class Payload {
        public abstract ValueList<PayloadItem> getItems();
        public abstract Builder toBuilder();
        public abstract Long getTimestamp();
        public abstract Info getInfo();
        public abstract int getCount();
        public abstract Tag getTag();
        public abstract long getSequence();
        public abstract boolean isActive();
        public abstract Details getDetails();
        public abstract String getLabel();
        public abstract Reference getReference();
        public abstract String getTitle();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Payload build();
        }

        @AutoValue
        public abstract static class Details {
            public abstract String getHost();
            public abstract long getTimeout();
            public abstract int getRetries();
            public abstract String getPath();
            public abstract boolean isSecure();
            public abstract int getPriority();
            public abstract String getScheme();
            public abstract int getLimit();
            public abstract long getDeadline();

            @AutoValue.Builder
            public abstract static class DetailsBuilder {

            }
        }

        @AutoValue
        public abstract static class Info {
            public abstract String getKey();
            public abstract String getValue();
            public abstract String getSource();
            public abstract InfoDetail getDetail();
            public abstract String getRegion();
            public abstract String getCategory();
            public abstract String getHash();

            @AutoValue
            public abstract static class InfoDetail {
                public abstract String getCode();
            }
        }

        @AutoValue
        public abstract static class PayloadItem {
            public abstract long getId();
            public abstract ItemRef getRef();
            public abstract ItemInfo getInfo();
            public abstract Builder toBuilder();
            public abstract ItemDetails getDetails();
            public abstract String getName();

            @AutoValue.Builder
            public abstract static class Builder {
                public abstract PayloadItem build();
            }

            @AutoValue
            public abstract static class ItemRef {
                public abstract String getPath();
            }

            @AutoValue
            public abstract static class ItemDetails {
                public abstract int getCount();
                public abstract long getSize();
                public abstract Double getScore();
                public abstract boolean isEnabled();
                public abstract int getLevel();
                public abstract long getOffset();

                @AutoValue.Builder
                public abstract static class ItemDetailsBuilder {

                }
            }

            @AutoValue
            public abstract static class ItemInfo {
                /**
                 * Attachments and extras share the Attachment type, so each is a list of url and
                 * key pairs.
                 */
                public abstract ValueList<Attachment> getAttachments();
                public abstract Meta getMeta();
                public abstract Boolean getEnabled();
                /**
                 * Returns this type's own builder, which here is named newBuilder rather than
                 * toBuilder.
                 */
                public abstract ItemInfoBuilder newBuilder();
                public abstract ValueList<Attachment> getExtras();
                public abstract int getIndex();

                @AutoValue.Builder
                public abstract static class ItemInfoBuilder {

                }

                @AutoValue
                public abstract static class Meta {
                    public abstract MetaEntry getEntry();
                    public abstract MetaNode getNode();
                    /**
                     * Links the item metadata back to the FileOptions value type declared at the
                     * top level.
                     */
                    public abstract FileOptions getOptions();
                    public abstract ValueList<MetaItem> getItems();
                    public abstract ValueList<MetaGroup> getGroups();

                    @AutoValue
                    public abstract static class MetaItem {
                        public abstract String getKey();
                        public abstract long getStart();
                        public abstract long getEnd();
                        public abstract String getText();
                    }

                    @AutoValue
                    public abstract static class MetaEntry {
                        public abstract String getName();
                        public abstract long getStamp();
                        public abstract String getValue();
                    }

                    @AutoValue
                    public abstract static class MetaNode {
                        public abstract String getLabel();
                        public abstract int getDepth();
                        /**
                         * Points to another MetaNode of the same type, so nodes link upward into a
                         * chain.
                         */
                        public abstract MetaNode getParent();
                        /**
                         * Reuses the group item type from MetaGroup, so a node and a group can
                         * refer to the same kind of text range entries.
                         */
                        public abstract ValueList<MetaGroup.MetaGroupItem> getGroupItems();
                        public abstract String getTitle();
                    }

                    @AutoValue
                    public abstract static class MetaGroup {
                        public abstract String getName();
                        public abstract ValueList<MetaGroupItem> getItems();
                        public abstract int getCount();

                        @AutoValue
                        public abstract static class MetaGroupItem {
                            public abstract long getFirst();
                            public abstract long getLast();
                            public abstract String getText();
                            public abstract int getWeight();
                            public abstract String getNote();

                            @AutoValue.Builder
                            public abstract static class MetaGroupItemBuilder {

                            }
                        }
                    }
                }
            }
        }

        @AutoValue
        public abstract static class Reference {
            public abstract boolean isResolved();
            public abstract String getKind();
            public abstract String getRef();
            public abstract int getVersion();
        }

        @AutoValue
        public abstract static class Tag {
            public abstract String getValue();
        }
    }

    /**
     * A top-level value pairing a url with a key, shared by ItemInfo's attachments and extras
     * lists.
     */
    @AutoValue
    public abstract static class Attachment {
        public abstract String getUrl();
        public abstract String getKey();
    }

    @AutoValue
    public abstract static class Metadata {
        public abstract ValueList<MetadataEntry> getEntries();
        public abstract String getNamespace();

        @AutoValue
        public abstract static class MetadataEntry {
            /**
             * For array properties, the generated equals compares contents with Arrays.equals
             * rather than comparing references.
             */
            public abstract byte[] getValue();
            public abstract String getName();
        }
    }
}
