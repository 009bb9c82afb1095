/*
 * Defines an abstract callback base for channel events. A subclass must implement
 * onMessageReceived and may override any other hook. By default, each other hook does nothing
 * beyond handing its reference arguments, with their parameter names, to
 * Intrinsics.requireNonNullParam. The class holds no fields, so hooks may be called in any order
 * and none depends on another. An override that does not call super also skips those checks.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Map;

/**
 * Base handler for channel events. Every callback except {@link #onMessageReceived}
 * only validates its arguments by default.
 */
public abstract class ChannelEventHandler2 {

    /**
     * This is the only abstract member, so every concrete subclass must supply it. No default
     * check runs on its arguments here, unlike the other hooks.
     */
    public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

    public ChannelEventHandler2() {
        super();
    }

    /**
     * Takes a DefaultConstructorMarker only to give a second signature. The argument is ignored,
     * and super() runs implicitly, so the object ends up the same as with the no-argument
     * constructor.
     */
    public ChannelEventHandler2(DefaultConstructorMarker context) {

    }

    public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(message, "message");
    }

    public void onMentionReceived(BaseChannel channel, BaseMessage message) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(message, "message");
    }

    public void onMessageRead(BaseChannel channel, BaseMessage message) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(message, "message");
    }

    /**
     * Metadata hooks take a map of String values, while the counter variants take Integer values.
     * Only the map reference is checked, so an empty map passes and its entries are never read
     * here.
     */
    public void onMetaDataCreated(BaseChannel channel, Map<String, String> metaDataMap) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(metaDataMap, "metaDataMap");
    }

    public void onMetaCountersCreated(BaseChannel channel, Map<String, Integer> metaCounterMap) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(metaCounterMap, "metaCounterMap");
    }


    /**
     * Overload of the BaseChannel form below. This one carries only the URL and the channel type,
     * so a subclass must override both forms to see every deletion. Java picks between them by
     * argument count and types.
     */
    public void onChannelDeleted(String channelUrl, ChannelType channelType) {
        Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
        Intrinsics.requireNonNullParam(channelType, "channelType");
    }

    public void onChannelHidden(BaseChannel channel) {
        Intrinsics.requireNonNullParam(channel, "channel");
    }

    public void onChannelDeleted(BaseChannel channel) {
        Intrinsics.requireNonNullParam(channel, "channel");
    }

    public void onUserLeft(BaseChannel channel, User2 user) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(user, "user");
    }

    public void onChannelChanged(BaseChannel channel) {
        Intrinsics.requireNonNullParam(channel, "channel");
    }

    public void onChannelUnfrozen(BaseChannel channel) {
        Intrinsics.requireNonNullParam(channel, "channel");
    }

    public void onChannelFrozen(BaseChannel channel) {
        Intrinsics.requireNonNullParam(channel, "channel");
    }

    public void onUserUnmuted(BaseChannel channel, User2 user) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(user, "user");
    }

    public void onUserJoined(BaseChannel channel, User2 user) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(user, "user");
    }

    /**
     * Banned and muted users arrive as BannedUser, while unbanned and unmuted ones arrive as
     * User2, so overrides of these pairs take different parameter types.
     */
    public void onUserBanned(BaseChannel channel, BannedUser restrictedUser) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(restrictedUser, "restrictedUser");
    }

    public void onUserMuted(BaseChannel channel, BannedUser restrictedUser) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(restrictedUser, "restrictedUser");
    }

    public void onMetaDataUpdated(BaseChannel channel, Map<String, String> metaDataMap) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(metaDataMap, "metaDataMap");
    }

    public void onMetaCountersUpdated(BaseChannel channel, Map<String, Integer> metaCounterMap) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(metaCounterMap, "metaCounterMap");
    }

    /**
     * An empty keys list passes the check. Only the list reference is handed to the check, never
     * its entries, and duplicate keys are neither detected nor removed here.
     */
    public void onMetaDataDeleted(BaseChannel channel, List<String> keys) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(keys, "keys");
    }

    public void onMetaDataCleared(BaseChannel channel, List<String> keys) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(keys, "keys");
    }

    /**
     * Thread and reaction changes arrive as single event objects alongside the channel, rather
     * than as a message.
     */
    public void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdateEvent threadInfoUpdateEvent) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(threadInfoUpdateEvent, "threadInfoUpdateEvent");
    }

    public void onReactionUpdated(BaseChannel channel, ReactionEvent reactionEvent) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(reactionEvent, "reactionEvent");
    }

    /**
     * Only the channel is checked. messageId is a primitive long and cannot be null, so any value,
     * including zero or a negative number, passes unchecked.
     */
    public void onMessageDeleted(BaseChannel channel, long messageId) {
        Intrinsics.requireNonNullParam(channel, "channel");
    }

    /** The SDK dropped the pending messages with these request ids (auto-resend cleared). */
    public void onPendingMessagesDeleted(java.util.List<String> requestIds) {
    }
    /**
     * No list of changed operators is passed, only the channel.
     */
    public void onOperatorUpdated(BaseChannel channel) {
        Intrinsics.requireNonNullParam(channel, "channel");
    }

    public void onUserEntered(BaseChannel channel, User2 user) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(user, "user");
    }

    public void onUserUnbanned(BaseChannel channel, User2 user) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(user, "user");
    }

    /**
     * As with the other key-list hooks, only the list reference is handed to the check, so an
     * empty list or one holding null entries passes.
     */
    public void onMetaCountersDeleted(BaseChannel channel, List<String> keys) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(keys, "keys");
    }
}
