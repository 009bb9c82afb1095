/*
 * Declares storage for group channels: bulk insert, delete by id, listing, and lookup by order.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface MessageDao extends Dao {
    boolean insertAll(Collection<GroupChannel> messages);

    int deleteAll(List<String> messageIds);

    List<GroupChannel> getAll();

    GroupChannel get(MessageOrder order);
}
