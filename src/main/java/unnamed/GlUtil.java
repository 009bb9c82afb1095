/*
 * Helpers for OpenGL ES 2.0 and MediaFormat setup. createProgram builds a program by passing each
 * shader source to loadShader, then links and checks the link status, with checkGlError draining
 * the GL error queue after each stage. createFloatBuffer copies floats into a direct buffer in
 * native byte order, and the MediaFormat helpers write optional integers and indexed byte buffers.
 * The GL calls need a current GL context on the calling thread. The class also supplies a value
 * through SharedSupplier and holds empty iterator constants.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.opengl.GLU;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Iterator;
import java.util.List;

@SuppressLint("InlinedApi")
public final class GlUtil implements ValueProvider3 {
    /**
     * Shared singletons: an empty iterator, an empty iterable, and INSTANCE for use as a
     * ValueProvider3.
     */
    public static final Iterator EMPTY_ITERATOR = new EmptyIterator();
    public static final Iterable EMPTY_ITERABLE = new EmptyIterable();
    public static final GlUtil INSTANCE = new GlUtil();

    /**
     * str is compiled as the first shader type and str2 as the second; a compile failure in either
     * throws from loadShader before linking, and a link status other than 1 throws with the
     * program's info log.
     */
    public static int createProgram(String str, String str2) {
        int glCreateProgram = GLES20.glCreateProgram();
        checkGlError();
        loadShader(35633, str, glCreateProgram);
        loadShader(35632, str2, glCreateProgram);
        GLES20.glLinkProgram(glCreateProgram);
        int[] iArr = {0};
        GLES20.glGetProgramiv(glCreateProgram, 35714, iArr, 0);
        if (iArr[0] != 1) {
            String valueOf = String.valueOf(GLES20.glGetProgramInfoLog(glCreateProgram));
            throw new IllegalStateException("Unable to link shader program: \n".concat(valueOf));
        }
        checkGlError();
        return glCreateProgram;
    }

    /**
     * Loops until glGetError returns 0, so every queued error code is read off and later checks
     * start from a clear state.
     */
    public static void checkGlError() {
        while (true) {
            int glGetError = GLES20.glGetError();
            if (glGetError == 0) {
                return;
            }
            String valueOf = String.valueOf(GLU.gluErrorString(glGetError));
            if (valueOf.length() != 0) {
                "glError ".concat(valueOf);
            }
        }
    }

    /**
     * -1 marks an absent value; any other number, including 0, is written under key str.
     */
    public static void setOptionalInteger(MediaFormat mediaFormat, String str, int i) {
        if (i != -1) {
            mediaFormat.setInteger(str, i);
        }
    }

    /**
     * Compiles source str as shader type i and attaches it to program i2; deleting right after
     * attaching only flags the shader, which GL keeps alive while it stays attached.
     */
    public static void loadShader(int i, String str, int i2) {
        int glCreateShader = GLES20.glCreateShader(i);
        GLES20.glShaderSource(glCreateShader, str);
        GLES20.glCompileShader(glCreateShader);
        int[] iArr = {0};
        GLES20.glGetShaderiv(glCreateShader, 35713, iArr, 0);
        if (iArr[0] != 1) {
            // The lengthWithOffset result only sizes the builder; the message is the info log,
            // then ", source: ", then the full source.
            int i3 = TextFormatUtils.lengthWithOffset(str, String.valueOf(GLES20.glGetShaderInfoLog(glCreateShader)).length() + 10);
            throw new IllegalStateException(new StringBuilder(i3).append(GLES20.glGetShaderInfoLog(glCreateShader)).append(", source: ").append(str).toString());
        }
        GLES20.glAttachShader(i2, glCreateShader);
        GLES20.glDeleteShader(glCreateShader);
        checkGlError();
    }

    /**
     * Allocates 4 bytes per float and flips after the put, so 6 floats give a 24-byte buffer with
     * position 0 and limit 6, ready to be read from the start.
     */
    public static FloatBuffer createFloatBuffer(float[] fArr) {
        ByteBuffer order = ByteBuffer.allocateDirect(fArr.length * 4).order(ByteOrder.nativeOrder());
        FloatBuffer asFloatBuffer = order.asFloatBuffer();
        return (FloatBuffer) ((Buffer) asFloatBuffer.put(fArr)).flip();
    }

    /**
     * Each element must be a byte array; it is wrapped without copying and stored under a key that
     * StringConcat.withIndex builds from its index.
     */
    public static void setByteBuffers(MediaFormat mediaFormat, List list) {
        for (int i = 0; i < list.size(); i++) {
            mediaFormat.setByteBuffer(StringConcat.withIndex(15, "", i), ByteBuffer.wrap((byte[]) list.get(i)));
        }
    }

    /**
     * Supplies the value held by whatever SharedSupplier.INSTANCE.get() returns.
     */
    @Override
    public Object get() {
        ValueSource source = ValueSources.DEFAULT;
        return SharedSupplier.INSTANCE.get().value();
    }
}
