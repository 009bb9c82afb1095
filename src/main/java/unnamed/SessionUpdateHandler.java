/*
 * One class serves four unrelated callbacks, and axsProvider and target hold different types in
 * each role. apply treats them as a JsScope and a key, get as a SessionManager2 and a Bundle of
 * session data, postValue as an ObservableValue, and onSuccess as a TaskHandle and a Context. Each
 * method casts both fields without checking, so an instance must only be used through the role its
 * constructor arguments fit. get either updates a known session from the bundle or builds and
 * registers a new one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SessionUpdateHandler implements ScopeMapper, ValueSupplier, SuccessListener {
    public Object axsProvider;
    public Object target;

    public SessionUpdateHandler() {
    }

    public SessionUpdateHandler(Object t1, Object t2) {
        this.axsProvider = t1;
        this.target = t2;
    }

    public SessionUpdateHandler(Object source, int mode) {
        // The counter starts at Integer.MIN_VALUE with no data; the first postValue stores
        // MIN_VALUE + 1.
        ObservableValue liveData = LiveDataFactory.create(new Pair2(Integer.MIN_VALUE, null));
        this.axsProvider = liveData;
        this.target = new MapNotNullCollector(liveData);
    }

    @Override // unnamed.ScopeMapper
    public JsScope apply(JsonValue value) {
        // The value goes into a child scope under the key, so the parent scope is left unchanged.
        JsScope narrowValueScope = ((JsScope) this.axsProvider).child();
        narrowValueScope.put((String) this.target, value);
        return narrowValueScope;
    }

    @Override // unnamed.ValueSupplier
    public Object get() {
        boolean z;
        ChunkGroup sessionChunk;
        SessionManager2 manager = (SessionManager2) this.axsProvider;
        Bundle bundle = (Bundle) this.target;
        Objects.requireNonNull(manager);
        int sessionId = bundle.getInt("session_id");
        // A missing or zero session id means nothing is applied, and the result is FALSE; every
        // other path returns TRUE.
        if (sessionId == 0) {
            return Boolean.FALSE;
        }
        if (manager.sessions.containsKey(Integer.valueOf(sessionId))) {
            IndexedValue2 item = manager.getEntry(sessionId);
            int status = bundle.getInt(BundleKeys.key("status", item.value.packName));
            SessionState session = item.value;
            int i = session.status;
            // A stale update changes no state and only replays the stored status to the callback:
            // 4 calls onFailed, 5 calls onCancel and 6 calls onLoaded with the pack name.
            if (SupplierUtils.isStaleUpdate(i, status)) {
                SessionManager2.LOG.warn("Found stale update for session %s with status %d.", Integer.valueOf(sessionId), Integer.valueOf(i));
                SessionState session2 = item.value;
                String name = session2.packName;
                int status2 = session2.status;
                if (status2 == 4) {
                    ((SessionCallback) manager.callbackProvider.get()).onFailed(sessionId, name);
                } else if (status2 == 5) {
                    ((SessionCallback) manager.callbackProvider.get()).onCancel(sessionId);
                } else if (status2 == 6) {
                    ((SessionCallback) manager.callbackProvider.get()).onLoaded(Arrays.asList(name));
                }
            } else {
                session.status = status;
                // A complete session is removed through a queued delete action and its pack is
                // deleted from the store; chunk flags are not updated in that case.
                if (SupplierUtils.isComplete(status)) {
                    manager.enqueue(new SessionDeleteAction(manager, sessionId));
                    manager.store.delete(item.value.packName);
                } else {
                    for (ChunkGroup chunkIndex : (List<ChunkGroup>) session.chunks) {
                        List<Intent> intents = bundle.getParcelableArrayList(BundleKeys.key("chunk_intents", item.value.packName, chunkIndex.sliceId));
                        if (intents != null) {
                            for (int j = 0; j < intents.size(); j++) {
                                // Chunk j is marked only when intent j and its data are present,
                                // which requires the chunk's flag list to be at least as long as
                                // the intent list.
                                if (!(intents.get(j) == null || intents.get(j).getData() == null)) {
                                    ((Flag) chunkIndex.flags.get(j)).value = true;
                                }
                            }
                        }
                    }
                }
            }
            z = true;
        } else {
            String packName = SessionManager2.getPackName(bundle);
            long version = bundle.getLong(BundleKeys.key("pack_version", packName));
            String packVersionTag = bundle.getString(BundleKeys.key("pack_version_tag", packName), "");
            int status3 = bundle.getInt(BundleKeys.key("status", packName));
            long totalBytes = bundle.getLong(BundleKeys.key("total_bytes_to_download", packName));
            List<String> sliceIds = bundle.getStringArrayList(BundleKeys.key("slice_ids", packName));
            ArrayList arrayList = new ArrayList();
            // Missing slice ids or intents count as empty lists, so a bare bundle registers a
            // session with no chunks.
            if (sliceIds == null) {
                sliceIds = Collections.emptyList();
            }
            for (String sliceId : sliceIds) {
                List<Intent> intents2 = bundle.getParcelableArrayList(BundleKeys.key("chunk_intents", packName, sliceId));
                ArrayList arrayList2 = new ArrayList();
                if (intents2 == null) {
                    intents2 = Collections.emptyList();
                }
                for (Intent intent : intents2) {
                    // For a new session, a chunk counts as flagged when its intent exists, whether
                    // or not it has data.
                    arrayList2.add(new Flag(intent != null));
                }
                String checksum = bundle.getString(BundleKeys.key("uncompressed_hash_sha256", packName, sliceId));
                long size = bundle.getLong(BundleKeys.key("uncompressed_size", packName, sliceId));
                int patchFormat = bundle.getInt(BundleKeys.key("patch_format", packName, sliceId), 0);
                // A non-zero patch format forces the compression format to 0, and a zero patch
                // format reads the compression format from the bundle.
                if (patchFormat != 0) {
                    sessionChunk = new ChunkGroup(sliceId, checksum, size, arrayList2, 0, patchFormat);
                } else {
                    sessionChunk = new ChunkGroup(sliceId, checksum, size, arrayList2, bundle.getInt(BundleKeys.key("compression_format", packName, sliceId), 0), 0);
                }
                arrayList.add(sessionChunk);
            }
            manager.sessions.put(Integer.valueOf(sessionId), new IndexedValue2(sessionId, bundle.getInt("app_version_code"), new SessionState(packName, version, status3, totalBytes, arrayList, packVersionTag)));
            z = true;
        }
        return Boolean.valueOf(z);
    }

    public void postValue(Object data) {
        Intrinsics.requireNonNullParam(data, "data");
        ObservableValue liveData = (ObservableValue) this.axsProvider;
        // Each post raises the counter by one, so observers get a new pair even when the same data
        // is posted again.
        liveData.setValue(new Pair2(Integer.valueOf(((Number) ((Pair2) liveData.getValue()).first).intValue() + 1), data));
    }

    @Override // unnamed.SuccessListener
    public void onSuccess(Object obj) {
        AuthSession authSession = (AuthSession) obj;
        ((TaskHandle) this.axsProvider).callback.complete(authSession);
        // The callback is completed with the session before the context is released.
        ContextUtils.release((Context) this.target);
    }
}
