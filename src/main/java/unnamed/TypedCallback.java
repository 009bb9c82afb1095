package unnamed;

/**
 * The type parameter V appears nowhere in the signature; results are Unit.
 */
public interface TypedCallback<V> extends Callback<Unit> {
}
