/*
 * Holds the language picker's views in public final fields; the constructor copies them as passed,
 * and getRoot returns the ConstraintLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The views of fragment_select_language (LanguageSelectFragment): close and done buttons, the
 * drawer handle, the language list and the title.
 */
public final class FragmentSelectLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView closeBtn;
    public final Button doneBtn;
    /**
     * drawerTop is a plain View, so only View methods are available on it without a cast.
     */
    public final View drawerTop;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleTV;

    /**
     * Every argument has its own declared type, but drawerTop accepts any View, so passing any of
     * the other views there compiles silently.
     */
    public FragmentSelectLanguageBinding(ConstraintLayout rootView, AppCompatImageView closeBtn, Button doneBtn, View drawerTop,
            RecyclerView recyclerView, MaterialTextView titleTV) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.doneBtn = doneBtn;
        this.drawerTop = drawerTop;
        this.recyclerView = recyclerView;
        this.titleTV = titleTV;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
