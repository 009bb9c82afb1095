/*
 * Declares a byte input with a read position and a separate peek position, each with full, partial
 * and skip operations.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataReader;

import java.io.IOException;

public interface DataStreamInput extends DataReader {
    /**
     * The AllowEof variants take an allowEmpty flag and return a boolean, whereas readFully and
     * peekFully return nothing.
     */
    boolean readFullyAllowEof(byte[] byteArray, int offset, int length, boolean allowEmpty) throws IOException;

    void skipFully(int length) throws IOException;

    long getPosition();

    void advancePeekPosition(int length) throws IOException;

    long getPeekPosition();

    int trySkip(int length) throws IOException;

    boolean peekFullyAllowEof(byte[] byteArray, int offset, int length, boolean allowEmpty) throws IOException;

    @Override
    int read(byte[] byteArray, int offset, int length) throws IOException;

    long getLength();

    int peek(byte[] byteArray, int offset, int length) throws IOException;

    void peekFully(byte[] byteArray, int offset, int length) throws IOException;

    void resetPeek();

    void readFully(byte[] byteArray, int offset, int length) throws IOException;
}
