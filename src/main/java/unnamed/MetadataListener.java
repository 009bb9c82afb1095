/*
 * Callback with one method, onMetadata, that is handed an EntryList.
 */
package unnamed;

public interface MetadataListener {
    void onMetadata(EntryList entryList);
}
