/*
 * Extends i00 with a create method that returns a new i00 of the same T from a ra, an int and a
 * KICCZGCWGQ.
 */
package unnamed;

public interface ProviderFactory4<T> extends i00<T> {
    i00<T> create(ra coroutineContext, int i, KICCZGCWGQ bufferOverflow);
}
