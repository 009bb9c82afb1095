/*
 * Sends the search bar's current text to its OnSearchEventListener when the search action is
 * pressed, and reports that action as handled. Other actions, or null text, return false so that
 * default handling applies.
 */
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.sendbird.uikit.interfaces.OnSearchEventListener;
import com.sendbird.uikit.internal.ui.components.SearchBarView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchBarView searchBarView;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchBarView view = this.searchBarView;
        Intrinsics.requireNonNullParam(view, "");
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i != 3 || view.binding.editText.getText() == null) {
            return false;
        }
        OnSearchEventListener listener = view.searchListener;
        // Without a listener the search action is still consumed, returning true.
        if (listener != null) {
            Editable editable = view.binding.editText.getText();
            // The text is read again here; if it has become null, an empty string is sent.
            listener.onSearch(editable == null ? "" : editable.toString());
        }
        return true;
    }

    public SearchEditorActionListener(SearchBarView searchBarView) {
        this.searchBarView = searchBarView;
    }
}
