/*
 * Wraps an AuthClient built from a FirebaseApp and exposes account lookup, session refresh,
 * deletion and email sign-in. Each operation first null-checks its request and listener. It then
 * wraps the listener in an AuthCallbackHolder that shares the static logger and passes the request
 * to the client's backend runtime. The callback it attaches is specific to the operation and
 * receives the client and the holder.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import android.content.Context;

import java.util.Objects;

public final class FirebaseAuthWrapper {
  /**
   * Shared by every AuthCallbackHolder this wrapper creates.
   */
  public static final TaggedLogger logger =
      new TaggedLogger("FirebaseAuth", "FirebaseAuthFallback:");

  public final AuthClient authImpl;

  public FirebaseAuthWrapper(FirebaseApp app) {
    Objects.requireNonNull(app, "null reference");
    // Fails fast on a deleted app, before its context is read or any client is built.
    app.checkNotDeleted();
    Context context = app.applicationContext;
    Objects.requireNonNull(context, "null reference");
    AuthSettings settings = AuthSettings.getInstance();
    AuthClientProvider provider = new AuthClientProvider(app, settings);
    this.authImpl = new AuthClient(provider);

    new ClientInfo(context);
  }

  public final void lookupAccount(ParcelableWrapper wrapper, AuthListener listener) {
    Objects.requireNonNull(listener, "null reference");
    Objects.requireNonNull(wrapper, "null reference");

    // The payload must be non-null; it is checked next, before conversion.
    UserInfo userInfo = wrapper.payload;

    Objects.requireNonNull(userInfo, "null reference");

    AuthClient client = this.authImpl;
    // Converts the user data into the request shape that the backend's getAccountInfo expects.
    AccountInfoRequest accountRequest = DeepLinkHandler.toAuthRequest(userInfo);
    AuthCallbackHolder callback = new AuthCallbackHolder(listener, logger);
    Objects.requireNonNull(client);
    ((AuthBackend) client.runtime).getAccountInfo(accountRequest, new AccountInfoCallback(client, callback, 1));
  }

  public final void refreshUserSession(
      RefreshRequest request, AuthListener listener) {
    Objects.requireNonNull(request, "null reference");
    Objects.requireNonNull(request.session, "null reference");
    Objects.requireNonNull(listener, "null reference");
    UserSession session = request.session;
    AuthCallbackHolder callback =
        new AuthCallbackHolder(listener, logger);
    AuthClient client = this.authImpl;
    Objects.requireNonNull(client);
    Objects.requireNonNull(session, "null reference");

    // A session that uses a refresh token is renewed through refreshToken, and SessionCallback
    // also receives the session. Otherwise a new sign-in is made with the session and a null
    // second argument.
    if (session.usesRefreshToken) {
      client.refreshToken(session.refreshToken, new SessionCallback(client, session, callback));
    } else {
      client.signIn(new SignInRequest(session, null), callback);
    }
  }

  public final void deleteAccount(
      DeleteRequest request, AuthListener listener) {
    Objects.requireNonNull(request, "null reference");
    Objects.requireNonNull(request.attachment, "null reference");
    Objects.requireNonNull(listener, "null reference");
    Attachment user = request.attachment;
    AuthCallbackHolder callback =
        new AuthCallbackHolder(listener, logger);
    AuthClient client = this.authImpl;
    Objects.requireNonNull(client);
    Objects.requireNonNull(user, "null reference");
    // The attachment is flagged deleted before the request is handed to the backend.
    user.deleted = true;
    ((AuthBackend) client.runtime).deleteUser(user, new DeleteCallback(client, callback, 2));
  }

  public final void signInWithEmail(
      EmailSignInRequest request, AuthListener listener) {
    Objects.requireNonNull(request, "null reference");
    // Email and password must pass checkNotEmpty; tenantId is passed through unchecked and may be
    // null.
    Preconditions.checkNotEmpty(request.email);
    Preconditions.checkNotEmpty(request.password);
    Objects.requireNonNull(listener, "null reference");
    AuthClient client = this.authImpl;
    String email = request.email;
    String password = request.password;
    String tenantId = request.tenantId;
    AuthCallbackHolder callback = new AuthCallbackHolder(listener, logger);
    Objects.requireNonNull(client);
    Preconditions.checkNotEmpty(email);
    Preconditions.checkNotEmpty(password);
    EmailAuthRequest authData = new EmailAuthRequest(email, password, tenantId);
    ((AuthBackend) client.runtime).signInWithPassword(authData, new SignInCallback(client, callback));
  }
}
