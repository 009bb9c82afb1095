/*
 * Splits CSS-like text held in a byte array into tokens. readNextToken skips whitespace and block
 * comments, then returns a run of identifier characters or one single symbol, and returns null at
 * the end of input. Each read advances the array's position past what it consumed.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import java.util.regex.Pattern;

public final class MarkupTokenizer {
    /**
     * Matches a number with a unit: "1.5em" gives groups "1.5" and "em", and ".5px" also matches,
     * but "5.px" does not.
     */
    public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    /**
     * Group 1 is the text between the quotes, e.g. [voice="narrator"] gives narrator.
     */
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final StringBuilder buffer = new StringBuilder();
    public final ParsableByteArray input = new ParsableByteArray();

    public static void skipWhitespaceAndComments(ParsableByteArray input) {
        // Loops until a full pass consumes nothing, so a run like space, comment, space is skipped
        // as a whole.
        boolean consumed = true;
        while (input.remaining() > 0) {
            if (!consumed) {
                return;
            }
            consumed = false;
            int position = input.position;
            byte[] data = input.bytes;
            char ch = (char) data[position];
            boolean skipWhitespace = (ch == '\t' || ch == '\n' || ch == '\f' || ch == '\r' || ch == ' ');
            if (skipWhitespace) {
                input.skip(1);
                consumed = true;
            } else {
                // check for `/* ... */` block comment
                boolean consumedComment = false;
                position = input.position;
                int limit = input.limit;
                data = input.bytes;
                if (position + 2 <= limit && data[position++] == '/' && data[position++] == '*') {
                    while (position + 1 < limit) {
                        char ch1 = (char) data[position++];
                        if (ch1 == '*' && (char) data[position] == '/') {
                            position++;
                            limit = position;
                        }
                    }
                    // an unterminated comment runs to the end of the input
                    input.skip(limit - input.position);
                    consumedComment = true;
                }
                if (consumedComment) {
                    consumed = true;
                }
            }
        }
    }

    /**
     * Clears builder, then consumes the longest run of letters, digits, '#', '-', '.' and '_'. For
     * example, "#id.c{" yields "#id.c" and stops at '{'. If the first byte is none of these, it
     * returns an empty string and consumes nothing.
     */
    public static String readIdentifier(ParsableByteArray input, StringBuilder builder) {
        builder.setLength(0);
        int position = input.position;
        int limit = input.limit;
        boolean endOfIdentifier = false;
        while (position < limit && !endOfIdentifier) {
            char c = (char) input.bytes[position];
            if ((c < 'A' || c > 'Z') &&
                    (c < 'a' || c > 'z') &&
                    (c < '0' || c > '9') &&
                    c != '#' && c != '-' && c != '.' && c != '_') {
                endOfIdentifier = true;
            } else {
                position++;
                builder.append(c);
            }
        }
        input.skip(position - input.position);
        return builder.toString();
    }

    public static String readNextToken(ParsableByteArray input, StringBuilder buffer) {
        skipWhitespaceAndComments(input);
        if (input.remaining() == 0) {
            return null;
        }
        String token = readIdentifier(input, buffer);
        if (!"".equals(token)) {
            return token;
        } else {
            // Read a single symbol
            return String.valueOf((char) input.read());
        }
    }
}
