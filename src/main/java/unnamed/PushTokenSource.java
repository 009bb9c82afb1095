package unnamed;

/**
 * Provides the push installation token and the id; both calls return pending tasks.
 */
public interface PushTokenSource {

    /**
     *
     * @return task with the token
     */
    PendingTask<InstallationToken> fetchToken(boolean forceNewToken);

    /**
     *
     * @return task with the id
     */
    PendingTask<String> getId();

}
