/*
 * Member list view model that fixes a channel type, falling back to GROUP when the given type is
 * null, and creates a ChannelMessageDataSource for each query using that type.
 */
package unnamed;

public class GroupedCollection extends MemberListViewModel<User2> {
  public final ChannelType group;

  public GroupedCollection(String random, ChannelType group) {
    super(random, null);
    this.group = group != null ? group : ChannelType.GROUP;
  }

  @Override
  public DataSourceFactory<User2> createDataSource(String query) {
    return new ChannelMessageDataSource(group, query);
  }
}
