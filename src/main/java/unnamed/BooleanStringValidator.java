/*
 * Turns a flag's string value into a Boolean using true and false patterns, reporting the value
 * and returning null when neither matches.
 */
package unnamed;

public final class BooleanStringValidator extends Flag2 {
    public BooleanStringValidator(
            FlagBuilder flagBuilder,
            String str,
            Boolean bool
    ) {
        super(flagBuilder, str, bool);
    }

    @Override
    public final Object parse(Object bool) {
        boolean test;
        // The true pattern is checked first, so text matching both patterns yields true; a
        // non-CharSequence argument throws ClassCastException.
        if (FlagPatterns.TRUE_PATTERN.matcher((CharSequence) bool).matches()) {
            test = true;
        } else if (FlagPatterns.FALSE_PATTERN.matcher((CharSequence) bool).matches()) {
            test = false;
        } else {
            reportInvalidValue();
            String str = (String) bool;
            return null;
        }
        return test;
    }
}
