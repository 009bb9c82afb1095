/*
 * Implements many single-method callback interfaces in one class. The int kind picks the branch in
 * accept and apply, while the other methods behave the same for every kind. The shared static
 * instances each fix a kind, so a caller picks behaviour by choosing an instance. read turns a
 * JSON object into a ThreadSample, and then, test and evaluate give fixed answers.
 */
package unnamed;

import android.database.Cursor;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.model.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class MultiKindHandler implements ResultPredicate, DatabaseHelper.Function, SuccessContinuation,
        Id3Decoder.FramePredicate, EventSource.Listener, Continuation, Parser.Adapter, ValueMapper,
        Consumer, OnFailureListener {
    public final int kind;

    public static final MultiKindHandler KIND_0 = new MultiKindHandler(0);
    public static final MultiKindHandler KIND_2 = new MultiKindHandler(2);
    public static final MultiKindHandler KIND_4 = new MultiKindHandler(4);
    public static final MultiKindHandler KIND_5 = new MultiKindHandler(5);
    public static final MultiKindHandler KIND_6 = new MultiKindHandler(6);
    public static final MultiKindHandler KIND_7 = new MultiKindHandler(7);
    public static final MultiKindHandler KIND_10 = new MultiKindHandler(10);
    public static final MultiKindHandler KIND_11 = new MultiKindHandler(11);
    public static final MultiKindHandler KIND_12 = new MultiKindHandler(12);
    public static final MultiKindHandler KIND_15 = new MultiKindHandler(15);
    public static final MultiKindHandler KIND_16 = new MultiKindHandler(16);
    public static final MultiKindHandler KIND_17 = new MultiKindHandler(17);
    public static final MultiKindHandler KIND_18 = new MultiKindHandler(18);
    // The failure listener of the app-update check; onFailure does not read kind.
    public static final MultiKindHandler INSTANCE = KIND_0;

    public MultiKindHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object obj) {
        // The fetch response is not read: the continuation only signals completion.
        return Tasks.forResult(null);
    }

    @Override
    public void accept(Object obj) {
        // Only kind 9 reports a released DRM session. Every other kind releases the entry's releasable.
        switch (kind) {
            case 9:
                ((DrmSessionEventListener.EventDispatcher)obj).drmSessionReleased();
                break;
            default:
                ((TaskHolder.Entry)obj).releasable.release();
        }
    }

    /**
     * Reads keys in any order and skips unknown ones. A repeated key overwrites its earlier value,
     * and the method throws when name, importance or frames is absent.
     */
    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Integer importance = null;
        ImmutableList frames = null;
        String name = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            // 65535 is the no-match marker: unknown keys keep it and reach the default branch,
            // which skips their value.
            char index = 65535;
            // The hash switch narrows the key and equals confirms it, so a different key with a
            // colliding hash still keeps 65535.
            switch (nextName.hashCode()) {
                case 3373707:
                    if (nextName.equals("name")) {
                        index = 0;
                        break;
                    }
                    break;
                case -1266514778:
                    if (nextName.equals("frames")) {
                        index = 1;
                        break;
                    }
                    break;
                case 2125650548:
                    if (nextName.equals("importance")) {
                        index = 2;
                        break;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    String nextString = jsonReader.nextString();
                    Objects.requireNonNull(nextString, "Null name");
                    name = nextString;
                    break;
                case 1:
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // Each element is handed to Parser.parse, which must consume exactly one
                        // element for the loop to stay aligned with the array.
                        arrayList.add(Parser.parse(jsonReader));
                    }
                    jsonReader.endArray();
                    frames = ImmutableList.from(arrayList);
                    break;
                case 2:
                    // Boxed so that absence can be told from zero in the check below.
                    importance = Integer.valueOf(jsonReader.nextInt());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Collects the names of absent keys. With only name present, missing becomes " importance
        // frames" and the message reads "Missing required properties: importance frames".
        String missing = "";
        if (name == null) {
            missing = missing + " name";
        }
        if (importance == null) {
            missing = StringUtils2.concat(missing, " importance");
        }
        if (frames == null) {
            missing = StringUtils2.concat(missing, " frames");
        }
        if (missing.isEmpty()) {
            return new ThreadSample(name, importance, frames, null);
        }
        throw new IllegalStateException(StringUtils2.concat("Missing required properties:", missing));
    }

    @Override
    public Object then(Task result) {
        // Yields -1 for every completed task, without reading its result or whether it failed.
        return -1;
    }

    @Override
    public boolean test(Object obj) {
        // Passes everything except Result.Failed instances, null included.
        return !(obj instanceof Result.Failed);
    }

    @Override
    public Object apply(Object obj) {
        // kind 0 unwraps a ValueHolder. kind 1 wraps the throwable in a SynchronizationException
        // and throws it. kind 2 advances the cursor and returns whether a row exists.
        switch (kind) {
            case 0:
                return ((ValueHolder)obj).getValue();
            case 1:
                Throwable throwable = (Throwable) obj;
                throw new SynchronizationException("Timed out while trying to open db.", throwable);
            case 2:
                return Boolean.valueOf(((Cursor)obj).moveToNext());
            default:
                // Any other kind reads column 0 of the next row as a Long, or returns null when
                // the cursor has no next row.
                Cursor cursor = (Cursor)obj;
                Long valueOf = !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
                return valueOf;
        }
    }

    @Override
    public void onFailure(Exception exc) {
    }

    // Accepts COMM and MLLT frame ids, or COM and MLL when the version is 2
    @Override
    public boolean evaluate(int version, int id0, int id1, int id2, int id3) {
        // With version 2 the fourth id is not checked, so any fourth value matches once the first
        // three ids match.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2));
    }
}
