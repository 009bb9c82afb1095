package unnamed;

/**
 * Named color spaces.
 */
public enum ColorSpaceName {
    /**
     * ordinal() follows declaration order, so reordering changes those values.
     */
    SRGB,
    DISPLAY_P3
}
