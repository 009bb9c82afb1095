package unnamed;

public interface SessionListener2 {
    void attachListener(final ByteBuffer2 diskBufferDirectory);

    /**
     * Receives the timestamp mapper, output sink and ID generator in one call.
     */
    void initialize(final TimestampMapper timestampMapper, final BufferSink bufferSink, final PayloadReader.IdGenerator idGenerator);
}
