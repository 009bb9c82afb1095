package unnamed;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.sendbird.uikit.internal.ui.components.SearchBarView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchBarView searchBarView;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchBarView view = this.searchBarView;
        int ignored = SearchBarView.HKTNRYNYEC;
        Intrinsics.requireNonNullParam(view, "");
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i != 3 || view.YRBDMBDVVE.QNUUXUTMKF.getText() == null) {
            return false;
        }
        SearchListener listener = view.RXWPEAEBFJ;
        if (listener != null) {
            Editable editable = view.YRBDMBDVVE.QNUUXUTMKF.getText();
            listener.onSearch(editable == null ? "" : editable.toString());
        }
        return true;
    }

    public SearchEditorActionListener(SearchBarView searchBarView) {
        this.searchBarView = searchBarView;
    }
}
