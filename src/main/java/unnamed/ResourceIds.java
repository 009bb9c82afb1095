/*
 * Holds one integer resource id as a compile-time constant.
 */
package unnamed;

public final class ResourceIds {
    public static final int abc_vector_test = 2131230873;
}
