/*
 * Static helpers: throwIfZero throws a NullPointerException when its flag is zero,
 * formatDoubleIntoView shows formatted text as a signed percent, and the last two build strings.
 */
package unnamed;

import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

/**
 * Utility class for formatting text
 *
 */
public final class TextFormatUtils {
    public static void throwIfZero(int i, String content) {
		if (i == 0) {
			NullPointerException e = new NullPointerException(NullChecks.parameterNullMessage(content));
			NullChecks.trimStackTrace(e, NullChecks.class.getName());
			throw e;
		}
	}

    public static void formatDoubleIntoView(Object[] args, int i, Locale locale, String format, String nonNull, TextView textView) {
		// Arrays.copyOf keeps the first i arguments and pads with nulls when i is larger; the
		// formatted text must then parse with Double.parseDouble, which accepts only a dot as the
		// decimal separator.
		String percent = String.format(locale, format, Arrays.copyOf(args, i));
		Intrinsics.checkNotNullMessage(percent, nonNull);
		ViewTextHelper.setSignedPercent(textView, Double.parseDouble(percent));
	}

    public static int stringLengthPlus(String s, int i) {
		// String.valueOf turns null into "null", so stringLengthPlus(null, 2) returns 6.
		return String.valueOf(s).length() + i;
	}

    public static String appendAndBuild(StringBuilder builder, boolean flag, char c) {
		builder.append(flag);
		builder.append(c);
		return builder.toString();
	}
}
