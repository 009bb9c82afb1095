/*
 * Database job that looks up one message by the id fixed at construction: execute casts its
 * argument to MessageDao2 and returns the result of getMessageById.
 */
package unnamed;

public final class LongIdDaoAction implements BaseDataSource.DbJob {
    public final long entityId;

    public LongIdDaoAction(long entityId) {
        this.entityId = entityId;
    }

    @Override
    public final Object execute(Object o) {
        long entityId = this.entityId;
        MessageDao2 dao = (MessageDao2) o;
        Intrinsics.requireNonNullParam(dao, "dao");
        return dao.getMessageById(entityId);
    }
}
