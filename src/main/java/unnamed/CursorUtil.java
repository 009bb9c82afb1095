/*
 * Resolves a column name to its index in a Cursor. It tries the exact name, then the name wrapped
 * in backticks, then, on API 25 and lower, a qualified name ending in it, and throws
 * IllegalArgumentException when all of these fail.
 */
package unnamed;

import android.database.Cursor;
import android.os.Build;

import java.util.Arrays;

public class CursorUtil {

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        final int index = c.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        final int quotedIndex = c.getColumnIndex("`" + name + "`");
        if (quotedIndex >= 0) {
            return quotedIndex;
        }

        // On API 25 and lower, also accept qualified column names that end with the name.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
                && name.length() != 0) {
            final String[] columnNames = c.getColumnNames();
            int columnIndex = -1;
            final String suffix = "." + name;
            final String quotedName = "." + name + "`";
            quoteNameCheck:
            for (int k = 0; k < columnNames.length; k++) {
                final String cn = columnNames[k];
                // A qualified match needs at least one prefix character plus the dot, e.g. name id
                // needs four characters, and t.id then matches through the suffix .id.
                if (cn.length() >= name.length() + 2) {
                    if (cn.endsWith(suffix)) {
                        columnIndex = k;
                        break;
                    }
                    // check for quoted
                    if (cn.charAt(0) == '`' && cn.endsWith(quotedName)) {
                        columnIndex = k;
                        break quoteNameCheck;
                    }
                }
            }
            if (columnIndex >= 0) {
                return columnIndex;
            }
        }
        String availableColumns = "";
        try {
            availableColumns = Arrays.toString(c.getColumnNames());
        } catch (Exception e) {
        }

        throw new IllegalArgumentException("column '" + name
                + "' does not exist. Available columns: " + availableColumns);
    }
}
