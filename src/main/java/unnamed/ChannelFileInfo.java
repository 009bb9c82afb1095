/*
 * Holds a file's base path, name, offset table and child entries, and joins the base path and name
 * into one path string.
 */
package unnamed;

public final class ChannelFileInfo {
    public final StreamEntry[] children;
    public final String fileName;
    public final long[] offsets;
    public final String basePath;

	public ChannelFileInfo(String basePath, String fileName, long header, long[] offsets, StreamEntry[] children) {
        this.basePath = basePath;
        this.fileName = fileName;
        // The arrays are stored as passed, not copied, so later changes made by the caller show
        // through here.
        this.offsets = offsets;
        this.children = children;
    }

	// basePath + "/" + fileName, built with a presized builder
	public String buildPath() {
        String base = basePath;
        String name = fileName;
        return BuilderJoin.concat(BuilderCapacity.plusLength(name, BuilderCapacity.plusLength(base, 1)), base, "/", name);
    }

}
