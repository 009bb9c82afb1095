/*
 * Gathers a zip file's entries into a shared set. The walker runs over the storage location with a
 * visitor that records matches into a local set, which is then added to collected in one call.
 * collected is shared with its creator and grows with each collect.
 */
package unnamed;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipFile;

public final class ZipEntryCollector implements EntryCollector {
    public final Set collected;
    public final StorageLocation context;
    public final FileWalker walker;

    public ZipEntryCollector(FileWalker walker, Set collected, StorageLocation context) {
        this.walker = walker;
        this.collected = collected;
        this.context = context;
    }

    @Override
    public final void collect(ZipFile file, Set set) throws IOException {
        // entries found in the zip file are gathered first, then added at once
        HashSet found = new HashSet<>();
        // If walk throws IOException, collected stays unchanged because nothing has been added to
        // it yet.
        this.walker.walk(this.context, set, new ZipEntryVisitor(found, this.context, file));
        this.collected.addAll(found);
    }
}
