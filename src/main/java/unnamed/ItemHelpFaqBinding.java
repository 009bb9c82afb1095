/*
 * Keeps the four views of one help FAQ row, so an adapter can fill the question and answer and
 * reach the arrow without looking the views up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of help_adapter: a question, its answer and the expand arrow.
 */
public final class ItemHelpFaqBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView helpAnswerTV;
    public final TextView helpQuestionTV;
    public final ImageView imgDropDown;

    /**
     * Stores the views as given, with no null checks.
     */
    public ItemHelpFaqBinding(ConstraintLayout root, TextView helpAnswerTV, TextView helpQuestionTV, ImageView imgDropDown) {
        this.root = root;
        this.helpAnswerTV = helpAnswerTV;
        this.helpQuestionTV = helpQuestionTV;
        this.imgDropDown = imgDropDown;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
