/*
 * View binding for one translation list row. It holds the root ConstraintLayout and its child
 * views for the key, translated value, review count, status, last update, request text and an
 * action button.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TranslationItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatButton btnAction;

    public final TextView tvRequest;

    public final TextView tvKey;

    public final TextView tvReviewCount;

    public final TextView tvLastUpdate;

    public final ConstraintLayout llValue;

    public final TextView tvStatus;

    public final TextView tvTranslatedValue;

    /**
     * The arguments come in a different order from the field declarations, so callers must pass
     * the views in the order of this parameter list.
     */
    public TranslationItemBinding(ConstraintLayout constraintLayout, TextView tvKey, ConstraintLayout llValue, TextView tvTranslatedValue, TextView tvReviewCount, AppCompatButton btnAction, TextView tvStatus, TextView tvLastUpdate, TextView tvRequest, View dividerView) {
        this.rootView = constraintLayout;
        this.tvKey = tvKey;
        this.llValue = llValue;
        this.tvTranslatedValue = tvTranslatedValue;
        this.tvReviewCount = tvReviewCount;
        this.btnAction = btnAction;
        this.tvStatus = tvStatus;
        this.tvLastUpdate = tvLastUpdate;
        this.tvRequest = tvRequest;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
