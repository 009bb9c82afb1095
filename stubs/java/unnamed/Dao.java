package unnamed;

/**
 * Stand-in for the base interface of the chat SDK's local-cache DAOs (not served), which the
 * first commit names BaseDao like the DAOs' base class: clear deletes every row of the DAO's
 * table.
 */
public interface Dao {
    void clear();
}
