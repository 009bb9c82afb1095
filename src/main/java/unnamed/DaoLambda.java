/*
 * Runs one of two DAO jobs over a stored list, chosen by kind. Kind 0 inserts the list through a
 * MessageDao. Any other kind calls containsAll on a FailedMessageDao. invoke receives the DAO as
 * its argument and returns the result of that call.
 */
package unnamed;

import java.util.List;

public final class DaoLambda implements BaseDataSource.DbJob {

    public final int kind;
    public final List list;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List messageList = this.list;
                MessageDao dao = (MessageDao) obj;
                Intrinsics.requireNonNullParam(messageList, "$it");
                Intrinsics.requireNonNullParam(dao, "dao");
                return dao.insertAll(messageList);
            default:
                // Every nonzero kind reaches this branch, so the argument must be a
                // FailedMessageDao or the cast throws.
                List failedMessageList = this.list;
                FailedMessageDao dao2 = (FailedMessageDao) obj;
                Intrinsics.requireNonNullParam(failedMessageList, "$failedMessages");
                Intrinsics.requireNonNullParam(dao2, "dao");
                return dao2.containsAll(failedMessageList);
        }
    }

    public DaoLambda(List messageList, int i) {
        this.kind = i;
        this.list = messageList;
    }
}
