package unnamed;

import java.security.SecureRandom;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app's helpers for amounts and label text: amounts arrive as text and are read leniently
 * (grouping commas and currency marks are skipped) and shown grouped with at most two decimals.
 */
public final class CurrencyParser {

    /** The one random source the screens share. */
    public static final SecureRandom random = new SecureRandom();

    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain");

    private CurrencyParser() {
    }

    /** The amount in the text, or 0 when it holds none. */
    public static double parseAmount(String text) {
        if (text == null) {
            return 0.0d;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= '0' && c <= '9') || c == '.' || (c == '-' && digits.length() == 0)) {
                digits.append(c);
            }
        }
        try {
            return Double.parseDouble(digits.toString());
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }

    /** As parseAmount. */
    public static double parse(String text) {
        return parseAmount(text);
    }

    /** The amount grouped, with at most two decimals; "-" when there is none. */
    public static String format(Double amount) {
        if (amount == null) {
            return "-";
        }
        NumberFormat format = NumberFormat.getNumberInstance(Locale.ENGLISH);
        format.setMaximumFractionDigits(2);
        return format.format(amount.doubleValue());
    }

    /** The English name of the month, zero-based as Calendar.MONTH (0 is January). */
    public static String monthName(int month) {
        String[] months = DateFormatSymbols.getInstance(Locale.ENGLISH).getMonths();
        return month >= 0 && month < 12 ? months[month] : "";
    }

    /** Label text as stored, with its escaped line breaks ("\\n") made real ones. */
    public static String normalize(String text) {
        return text.replace("\\n", "\n");
    }

    /** A plain-text form part holding the value. */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(TEXT_PLAIN, value);
    }
}
