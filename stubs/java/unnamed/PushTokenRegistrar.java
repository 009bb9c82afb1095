package unnamed;

import okhttp3.RequestBody;

/**
 * Stand-in for the chat SDK's push token manager (not served): registers the device's push token
 * for the current user, POST /v3/users/{userId}/push/{type}. Without a connected user the token
 * is kept and the handler told PENDING; SessionSync registers it once the user is connected.
 */
public final class PushTokenRegistrar {
    public final SdkClient context;
    private PendingRegistration pending;

    public PushTokenRegistrar(SdkClient context) {
        this.context = context;
    }

    public synchronized void register(PushTokenType type, String token, boolean unique, boolean alwaysPush,
                                      boolean forceRegister, PushHandler2 handler) {
        User2 user = context.currentUser;
        if (user == null || context.getRequestQueue() == null) {
            pending = new PendingRegistration(type, token, unique, alwaysPush, handler);
            ApiUtils.dispatchOnThread(handler, it -> {
                it.onRegistered(PushTokenStatus.PENDING, null);
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        pending = null;
        context.getRequestQueue().fetch(new RegisterRequest(type, token, unique, alwaysPush, user), response -> {
            if (response instanceof Response3.Success) {
                ApiUtils.dispatchOnThread(handler, it -> {
                    it.onRegistered(PushTokenStatus.SUCCESS, null);
                    return kotlin.Unit.INSTANCE;
                });
            } else if (response instanceof Response3.Failure) {
                ApiException error = ((Response3.Failure) response).error;
                ApiUtils.dispatchOnThread(handler, it -> {
                    it.onRegistered(PushTokenStatus.ERROR, error);
                    return kotlin.Unit.INSTANCE;
                });
            }
        });
    }

    /** Registers the token kept while no user was connected, if any. */
    public synchronized void registerPending() {
        PendingRegistration registration = pending;
        if (registration == null || context.currentUser == null) {
            return;
        }
        register(registration.type, registration.token, registration.unique, registration.alwaysPush, false,
                registration.handler);
    }

    private static final class PendingRegistration {
        final PushTokenType type;
        final String token;
        final boolean unique;
        final boolean alwaysPush;
        final PushHandler2 handler;

        PendingRegistration(PushTokenType type, String token, boolean unique, boolean alwaysPush, PushHandler2 handler) {
            this.type = type;
            this.token = token;
            this.unique = unique;
            this.alwaysPush = alwaysPush;
            this.handler = handler;
        }
    }

    /** The registration request: the token under the type's key, is_unique and always_push. */
    static final class RegisterRequest extends UserPostRequest {
        final PushTokenType type;
        final String token;
        final boolean unique;
        final boolean alwaysPush;

        RegisterRequest(PushTokenType type, String token, boolean unique, boolean alwaysPush, User2 user) {
            super(String.format(ApiEndpoints.USERS_USERID_PUSH_TOKENTYPE.publicUrl(),
                    ParamSanitizer.sanitize(user.userId), type.value), user);
            this.type = type;
            this.token = token;
            this.unique = unique;
            this.alwaysPush = alwaysPush;
        }

        @Override
        public RequestBody getBody() {
            JsonObject2 json = new JsonObject2();
            json.addStringProperty(type.tokenKey, token);
            json.addBooleanProperty("is_unique", unique);
            json.addBooleanProperty("always_push", alwaysPush);
            return ViewTextHelper.toRequestBody(json);
        }
    }
}
