/*
 * One class serving several roles picked by kind. With kind 4 it wraps a collection event source,
 * giving its name as the label and describing it in toString; it can forward error events to an
 * event sink; and as a Glide encoder it copies an input stream into a file through a buffer
 * borrowed from an array pool. Each method casts source to the type its role needs, so calling a
 * method that does not match the role fails with a ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Objects;

// kind selects the role of this instance; source holds the object used in that role
public class ChannelSourceHolder implements EventReporter, Encoder, Labeled {
    public final int kind;
    public Object source;

    public ChannelSourceHolder(CollectionEventSource eventSource) {
        this.kind = 4;
        Intrinsics.requireNonNullParam(eventSource, "collectionEventSource");
        source = eventSource;
    }

    public ChannelSourceHolder(Object data, int kind) {
        this.kind = kind;
        source = data;
    }

    @Override
    public void reportEvent(String name, String detail, Bundle bundle) {
        // With an empty or null name the bundle is logged as an "_err" event with origin "auto".
        if (!TextUtils.isEmpty(name)) {
            Objects.requireNonNull((EventSink) source);
            Unreachable.fail();
            throw null;
        }
        ((EventSink) source).logEvent("auto", "_err", bundle);
    }

    @Override
    public String getLabel() {
        return ((CollectionEventSource) source).name();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 4:
                return new StringBuilder("GroupChannelContext{source=").append((CollectionEventSource) source).append('}').toString();
            default:
                return super.toString();
        }
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        // Borrows a 65536-byte buffer from the pool; each exit path below puts it back.
        byte[] buffer = ((ArrayPool) this.source).get(65536, byte[].class);
        boolean written = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                } else {
                    // The file is closed before written is set, so an IOException while closing
                    // still makes the method return false.
                    outputStream.close();
                    written = true;
                    break;
                }
            }
        } catch (IOException e) {
            // On an I/O error the stream is closed quietly, the partly written file stays, and
            // false is returned.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.source).put(buffer);
            return written;
        } catch (Throwable error) {
            // Any other throwable gets the same cleanup and is then rethrown.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.source).put(buffer);
            throw error;
        }
        // After a normal copy the stream is already closed; closing a FileOutputStream again does
        // nothing.
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
        ((ArrayPool) this.source).put(buffer);
        return written;
    }

    public ChannelSourceHolder(int kind) {
        this.kind = kind;
        // Kind 3 leaves source null; any other kind starts with an empty ArrayDeque.
        if (kind != 3) {
            this.source = new ArrayDeque();
        }
    }
}
