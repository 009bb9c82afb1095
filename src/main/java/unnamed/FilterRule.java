/*
 * Base class for audience filter rules holding a value string and an operator code, plus static
 * matchers that test a value against a string or numeric condition. Each matcher returns a
 * three-state Boolean: true or false when the condition could be evaluated, and null when the
 * input is null or the condition is unset, incomplete, non-numeric, malformed or uses an unhandled
 * operator. matchNumericString and matchLong convert to BigDecimal and delegate to matchNumeric
 * with zero tolerance.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class FilterRule {
    public Boolean firstResult;
    public Boolean secondResult;
    public Long firstTime;
    public Long secondTime;
    public final String value;
    public final int operator;

    public FilterRule(String value, int operator) {
        this.value = value;
        this.operator = operator;
    }

    public abstract boolean isValid();

    public abstract boolean isEnabled();

    /**
     * Acts as XOR: negate(true, true) is false and negate(false, true) is true. An undecided null
     * stays null.
     */
    public static Boolean negate(Boolean value, boolean shouldNegate) {
        if (value == null) {
            return null;
        }
        return value != shouldNegate;
    }

    public abstract int getValueType();

    public static Boolean matchNumericString(String value, NumericCondition condition) {
        // Strings that fail the numeric check, or still fail BigDecimal parsing, give null rather
        // than false.
        if (!StringUtils.isNumber(value)) {
            return null;
        }
        try {
            return matchNumeric(new BigDecimal(value), condition, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Boolean matchLong(long value, NumericCondition condition) {
        try {
            return matchNumeric(new BigDecimal(value), condition, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Boolean matchString(String value, StringCondition condition, AnalyticsLogger logger) {
        Objects.requireNonNull(condition, "null reference");
        List<String> list = null;
        if (value == null) {
            return null;
        }
        // An unset condition or operator 1 falls through to null. Operator 7 (list membership)
        // needs at least one list value, and every other operator needs hasValues.
        if (condition.isSet() && condition.getOperatorType() != 1) {
            if (condition.getOperatorType() == 7) {
                if (condition.getValueCount() == 0) {
                    return null;
                }
            } else if (!condition.hasValues()) {
                return null;
            }
            int operatorType = condition.getOperatorType();
            boolean isCaseSensitive = condition.isCaseSensitive();
            // Case-insensitive conditions upper-case the comparison value in the English locale,
            // except for regex (2), which uses pattern flags, and list (7), which upper-cases its
            // list instead.
            String upperCase = (isCaseSensitive || operatorType == 2 || operatorType == 7) ? condition.getStringValue() : condition.getStringValue().toUpperCase(Locale.ENGLISH);
            if (condition.getValueCount() != 0) {
                List<String> stringValues = condition.getStringValues();
                // The upper-cased values go into a new unmodifiable list, so the condition's own
                // list is not altered.
                if (!isCaseSensitive) {
                    ArrayList arrayList = new ArrayList(stringValues.size());
                    for (String str : stringValues) {
                        arrayList.add(str.toUpperCase(Locale.ENGLISH));
                    }
                    stringValues = Collections.unmodifiableList(arrayList);
                }
                list = stringValues;
            }
            String str2 = null;
            if (operatorType == 2) {
                str2 = upperCase;
            }
            if (operatorType != 7 ? upperCase == null : list == null || list.size() == 0) {
                return null;
            }
            // The input is upper-cased to line up with the upper-cased comparison values. For
            // regex it is left alone because the pattern flags handle case.
            if (!isCaseSensitive && operatorType != 2) {
                value = value.toUpperCase(Locale.ENGLISH);
            }
            // Cases are offset by one: case 1 is regex full match, then starts-with, ends-with,
            // contains, equals, and case 6 is list membership. Example: operator 3,
            // case-insensitive, input "abc" and value "ab" evaluates "ABC".startsWith("AB"), which
            // is true.
            switch (operatorType - 1) {
                case 1:
                    if (str2 == null) {
                        return null;
                    }
                    try {
                        // matches() requires the whole input to match, not a substring.
                        return Boolean.valueOf(Pattern.compile(str2, true == isCaseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(value).matches());
                    } catch (PatternSyntaxException e) {
                        if (logger != null) {
                            logger.warnLogger.log("Invalid regular expression in REGEXP audience filter. expression", str2);
                        }
                        return null;
                    }
                case 2:
                    return Boolean.valueOf(value.startsWith(upperCase));
                case 3:
                    return Boolean.valueOf(value.endsWith(upperCase));
                case 4:
                    return Boolean.valueOf(value.contains(upperCase));
                case 5:
                    return Boolean.valueOf(value.equals(upperCase));
                case 6:
                    if (list == null) {
                        return null;
                    }
                    return Boolean.valueOf(list.contains(value));
                default:
                    return null;
            }
        }
        return null;
    }

    public static Boolean matchNumeric(BigDecimal value, NumericCondition condition, double tolerance) {
        Objects.requireNonNull(condition, "null reference");
        // As with strings, an unset condition or operator 1 gives null. Operator 5 (between) needs
        // both bounds, and other operators need a single value.
        if (condition.isSet() && condition.getOperatorType() != 1) {
            if (condition.getOperatorType() == 5) {
                if (!condition.hasLowerBound() || !condition.hasUpperBound()) {
                    return null;
                }
            } else if (!condition.hasValue()) {
                return null;
            }
            int operatorType2 = condition.getOperatorType();
            BigDecimal bigDecimal;
            BigDecimal lowerValue;
            BigDecimal value1;
            if (condition.getOperatorType() == 5) {
                if (!StringUtils.isNumber(condition.getLowerBound()) || !StringUtils.isNumber(condition.getUpperBound())) {
                    return null;
                }
                String lowerBound = condition.getLowerBound();
                try {
                    lowerValue = new BigDecimal(lowerBound);
                    bigDecimal = new BigDecimal(condition.getUpperBound());
                    value1 = null;
                } catch (NumberFormatException e) {
                    return null;
                }
            } else {
                if (!StringUtils.isNumber(condition.getValue())) {
                    return null;
                }
                try {
                    value1 = new BigDecimal(condition.getValue());
                    lowerValue = null;
                    bigDecimal = null;
                } catch (NumberFormatException e2) {
                    return null;
                }
            }
            if (operatorType2 == 5) {
                if (lowerValue == null) {
                    return null;
                }
            } else if (value1 == null) {
                return null;
            }
            // Offset by one: case 1 is less-than, 2 greater-than, 3 equality, and 4 is operator 5,
            // inclusive between. Any other operator returns null.
            switch (operatorType2 - 1) {
                case 1:
                    return Boolean.valueOf(value.compareTo(value1) < 0);
                case 2:
                    return Boolean.valueOf(value.compareTo(value1) > 0);
                case 3:
                    // A nonzero tolerance turns equality into an open window of twice the
                    // tolerance on each side. Example: value1 10 with tolerance 0.5 accepts values
                    // strictly between 9 and 11.
                    if (tolerance != 0.0d) {
                        return Boolean.valueOf(value.compareTo(value1.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) > 0 && value.compareTo(value1.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) < 0);
                    }
                    return Boolean.valueOf(value.compareTo(value1) == 0);
                case 4:
                    if (lowerValue == null) {
                        return null;
                    }
                    // Inclusive at both ends: bounds 1 and 5 accept both 1 and 5.
                    return Boolean.valueOf(value.compareTo(lowerValue) >= 0 && value.compareTo(bigDecimal) <= 0);
            }
        }
        return null;
    }
}
