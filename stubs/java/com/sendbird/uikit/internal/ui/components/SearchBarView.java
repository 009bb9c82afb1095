/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.components;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import com.sendbird.uikit.interfaces.OnSearchEventListener;

import unnamed.SearchBarBinding;

/**
 * A search field (the kit's sb_view_search_bar): the keyboard's search action and the search text
 * ask the listener to search for what was typed; the clear icon empties the field.
 */
public class SearchBarView extends FrameLayout {
    public final SearchBarBinding binding;
    public OnSearchEventListener searchListener;
    public OnClickListener clearButtonClickListener;

    public SearchBarView(Context context) { this(context, null); }

    public SearchBarView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SearchBarBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        binding.editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
        binding.searchText.setOnClickListener(v -> search());
        binding.clearIcon.setOnClickListener(v -> {
            binding.editText.setText("");
            if (clearButtonClickListener != null) clearButtonClickListener.onClick(v);
        });
    }

    public void setOnSearchEventListener(OnSearchEventListener listener) { searchListener = listener; }

    public void setOnClearButtonClickListener(OnClickListener listener) { clearButtonClickListener = listener; }

    private void search() {
        Editable text = binding.editText.getText();
        if (searchListener != null) searchListener.onSearch(text == null ? "" : text.toString());
    }
}
