/*
 * Declares the operations a message store offers: inserting messages or polls, looking messages up
 * by id, page or pending state, counting, existence checks, deletion by string id or row id, and
 * registering poll listeners and callbacks.
 */
package unnamed;

import java.util.List;

/**
 * Message storage contract on top of Dao.
 */
public interface MessageDao2 extends Dao {
    void addListener(PollVoteEvent pollVoteEvent);

    List<String> fetchRelatedMessages(BaseChannel baseChannel, List<? extends BaseMessage> list);

    int countMessages(GroupChannel groupChannel);

    int updateCount(String str, long j);

    int deleteByIds(List<String> list);

    List<BaseMessage> getAllMessages();

    /**
     * Returns a list of flags rather than the single boolean that containsAll returns.
     */
    List<Boolean> checkExistence(List<? extends BaseMessage> list);

    void insertAll(List<Poll> list);

    BaseMessage getMessageById(long j);

    List<BaseMessage> getPendingMessages();

    List<BaseMessage> queryPage(long j, BaseChannel baseChannel, MessageListParams messageListParams);

    void registerCallback(PollUpdateEvent pollUpdateEvent);

    int deleteByRowIds(List<Long> list);

    long insertMessage(BaseMessage baseMessage);

    boolean containsAll(List<? extends BaseMessage> list);
}
