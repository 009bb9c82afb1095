package unnamed;

/*
 * The preferred bitmap config to use when decoding.
 */
public enum BitmapConfigPreference {
    PREFER_ARGB_8888,
    /**
     * RGB_565 has no alpha and uses two bytes per pixel, against four for ARGB_8888.
     */
    PREFER_RGB_565;
}
