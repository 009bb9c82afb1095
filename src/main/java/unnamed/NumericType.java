/*
 * Annotation whose only member is a nested Encoding enum with three constants.
 */
package unnamed;

public @interface NumericType {
    enum Encoding {
        DEFAULT,
        SIGNED,
        FIXED
    }
}
