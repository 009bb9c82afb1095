package unnamed;

/**
 * The answer to the account lookup that comes before an email or password change (MessageCacheResults
 * kind 1): once the account behind the token is known, the change is sent with the same token; the
 * account it returns completes the holder with the token. A failure of either step goes to the
 * failure callback.
 */
public final class AccountUpdateCallback implements ResultCallback8 {
    public final AuthClient client;
    public final ResultCallback8 failureCallback;
    public final AuthCallbackHolder holder;
    public final AccessToken token;
    public final AuthRequest request;

    public AccountUpdateCallback(AuthClient client, ResultCallback8 failureCallback, AuthCallbackHolder holder, AccessToken token, AuthRequest request) {
        this.client = client;
        this.failureCallback = failureCallback;
        this.holder = holder;
        this.token = token;
        this.request = request;
    }

    @Override
    public void onSuccess(Object accountInfo) {
        ((AuthRuntime) client.runtime).updateAccount(request, new ResultCallback8() {
            @Override
            public void onSuccess(Object updatedAccount) {
                holder.complete(token, updatedAccount);
            }

            @Override
            public void onFailure(String message) {
                failureCallback.onFailure(message);
            }
        });
    }

    @Override
    public void onFailure(String message) {
        failureCallback.onFailure(message);
    }
}
