/*
 * Runs incoming text through EmojiCompat so that emoji are replaced with its spans. When the emoji
 * data is loaded, each edit is processed inline. While loading is pending, one watcher is
 * registered that holds weak references to the view and to this filter. When loading finishes, the
 * watcher reprocesses the whole view text and restores the selection. It acts only if this filter
 * is still one of the view's filters and the view is attached, so a removed filter or a detached
 * view is left alone.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class EmojiInputFilter
implements InputFilter {
    /**
     * Created on the first call made during a pending load and reused after that, so later calls
     * register the same callback object.
     */
    public EmojiCompat.InitCallback watcher;
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        if (this.textView.isInEditMode()) {
            return charSequence;
        }
        // EmojiCompat load states: 1 means loaded and is processed here. Both 0 (loading) and 3
        // (default) skip to registering the watcher. Any other state, such as 2 (failed), returns
        // the text unchanged.
        int loadState = EmojiCompat.get().getLoadState();
        if (loadState != 0) {
            if (loadState == 1) {
                // Skip the initial setText that hands the view its own text back
                boolean process = !(dend == 0 && dstart == 0 && spanned.length() == 0 && charSequence == this.textView.getText());
                if (process && charSequence != null) {
                    // Trims the source to the inserted range so that process sees only the new
                    // characters. For example, start 2 and end 4 in "xyab" pass just "ab".
                    if (start != 0 || end != charSequence.length()) {
                        charSequence = charSequence.subSequence(start, end);
                    }
                    charSequence = EmojiCompat.get()
                            .process(charSequence, 0, charSequence.length(), Integer.MAX_VALUE, 0);
                }
                return charSequence;
            }
            if (loadState != 3) {
                return charSequence;
            }
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (this.watcher == null) {
            this.watcher = new EmojiWatcher(this.textView, this);
        }
        emojiCompat.registerInitCallback(this.watcher);
        return charSequence;
    }

    public static class EmojiWatcher
    extends EmojiCompat.InitCallback {
        /**
         * Weak references let the view and the filter be collected while this callback is still
         * registered with EmojiCompat.
         */
        public final Reference<EmojiInputFilter> filterRef;
        public final Reference<TextView> textViewRef;

        public EmojiWatcher(TextView textView, EmojiInputFilter emojiInputFilter) {
            this.textViewRef = new WeakReference<TextView>(textView);
            this.filterRef = new WeakReference<EmojiInputFilter>(emojiInputFilter);
        }

        @Override
        public void onInitialized() {
            TextView textView = this.textViewRef.get();
            InputFilter inputFilter = this.filterRef.get();
            boolean bl = false;
            // Both referents must still be alive, and the filter must be found by identity in the
            // view's filter array; otherwise nothing is reprocessed.
            if (inputFilter != null && textView != null) {
                InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    for (int n = 0; n < filters.length; n++) {
                        if (filters[n] == inputFilter) {
                            bl = true;
                            break;
                        }
                    }
                }
            }
            if (!bl) {
                return;
            }
            if (!textView.isAttachedToWindow()) return;
            CharSequence text = textView.getText();
            CharSequence processed = EmojiCompat.get().process(text);
            // process returns the same instance when nothing was replaced, so identity means no
            // update is needed.
            if (text == processed) {
                return;
            }
            // Selection ends are read from the processed text before setText and reapplied to it
            // afterwards. A value of -1 means that end is absent, so two ends give a range and one
            // end gives a single cursor.
            int n4 = Selection.getSelectionStart(processed);
            int n5 = Selection.getSelectionEnd(processed);
            textView.setText(processed);
            if (!(processed instanceof Spannable)) return;
            Spannable spannable = (Spannable)processed;
            if (n4 >= 0 && n5 >= 0) {
                Selection.setSelection(spannable, n4, n5);
                return;
            }
            if (n4 >= 0) {
                Selection.setSelection(spannable, n4);
                return;
            }
            if (n5 < 0) return;
            Selection.setSelection(spannable, n5);
        }
    }
}
