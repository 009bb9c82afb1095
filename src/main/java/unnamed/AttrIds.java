/*
 * Holds integer ids for named attributes, all as public static final fields. Most are set inline,
 * and three are assigned in a static initializer. Callers use these ids to refer to the attributes
 * by name instead of by raw number.
 */
package unnamed;

public final class AttrIds {
    public static final int alpha;
    public static final int font = 2130969091;
    public static final int fontProviderAuthority = 2130969093;
    public static final int fontProviderCerts = 2130969094;
    public static final int fontProviderFetchStrategy = 2130969095;
    public static final int fontProviderFetchTimeout = 2130969096;
    public static final int fontProviderPackage = 2130969097;
    public static final int fontProviderQuery = 2130969098;
    public static final int fontProviderSystemFontFamily = 2130969099;
    public static final int fontStyle = 2130969100;
    public static final int fontVariationSettings = 2130969101;
    public static final int fontWeight = 2130969102;
    public static final int lStar;
    public static final int nestedScrollViewStyle;
    public static final int queryPatterns = 2130969503;
    public static final int shortcutMatchRequired = 2130969890;
    public static final int ttcIndex = 2130970161;

    static {
        // Unlike the inline fields, these three are not constant expressions. Code that reads them
        // loads the field at run time instead of having the value copied into the calling class.
        alpha = 2130968624;
        lStar = 2130969198;
        nestedScrollViewStyle = 2130969438;
    }
}
