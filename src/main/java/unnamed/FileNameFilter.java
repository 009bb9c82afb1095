/*
 * Accepts or rejects file names in one of two modes chosen by type. Type 0 (CACHE_FILTER) accepts
 * names starting with ".ae". Any other type (EVENT_FILTER uses 1) accepts names starting with
 * "event" that don't end with "_".
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {
    public final int type;
    public static final FileNameFilter CACHE_FILTER;
    public static final FileNameFilter EVENT_FILTER;

    static {
        CACHE_FILTER = new FileNameFilter(0);
        EVENT_FILTER = new FileNameFilter(1);
    }

    public FileNameFilter(int type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (type) {
            // This branch serves every type except 0; case 0 breaks out to the ".ae" check below.
            default: {
                if (!name.startsWith("event")) return false;
                if (name.endsWith("_")) return false;
                return true;
            }
            case 0:
                break;
        }
        if (!name.startsWith(".ae")) return false;
        return true;
    }
}
