/*
 * Provides a shared database job that empties the message store through its DAO and reports true.
 * Two static helpers wrap a message in an ApiException and pass it to a listener.
 */
package unnamed;

public final class ClearAction implements BaseDataSource.DbJob {
    public static final ClearAction INSTANCE = new ClearAction();

    @Override
    public Object execute(Object messageDao) {
        MessageDao dao = (MessageDao) messageDao;
        Intrinsics.requireNonNullParam(dao, "");
        dao.clear();
        return Boolean.TRUE;
    }

    public static void notifyError(String message, ItemClickListener2 listener) {
        listener.onError(new ApiException(message));
    }

    public static void emitString(String message, com.sendbird.uikit.interfaces.OnCompleteHandler listener) {
        // Unlike notifyError, this helper ignores a null listener instead of failing with a
        // NullPointerException.
        if (listener != null) {
            listener.onComplete(new ApiException(message));
        }
    }
}
