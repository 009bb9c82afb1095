/*
 * Lists the two default FixedLengthBytesId values, PRIMARY before SECONDARY.
 */
package unnamed;

public final class DefaultSpecs {
    public static final FixedLengthBytesId[] ITEMS = new FixedLengthBytesId[]{ FixedLengthBytesIds.PRIMARY, FixedLengthBytesIds.SECONDARY };
}
