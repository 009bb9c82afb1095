/*
 * Builds a StatusFrameView, first copying an optional empty icon, tint, empty text and error text
 * from the argument Bundle into params, then applying each non-null value to the new view. The
 * view is kept so setStatus can update it; before onCreateView runs, setStatus does nothing.
 * Because params persists across calls, a value from an earlier Bundle remains when a later Bundle
 * lacks that key.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.widgets.StatusFrameView;

import java.util.Objects;

public class StatusFrameHelper {
    public View.OnClickListener retryClickListener;
    public StatusFrameView statusFrameView;
    public final Params params = new Params();

    public void setStatus(StatusFrameView.Status status) {
        if (statusFrameView == null) return;
        statusFrameView.setStatus(status);
    }

    public View onCreateView(Context context, Bundle args) {
        if (args != null) {
            Params params = this.params;
            Objects.requireNonNull(params);
            // Resource ids are resolved immediately through the given context, so the stored
            // values are the drawable and strings, not ids.
            if (args.containsKey("KEY_EMPTY_ICON_RES_ID")) {
                int iconResId = args.getInt("KEY_EMPTY_ICON_RES_ID");
                params.emptyIcon = ContextCompat.getDrawable(context, iconResId);
            }
            if (args.containsKey("KEY_EMPTY_ICON_TINT")) {
                params.iconTint = (ColorStateList) args.getParcelable("KEY_EMPTY_ICON_TINT");
            }
            if (args.containsKey("KEY_EMPTY_TEXT_RES_ID")) {
                params.emptyText = context.getString(args.getInt("KEY_EMPTY_TEXT_RES_ID"));
            }
            if (args.containsKey("KEY_ERROR_TEXT_RES_ID")) {
                params.errorText = context.getString(args.getInt("KEY_ERROR_TEXT_RES_ID"));
            }
        }

        StatusFrameView statusFrameView = new StatusFrameView(context, null, R.attr.sb_component_status);
        if (params.errorText != null) {
            statusFrameView.setErrorText(params.errorText);
        }
        if (params.emptyIcon != null) {
            statusFrameView.setEmptyIcon(params.emptyIcon);
        }
        // One tint is applied to the empty, action and error icons alike.
        if (params.iconTint != null) {
            statusFrameView.setEmptyIconTint(params.iconTint);
            statusFrameView.setActionIconTint(params.iconTint);
            statusFrameView.setErrorIconTint(params.iconTint);
        }
        if (params.emptyText != null) {
            statusFrameView.setEmptyText(params.emptyText);
        }
        this.statusFrameView = statusFrameView;
        // The lambda reads retryClickListener at click time, so it may be set or replaced after
        // the view is built; while it is null, clicks do nothing.
        statusFrameView.setOnActionEventListener(v -> {
            if (retryClickListener != null) retryClickListener.onClick(v);
        });

        return this.statusFrameView;
    }

    public static class Params {
        public String errorText;
        public String emptyText;
        public Drawable emptyIcon;
        public ColorStateList iconTint;
    }
}
