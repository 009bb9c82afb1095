package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The input filter of a survey's text answers: emoji and other pictographs are left out of what
 * is typed or pasted (surrogate pairs and "other symbol" characters), the rest is kept as entered.
 */
public final class ModifiableLambda implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            boolean drop = type == Character.SURROGATE || type == Character.OTHER_SYMBOL;
            if (drop && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (!drop && kept != null) {
                kept.append(c);
            }
        }
        return kept;
    }
}
