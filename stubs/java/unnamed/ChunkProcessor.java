package unnamed;

/**
 * Stand-in for the chat SDK's internal chunk processor (not served): something that buffers
 * what it is handed and writes it out when flushed.
 */
public interface ChunkProcessor {
    void flush();
}
