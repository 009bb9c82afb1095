/*
 * View binding for the search bar layout. inflate inflates it without a parent, looks up six
 * required children in a fixed order through nested checks, and builds the binding only when every
 * lookup succeeds. The root view fills both rootLayout and searchBox, and any missing child raises
 * a NullPointerException naming it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.belmelio.grow.app.R;

public final class SearchBarBinding implements ViewBinding {
    public final AppCompatEditText editText;
    public final AppCompatImageView clearIcon;
    public final AppCompatImageView dividerIcon;
    public final AppCompatImageView searchIcon;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout searchBox;
    public final LinearLayout searchEditBox;
    public final AppCompatTextView searchText;

    public SearchBarBinding(ConstraintLayout rootLayout, AppCompatEditText editText, AppCompatImageView clearIcon, AppCompatImageView dividerIcon, AppCompatImageView searchIcon, ConstraintLayout searchBox, LinearLayout searchEditBox, AppCompatTextView searchText) {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.clearIcon = clearIcon;
        this.dividerIcon = dividerIcon;
        this.searchIcon = searchIcon;
        this.searchBox = searchBox;
        this.searchEditBox = searchEditBox;
        this.searchText = searchText;
    }

    public static SearchBarBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the layout's own root is returned unattached, and
        // the caller must add it to a hierarchy.
        View view = inflater.inflate(R.layout.sb_view_search_bar, null, false);
        // i always holds the id of the lookup in progress, so the final exception names the first
        // missing view; for example, if ivClear is found but ivDivider is not, i is R.id.ivDivider
        // when the checks fall through.
        int i = R.id.etInputText;
        AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etInputText);
        if (editText != null) {
            i = R.id.ivClear;
            AppCompatImageView clearIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivClear);
            if (clearIcon != null) {
                i = R.id.ivDivider;
                AppCompatImageView dividerIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivDivider);
                if (dividerIcon != null) {
                    i = R.id.ivSearchIcon;
                    AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSearchIcon);
                    if (searchIcon != null) {
                        // The root cast sits mid-chain and does not update i; a root that is not a
                        // ConstraintLayout throws ClassCastException here.
                        ConstraintLayout searchBox = (ConstraintLayout) view;
                        i = R.id.searchEditBox;
                        LinearLayout searchEditBox = (LinearLayout) ViewBindings.findChildViewById(view, R.id.searchEditBox);
                        if (searchEditBox != null) {
                            i = R.id.tvSearch;
                            AppCompatTextView searchText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSearch);
                            if (searchText != null) {
                                // searchBox is passed twice, filling both rootLayout and
                                // searchBox.
                                return new SearchBarBinding(searchBox, editText, clearIcon, dividerIcon, searchIcon, searchBox, searchEditBox, searchText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
