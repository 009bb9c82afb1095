/*
 * Paged user list whose createAdapter returns the repository created with the provider, the same
 * instance on each call.
 */
package unnamed;

public class UserQueryProvider extends PagedListView<User2> {
    public UserRepository repository = new UserRepository(null);

    @Override
    public SelectUserAdapter createAdapter() {
        return repository;
    }
}
