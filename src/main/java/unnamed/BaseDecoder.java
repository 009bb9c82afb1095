/*
 * Base for metadata decoders. decode checks the input buffer and hands its data to the subclass's
 * decodeBuffer. The class also declares further abstract hooks that every concrete subclass must
 * implement, and three string methods that return null unless they are overridden.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.util.Assertions;

import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.transition.Transition;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class BaseDecoder implements MetadataDecoder {
    public abstract EntryList decodeBuffer(MetadataInputBuffer inputBuffer, ByteBuffer buffer);

    @Override
    public EntryList decode(MetadataInputBuffer inputBuffer) {
        // A null data buffer fails here with NullPointerException, before any check or decoding
        // runs.
        ByteBuffer buffer = Objects.requireNonNull(inputBuffer.data);
        // Only a heap buffer read from its start passes: it needs position 0, an accessible
        // backing array and an array offset of 0. Anything else makes checkArgument throw
        // IllegalArgumentException.
        Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        // The checks above run first, so even a decode-only buffer must pass them. Such a buffer
        // then yields null, and decodeBuffer is not called.
        if (inputBuffer.isDecodeOnly()) {
            return null;
        }
        return decodeBuffer(inputBuffer, buffer);
    }

    /**
     * Returns null by default, as the next two methods do; a subclass may override any of them.
     */
    public String MatchAction() {
        return null;
    }

    public String DispatchMessage() {
        return null;
    }

    public String ConsumeItem() {
        return null;
    }

    public abstract void onFontRetrievalFailed(int reason);

    public abstract List clean(List chain, String hostname) throws SSLPeerUnverifiedException;

    public abstract long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionSnapshot startValues,
            TransitionSnapshot endValues);

    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    public abstract TextResult processText(CharSequence text);

    public abstract boolean isMainThread();

    public abstract void captureValues(TransitionSnapshot values);

    public abstract void executeOnDiskIO(Runnable runnable);

    public abstract String[] getPropagationProperties();

    public abstract void postToMainThread(Runnable runnable);
}
