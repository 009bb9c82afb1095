/*
 * Deletes the channel rows whose channel_url matches each given URL, adds each delete count to a
 * shared counter, and returns the total. GroupChannelDaoImpl.deleteAll runs it inside a
 * transaction.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DeleteTask extends Lambda implements Function0 {
    public final List<String> channelUrls;
    public final Ref.IntRef deleted;
    public final GroupChannelDaoImpl dao;

    @Override
    public Object invoke() {
        for (String channelUrl : channelUrls) {
            BaseDao baseDao = dao;
            LogHelper.logDebug(LogCategory.DB, ">> GroupChannelDaoImpl::delete(), channelUrl=" + channelUrl + '}');
            // The count is added rather than assigned, so the result is the sum across all URLs. A
            // URL with no matching row adds zero.
            deleted.element += baseDao.delete("sendbird_channel_table", "channel_url = ?", new String[]{channelUrl});
        }
        return Integer.valueOf(deleted.element);
    }

    public DeleteTask(List<String> list, Ref.IntRef deletedCount, GroupChannelDaoImpl groupChannelDaoImpl) {
        super(0);
        this.channelUrls = list;
        this.deleted = deletedCount;
        this.dao = groupChannelDaoImpl;
    }
}
