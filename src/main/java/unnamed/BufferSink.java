package unnamed;

public interface BufferSink {
    // Placeholder sink that rejects every call.
    public static final BufferSink UNSUPPORTED = new BufferSink() {
        @Override
        public md3 createStream(int id, int type) {
            // Throws instead of returning null, so any unexpected use fails at the call site.
            throw new UnsupportedOperationException();
        }

        @Override
        public void release() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setListener(at2 seekMap) {
            throw new UnsupportedOperationException();
        }
    };

    md3 createStream(int id, int type);

    void release();

    void setListener(at2 seekMap);
}
