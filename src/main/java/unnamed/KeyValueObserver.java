/*
 * Receives the new PagingState after an entry is added, or after an update described by an
 * EntryKey.
 */
package unnamed;

public interface KeyValueObserver<Key, Value> {

  void onEntryAdded(PagingState<Key, Value> updatedPagingState);


  void onEntryUpdated(
      EntryKey mutationType,
      PagingState<Key, Value> updatedPagingState);
}
