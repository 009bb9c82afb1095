/*
 * Collects unrelated static helpers: channel capability checks, multipart upload bodies with
 * thumbnail size fields, coroutine completion, channel cancellation, little-endian integer reads,
 * transport stream PCR extraction, string interleaving and precondition checks. The static helpers
 * keep no state between calls, so they need no call order. buildMultipartBody and callSuspend
 * rethrow any failure unchanged through sneakyThrow. The shared INSTANCE also serves as a
 * ValueSupplier whose get reads a config value on each call.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.sendbird.android.message.ThumbnailSize;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.internal.ScopeCoroutine;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Utils implements ValueSupplier {
    /**
     * Shared instance, needed for the ValueSupplier role since every other member is static.
     */
    public static final Utils INSTANCE = new Utils();

    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        Intrinsics.requireNonNullParam(viewModel, "<this>");
        // The tag store is package-private in the served lifecycle library; its viewModelScope
        // does this caching itself (a SupervisorJob on Main.immediate, kept under JOB_KEY).
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * True only for sendable group channels where myRole is OPERATOR or isFrozen is false.
     */
    public static boolean isPendingOperator(BaseChannel channel) {
        GroupChannel groupChannel;
        // groupChannel is assigned inside the first operand of the ||, so the second operand reads
        // the same cast channel; the instanceof test runs first, so the cast cannot fail.
        return isSendable(channel) && (channel instanceof GroupChannel) && ((groupChannel = (GroupChannel) channel).myRole == RoleType.OPERATOR || !groupChannel.isFrozen);
    }

    /**
     * Non-group channels are never sendable; a group needs isBroadcast and isSuper false and
     * MiscUtils.isReactionsEnabled() true.
     */
    public static boolean isSendable(BaseChannel channel) {
        if (channel instanceof GroupChannel) {
            GroupChannel groupChannel = (GroupChannel) channel;
            if (!groupChannel.isBroadcast && !groupChannel.isSuper && MiscUtils.isReactionsEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object get() {
        // readLong's value is narrowed to int, keeping only the low 32 bits (4294967297 becomes
        // 1), then boxed.
        return Integer.valueOf((int) ConfigHolder.INSTANCE.get().readLong());
    }

    /**
     * Builds parallel header and body lists for MultipartProgressBody: form fields first, then the
     * file, then one field per thumbnail size. Position k in headers always describes position k
     * in parts, so any new part must be added to both lists together.
     */
    public static final RequestBody buildMultipartBody(File file, Map form, String fieldFilename, List list, String text, ProgressListener metricCallback) {
        try {
            String contentType;
            Intrinsics.requireNonNullParam(file, "<this>");
            Intrinsics.requireNonNullParam(form, "form");
            Intrinsics.requireNonNullParam(fieldFilename, "fieldFilename");
            ArrayList headers = new ArrayList();
            ArrayList parts = new ArrayList();
            try {
                // The connection only serves to detect the content type; its stream is closed at
                // once. An IOException becomes ChatException with code 800220.
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(file.toURI().toURL().openConnection());
                contentType = connection.getContentType();
                connection.getInputStream().close();
                Intrinsics.checkNotNullMessage(contentType, "{\n        if (!mimeType.\u2026        }\n        }\n    }");
            } catch (IOException e) {
                throw new ChatException(e, 800220);
            } catch (StringIndexOutOfBoundsException e) {
                // A StringIndexOutOfBoundsException while detecting the type falls back to the
                // generic binary type instead of failing the upload.
                contentType = "application/octet-stream";
            }
            MediaType textMediaType = MediaType.get("text/plain");
            MediaType fileMediaType = MediaType.get(contentType);
            // Each form entry becomes a text/plain part named by its key; keys and values are cast
            // to String, so other types fail with ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) form.entrySet()) {
                headers.add(Headers.of("Content-Disposition", "form-data; name=\"" + (String) entry.getKey() + '\"'));
                parts.add(RequestBody.create(textMediaType, (String) entry.getValue()));
            }
            Logger.dev("File: " + file);
            Logger.dev("Mime: " + contentType);
            // The filename is URL-encoded as UTF-8, so "my photo.jpg" is sent as "my+photo.jpg";
            // the file part itself uses the detected type.
            headers.add(Headers.of("Content-Disposition", new StringBuilder("form-data; name=\"").append(fieldFilename).append("\"; filename=\"").append((Object) URLEncoder.encode(file.getName(), "UTF-8")).append('\"').toString(), "Content-Transfer-Encoding", "binary"));
            parts.add(RequestBody.create(fileMediaType, file));
            if (list != null) {
                Iterator iterator = list.iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i2 = i + 1;
                    // Guards against the counter wrapping past Integer.MAX_VALUE, as Kotlin's
                    // indexed iteration does.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ThumbnailSize thumbnailSize = (ThumbnailSize) next;
                    // Thumbnail fields are numbered from 1, so sizes 100x100 and 240x320 add
                    // thumbnail1 = "100,100" and thumbnail2 = "240,320".
                    headers.add(Headers.of("Content-Disposition", "form-data; name=\"thumbnail" + i2 + "\""));
                    parts.add(RequestBody.create(textMediaType, thumbnailSize.getMaxWidth() + "," + thumbnailSize.getMaxHeight()));
                    i = i2;
                }
            }
            return new MultipartProgressBody(headers, parts, text, metricCallback);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unwrapped, so a ChatException or an encoding
            // failure reaches the caller exactly as thrown.
            throw sneakyThrow(th);
        }
    }

    /**
     * Only bit 4 of mask matters: set, it sends an empty list as the sizes; otherwise the list
     * argument is used, and text and callback are passed through as given.
     */
    public static RequestBody buildMultipartBodyWithDefaults(File file, Map form, String fieldFilename, List list, String text, ProgressListener metricCallback, int mask) {
        return buildMultipartBody(file, form, fieldFilename, (mask & 4) != 0 ? CollectionsKt.emptyList() : list, text, metricCallback);
    }

    /**
     * The message is String.valueOf(obj), so a null obj gives the message "null".
     */
    public static void checkArgument(boolean expression, Object obj) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    public static void checkState(boolean expression, String str) {
        if (!expression) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * Returns the value so the check can sit inside an expression; zero passes.
     */
    public static int checkNonNegative(int value, String str) {
        if (value < 0) {
            throw new IllegalArgumentException(str);
        }
        return value;
    }

    /**
     * Returns obj unchanged when it is non-null; the message again comes from String.valueOf, so a
     * null obj2 gives "null".
     */
    public static Object requireNonNull(Object obj, Object obj2) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(obj2));
        }
        return obj;
    }

    /**
     * Same test as checkNonNegative, but the exception carries no message.
     */
    public static int requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    /**
     * A throw from block becomes a CompletedExceptionally result. COROUTINE_SUSPENDED is returned as is,
     * and so is the COMPLETING_WAITING_CHILDREN state; a CompletedExceptionally state rethrows its cause.
     */
    public static final Object callSuspend(ScopeCoroutine coroutine, Object receiver, Function2 block) {
        try {
            Object result;
            try {
                // The arity check sits inside the inner try, so a block that is not a two-argument
                // function also ends as CompletedExceptionally instead of escaping.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                // coroutine is passed as the continuation argument, so a suspending block resumes
                // it later.
                result = block.invoke(receiver, coroutine);
            } catch (Throwable th) {
                result = new CompletedExceptionally(th, false);
            }
            Object returnValue = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result != returnValue) {
                // If children are still running, the state is COMPLETING_WAITING_CHILDREN and the
                // caller gets COROUTINE_SUSPENDED, the value returnValue already holds.
                Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    // unboxState unwraps the job's internal state representation into the block's
                    // plain result.
                    returnValue = JobSupportKt.unboxState(state);
                }
            }
            return returnValue;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final void cancelConsumer(ReceiveChannel receiveChannel, Throwable th) {
        CancellationException cancellationException;
        // A CancellationException cause is passed on as is. Any other cause is wrapped in a new
        // CancellationException that keeps it as its cause. A null cause cancels with null.
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellationException = (CancellationException) th;
            } else {
                cancellationException = null;
            }
            if (cancellationException == null) {
                cancellationException = new CancellationException("Channel was consumed, consumer had failed");
                cancellationException.initCause(th);
            }
        } else {
            cancellationException = null;
        }
        receiveChannel.cancel(cancellationException);
    }

    public static long readUnsignedInt(byte[] data, int position) {
        // Little-endian: the short at position + 2 is the high half, so bytes 01 00 02 00 give
        // 0x00020001. The int shift turns negative when the high short is 0x8000 or more, so the
        // result is masked to 32 bits after widening to long.
        return ((readUnsignedShort(data, position + 2) << 16) | readUnsignedShort(data, position)) & 0xffffffffL;
    }

    public static int readUnsignedShort(byte[] data, int position) {
        // Low byte first; & 255 undoes sign extension, so bytes 0x34 0x12 give 0x1234 and 0xFF
        // 0xFF give 65535, not -1.
        return (data[position] & 255) | ((data[position + 1] & 255) << 8);
    }

    // Reads the PCR of a transport stream packet; returns the unset time when there is none
    public static long readPcr(ParsableByteArray buffer, int position, int pid) {
        // At least 5 bytes are needed: the 4-byte header plus the adaptation field length byte.
        // -9223372036854775807 is Long.MIN_VALUE + 1.
        buffer.setPosition(position);
        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        // The header is read big-endian, per the transport stream layout: the transport error flag
        // is bit 23, the 13-bit PID sits in bits 8 to 20, and the adaptation field flag is bit 5.
        int header = buffer.readInt();
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        if ((2096896 & header) >> 8 != pid) {
            return -9223372036854775807L;
        }
        if ((header & 32) == 0) {
            return -9223372036854775807L;
        }
        // A PCR needs an adaptation field of at least 7 bytes (one flag byte plus six PCR bytes),
        // at least 7 bytes left and the PCR flag 0x10 set. Because of the && order, the flag byte
        // is read only after both length checks pass.
        if (buffer.readUnsignedByte() >= 7 && buffer.bytesLeft() >= 7 && (buffer.readUnsignedByte() & 16) == 16) {
            byte[] pcrBytes = new byte[6];
            System.arraycopy(buffer.getData(), buffer.getPosition(), pcrBytes, 0, 6);
            buffer.setPosition(buffer.getPosition() + 6);
            // Only the 33-bit PCR base is assembled; the low bits of the fifth byte and the sixth
            // byte, which hold the extension, are dropped. Bytes 00 00 00 01 80 give (1 << 1) |
            // (0x80 >> 7) = 3.
            return ((pcrBytes[0] & 255L) << 25) | ((pcrBytes[1] & 255L) << 17) | ((pcrBytes[2] & 255L) << 9) | ((pcrBytes[3] & 255L) << 1) | ((pcrBytes[4] & 255L) >> 7);
        }
        return -9223372036854775807L;
    }

    /**
     * Alternates the characters of a and b, starting with a; a must be as long as b or exactly one
     * longer, so ("ace", "bd") gives "abcde" and ("ab", "abc") throws.
     */
    public static String interleave(String a, String b) {
        int iLength = a.length() - b.length();
        if (iLength < 0 || iLength > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(a.length() + b.length());
        for (int i = 0; i < a.length(); i++) {
            sb.append(a.charAt(i));
            if (b.length() > i) {
                sb.append(b.charAt(i));
            }
        }
        return sb.toString();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked ones included, propagates unwrapped.
        // The RuntimeException return type only lets callers write throw sneakyThrow(th); the
        // method never returns a value.
        throw (T) thrown;
    }
}
