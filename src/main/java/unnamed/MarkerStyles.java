/*
 * Holds three int settings for a mark's shape, fill and position. Static collections list the
 * keyword strings for each of those settings, along with the standalone words "auto" and "none".
 */
package unnamed;

import java.util.regex.Pattern;

public final class MarkerStyles {
    /**
     * Matches runs of one or more whitespace characters, so splitting on it treats several spaces
     * as one separator.
     */
    public static final Pattern WHITESPACE = Pattern.compile("\\s+");
    public static final com.google.common.collect.FODLQAMBMF<String> SINGLE_VALUES;
    public static final com.google.common.collect.FODLQAMBMF<String> MARK_SHAPES;
    public static final com.google.common.collect.FODLQAMBMF<String> MARK_FILLS;
    public static final com.google.common.collect.FODLQAMBMF<String> POSITIONS;
    public final int markShape;
    public final int markFill;
    public final int position;

    static {
        int ignored = com.google.common.collect.FODLQAMBMF.DQJGJUCXPA;
        SINGLE_VALUES = com.google.common.collect.FODLQAMBMF.NHCFKWMOLH(2, "auto", "none");
        MARK_SHAPES = com.google.common.collect.FODLQAMBMF.NZFWINKETN("dot", "sesame", "circle");
        MARK_FILLS = com.google.common.collect.FODLQAMBMF.NHCFKWMOLH(2, "filled", "open");
        POSITIONS = com.google.common.collect.FODLQAMBMF.NZFWINKETN("after", "before", "outside");
    }

    public MarkerStyles(int markShape, int markFill, int position) {
        this.markShape = markShape;
        this.markFill = markFill;
        this.position = position;
    }
}
