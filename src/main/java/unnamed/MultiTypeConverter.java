/*
 * Implements several callback interfaces in one class and picks its behavior by the kind given to
 * the constructor. apply maps entries to keys or values, reads a cursor into transport contexts,
 * or tests a cursor for rows. invoke notifies player listeners. score, extract and read do fixed
 * work whatever the kind. Kinds that a method's switch does not match fall into its default
 * branch.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public final class MultiTypeConverter implements com.google.common.base.Function, DatabaseHelper.Function, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DataService2.Scorer, LibraryVersionComponent.VersionExtractor, Parser.Adapter {
    public static final MultiTypeConverter FIRST_KIND = new MultiTypeConverter(0);
    public static final MultiTypeConverter SECOND_KIND = new MultiTypeConverter(1);
    public static final MultiTypeConverter CURSOR_TO_LIST = new MultiTypeConverter(2);
    public static final MultiTypeConverter THIRD_KIND = new MultiTypeConverter(3);
    public static final MultiTypeConverter FOURTH_KIND = new MultiTypeConverter(4);
    public static final MultiTypeConverter FIFTH_KIND = new MultiTypeConverter(5);
    public static final MultiTypeConverter EIGHTH_KIND = new MultiTypeConverter(8);
    public static final MultiTypeConverter NINTH_KIND = new MultiTypeConverter(9);
    public static final MultiTypeConverter TENTH_KIND = new MultiTypeConverter(10);
    public static final MultiTypeConverter ELEVENTH_KIND = new MultiTypeConverter(11);
    public static final MultiTypeConverter TWELFTH_KIND = new MultiTypeConverter(12);
    /**
     * Selects the branch in invoke and apply; score, extract and read ignore it.
     */
    public final int kind;

    public MultiTypeConverter(int i) {
        this.kind = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 4 reports a processed seek; every other kind reports a player error that wraps
            // a release timeout.
            case 4:
                ((Player.EventListener) obj).onSeekProcessed();
                return;
            default:
                ((Player.EventListener) obj).onPlayerError(ExoPlaybackException.createForUnexpected(new RuntimeException(new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE))));
                return;
        }
    }

    @Override
    public final void invoke(Object obj, ExoFlags payload) {
        AnalyticsListener itemDispatcher = (AnalyticsListener) obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 map a Map.Entry to its key or its value; kind 2 builds a list; any
            // other kind returns whether the cursor has rows.
            case 0:
                return ((Map.Entry) obj).getKey();
            case 1:
                return ((Map.Entry) obj).getValue();
            case 2:
                ArrayList arrayList = new ArrayList();
                Cursor cursor = (Cursor) obj;
                // Reads columns 1, 2 and 3 of each row as backend name, integer priority and
                // Base64 extras. Reading starts from the cursor's current position, and the cursor
                // is not closed here.
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(cursor.getInt(2)));
                    String encodedData = cursor.getString(3);
                    // A null column gives null extras instead of being decoded.
                    byte[] data = encodedData == null ? null : Base64.decode(encodedData, 0);
                    builder.setExtras(data);
                    arrayList.add(builder.build());
                }
                return arrayList;
            default:
                // For example, a cursor with 3 rows gives TRUE and an empty one gives FALSE.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
        }
    }

    @Override
    public final int score(Object obj) {
        MediaCodecInfo listItem2 = (MediaCodecInfo) obj;
        String str = listItem2.name;
        return str.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        // Returns an empty string when the installer is unknown. Spaces and slashes become
        // underscores, so "a b/c" gives "a_b_c".
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName == null) {
            return "";
        }
        return installerPackageName.replace(' ', '_').replace('/', '_');
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        byte[] bArr2 = null;
        String str2 = null;
        // Unknown keys are skipped; if a key repeats, its last value wins.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            if (nextName.equals("filename")) {
                str2 = jsonReader.nextString();
                Objects.requireNonNull(str2, "Null filename");
            } else if (nextName.equals("contents")) {
                // Base64 flag 2 is NO_WRAP.
                bArr2 = Base64.decode(jsonReader.nextString(), 2);
                Objects.requireNonNull(bArr2, "Null contents");
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Collects the names of missing properties and throws unless none are missing; for
        // example, both absent gives " filename contents".
        String str = "";
        if (str2 == null) {
            str = " filename";
        }
        if (bArr2 == null) {
            str = StringUtils2.concat(str, " contents");
        }
        if (str.isEmpty()) {
            return CrashlyticsReport.FilesPayload.File.builder().setFilename(str2).setContents(bArr2).build();
        }
        throw new IllegalStateException(StringUtils2.concat("Missing required properties:", str));
    }
}
