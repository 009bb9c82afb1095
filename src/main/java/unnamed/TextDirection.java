/*
 * Provides four text-direction heuristics: two that always answer LTR or RTL, and two that look
 * for the first strong directional character in a range and fall back to a fixed answer when none
 * is found. DirectionalityBase checks the range and consults its estimator if it has one,
 * ConstantDirectionality supplies the fixed fallback, and FirstStrongEstimator scans characters
 * until one decides.
 */
package unnamed;

import androidx.core.text.TextDirectionHeuristicCompat;

public final class TextDirection {
    public static final TextDirectionHeuristicCompat ALWAYS_LTR = new ConstantDirectionality(null, false);
    public static final TextDirectionHeuristicCompat ALWAYS_RTL = new ConstantDirectionality(null, true);
    public static final TextDirectionHeuristicCompat LTR_ESTIMATE = new ConstantDirectionality(FirstStrongEstimator.INSTANCE, false);
    public static final TextDirectionHeuristicCompat RTL_ESTIMATE = new ConstantDirectionality(FirstStrongEstimator.INSTANCE, true);

    public abstract static class DirectionalityBase implements TextDirectionHeuristicCompat {
        public final DirectionalityEstimator estimator;

        public DirectionalityBase(DirectionalityEstimator directionalityEstimator) {
            this.estimator = directionalityEstimator;
        }

        public abstract boolean isRtl();

        public boolean isRtl(char[] chars, int start, int count) {
            // CharBuffer.wrap views the array without copying, so the array path reuses the
            // CharSequence range check and estimate.
            return isRtl(java.nio.CharBuffer.wrap(chars), start, count);
        }

        public boolean isRtl(CharSequence charSequence, int start, int count) {
            // Written as length - count < start so that start + count cannot overflow; for length
            // 5, start 3 and count 3 it gives 2 < 3 and is rejected.
            if (start < 0 || count < 0 || charSequence.length() - count < start) {
                throw new IllegalArgumentException();
            }
            DirectionalityEstimator directionalityEstimator = this.estimator;
            if (directionalityEstimator == null) {
                return isRtl();
            }
            int estimate = directionalityEstimator.estimate(charSequence, start, count);
            // Estimate 0 means RTL and 1 means LTR; any other value, such as 2 when nothing strong
            // was found, falls back to the fixed isRtl().
            if (estimate == 0) {
                return true;
            }
            return estimate != 1 ? isRtl() : false;
        }
    }

    public static class FirstStrongEstimator implements DirectionalityEstimator {
        public static final FirstStrongEstimator INSTANCE = new FirstStrongEstimator();

        // Returns 0 for RTL, 1 for LTR, 2 when no strong character was found
        @Override // unnamed.TextDirection.DirectionalityEstimator
        public int estimate(CharSequence charSequence, int start, int count) {
            int end = start + count;
            int result = 2;
            // The scan stops at the first character that yields 0 or 1; for "  a" both spaces
            // leave 2 and 'a' ends it with 1.
            for (; start < end && result == 2; start++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(start));
                // value unused
                TextDirectionHeuristicCompat ltr = TextDirection.ALWAYS_LTR;
                // Directionality 0 (LEFT_TO_RIGHT) and the LTR embedding and override codes 14 and
                // 15 reach result = 1 below.
                if (directionality != 0) {
                    // Codes 1 and 2 are the right-to-left and Arabic right-to-left classes, and 16
                    // and 17 the RTL embedding and override, so all four give 0.
                    if (directionality == 1 || directionality == 2) {
                        result = 0;
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            result = 0;
                            continue;
                        default:
                            result = 2;
                            continue;
                    }
                }
                result = 1;
            }
            return result;
        }
    }

    public interface DirectionalityEstimator {
        int estimate(CharSequence charSequence, int start, int count);
    }

    /**
     * Pairs an optional estimator with the fixed answer used when there is no estimator or the
     * estimate is inconclusive.
     */
    public static class ConstantDirectionality extends DirectionalityBase {
        public final boolean isRtl;

        public ConstantDirectionality(DirectionalityEstimator directionalityEstimator, boolean z) {
            super(directionalityEstimator);
            this.isRtl = z;
        }

        @Override // unnamed.TextDirection.DirectionalityBase
        public boolean isRtl() {
            return this.isRtl;
        }
    }
}
