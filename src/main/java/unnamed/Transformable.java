package unnamed;

/**
 * A value a Transformer turns into another one; its callers use no member of it, they only pass it on.
 */
public interface Transformable {
}
