/*
 * One class serves several roles chosen by kind and reuses its four Object fields with different
 * types. Kind 0 holds empty ArrayMaps, a SparseArray and an ArraySet. Kind 1 is an auth callback
 * holding the client, email, password and callback holder. The list constructor gives kind 3,
 * which holds an event source plus added, updated and deleted lists. With any other kind, that
 * constructor keeps the lists in source, extras and callback and wraps the source in results. The
 * callback methods read the kind 1 layout.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import java.util.List;
import java.util.Objects;

public class MessageCacheResults implements ResultCallback8 {

    public final Object source;
    public final Object extras;
    public Object callback;
    public Object results;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only kind 3 gets a custom description listing the source and the three lists; every
        // other kind falls back to Object.toString.
        switch (kind) {
            case 3:
                sb.append("MessageCacheUpsertResults{")
                        .append("collectionEventSource=")
                        .append(((CollectionEventSource) source))
                        .append(", addedMessages=")
                        .append((List) this.extras)
                        .append(", updatedMessages=")
                        .append((List) this.callback)
                        .append(", deletedMessages=")
                        .append((List) this.results);
                sb.append('}');
                return sb.toString();
        }
        return super.toString();
    }

    @Override
    public void onFailure(String error) {
        // The error string is converted to a Status and passed straight to the stored callback
        // holder.
        Status status = StatusMapper.toStatus(error);
        AuthCallbackHolder authCallbackHolder = (AuthCallbackHolder) this.callback;
        authCallbackHolder.notifyStatus(status);
    }

    @Override
    public void onSuccess(Object obj) {
        AccessToken accessToken = (AccessToken) obj;
        AuthRequest authRequest = new AuthRequest();
        String token = accessToken.value;
        // Preconditions.checkNotEmpty throws when the token is null or empty, before any request
        // is built.
        Preconditions.checkNotEmpty(token);
        authRequest.accessToken = token;
        String str = (String) this.source;
        // A null email or password is not an error: its name is recorded in missingFields and the
        // field stays unset.
        if (str == null) {
            authRequest.missingFields.items.add("EMAIL");
        } else {
            authRequest.email = str;
        }
        str = (String) this.extras;
        if (str == null) {
            authRequest.missingFields.items.add("PASSWORD");
        } else {
            authRequest.password = str;
        }
        AuthClient extra = (AuthClient) this.results;
        AuthCallbackHolder authCallbackHolder = (AuthCallbackHolder) this.callback;
        Objects.requireNonNull(authCallbackHolder, "null reference");
        TokenRequest request = new TokenRequest(accessToken.value);
        ((AuthRuntime) extra.runtime).execute(
                request,
                new AccountUpdateCallback(extra, this, authCallbackHolder, accessToken, authRequest));
    }

    public boolean hasChanges() {
        // Kind 2 keeps its lists in source, extras and callback, while every other kind is read
        // from extras, callback and results. The result is true when any of the three lists is
        // non-empty.
        return kind == 2
                ? !((List) source).isEmpty()
                || !((List) this.extras).isEmpty()
                || !((List) this.callback).isEmpty()
                : !((List) this.extras).isEmpty()
                || !((List) this.callback).isEmpty()
                || !((List) this.results).isEmpty();
    }

    public MessageCacheResults(CollectionEventSource eventSource, List added, List updated, List deleted, int kind) {
        this.kind = kind;

        // Any kind other than 3 takes this branch and stores the lists in the kind 2 layout.
        if (kind != 3) {
            Intrinsics.requireNonNullParam(eventSource, "source");
            this.source = added;
            this.extras = updated;
            this.callback = deleted;
            this.results = new ChannelSourceHolder(eventSource);
        } else {
            Intrinsics.requireNonNullParam(eventSource, "collectionEventSource");
            this.source = eventSource;
            this.extras = added;
            this.callback = updated;
            this.results = deleted;
        }
    }

    public MessageCacheResults() {
        this.kind = 0;
        this.source = new ArrayMap<>();
        this.callback = new SparseArray<>();
        this.results = new ArraySet<>();
        this.extras = new ArrayMap<>();
    }

    public MessageCacheResults(AuthClient client, String email, String password, AuthCallbackHolder callbackHolder) {
        this.kind = 1;
        this.results = client;
        this.source = email;
        this.extras = password;
        this.callback = callbackHolder;
    }

    public final int kind;

}
