/*
 * A member list view model whose data source is built from a channel scope as well as the channel
 * id.
 */
package unnamed;

public class ScopedResultLoader extends MemberListViewModel<User2> {

    public final ChannelType scope;

    public ScopedResultLoader(
            String cid,
            ChannelType scope,
            DataSourceFactory<User2> factory
    ) {
        super(cid, factory);
        // A null scope falls back to GROUP, so the stored scope is never null.
        if (scope == null) {
            scope = ChannelType.GROUP;
        }
        this.scope = scope;
    }

    @Override
    public DataSourceFactory<User2> createDataSource(String cid) {
        return new MemberDataSource(scope, cid);
    }

}
