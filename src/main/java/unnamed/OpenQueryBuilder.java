/*
 * User list view model whose data source is a ChannelMessageDataSource for open channels, built
 * from the given string.
 */
package unnamed;

public class OpenQueryBuilder extends BaseUserListViewModel<User2> {
    public OpenQueryBuilder(String str) {
        super(str, null);
    }

    @Override
    public DataSourceFactory<User2> createDataSource(String str) {
        return new ChannelMessageDataSource(ChannelType.OPEN, str);
    }
}
