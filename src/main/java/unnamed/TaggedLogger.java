/*
 * Wraps android.util.Log for one tag and puts a bracketed, comma-joined list of labels in front of
 * each message. At construction, it finds the lowest priority Log reports as loggable for the tag
 * and caches it. verbose and debug compare against that cached level, so later changes to the
 * tag's log settings are not seen. Messages are formatted with Locale.US only when arguments are
 * given.
 */
package unnamed;

import com.google.android.gms.common.internal.GmsLogger;

import android.util.Log;

import java.util.Locale;

public class TaggedLogger {
    public final String prefix;
    public final int level;
    public final String tag;

    public TaggedLogger(String str, String... strArr) {
        String str2;
        int length = strArr.length;
        // With no labels, the prefix is empty and messages pass through unchanged.
        if (length == 0) {
            str2 = "";
        } else {
            StringBuilder builder = new StringBuilder().append('[');
            for (int i = 0; i < length; i++) {
                String str3 = strArr[i];
                // The builder holds just "[" before the first label, so commas appear only between
                // labels. For example, "a" and "b" give "[a,b] ".
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(str3);
            }
            str2 = builder.append("] ").toString();
        }
        this.prefix = str2;
        this.tag = str;
        new GmsLogger(str, null);
        // Lowest priority from VERBOSE (2) up to ASSERT (7) that is loggable for the tag.
        int i2 = 2;
        while (true) {
            // If no priority is loggable, the level ends at 8, and neither verbose nor debug ever
            // logs.
            if (i2 > 7) {
                break;
            } else if (Log.isLoggable(this.tag, i2)) {
                break;
            } else {
                i2++;
            }
        }
        this.level = i2;
    }

    public void verbose(String str, Object... objArr) {
        if ((this.level <= 2)) {
            Log.v(this.tag, formatMessage(str, objArr));
        }
    }

    public void debug(String str, Object... objArr) {
        if ((this.level <= 3)) {
            Log.d(this.tag, formatMessage(str, objArr));
        }
    }

    public String formatMessage(String str, Object... objArr) {
        // Without arguments, the string is not formatted, so a literal "%" in it is safe.
        if (objArr != null && objArr.length > 0) {
            str = String.format(Locale.US, str, objArr);
        }
        return this.prefix.concat(str);
    }
}
