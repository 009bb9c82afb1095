package unnamed;

/**
 * Stand-in for the chat SDK's uploaded-file info (not served): where the server stored a file
 * message's file, its thumbnails (the JSON array text the FILE command carries), whether reading
 * it needs the session's auth, and its size (-1: unknown, the message's own size applies).
 */
public final class FileInfo {
    public final String url;
    public final String thumbnails;
    public final boolean requireAuth;
    public final int fileSize;
    /** The size again, under the name FileMessageData reads (getServerSideDataType). */
    public final int type;

    public FileInfo(String url, String thumbnails, boolean requireAuth, int fileSize) {
        this.url = url;
        this.thumbnails = thumbnails;
        this.requireAuth = requireAuth;
        this.fileSize = fileSize;
        this.type = fileSize;
    }
}
