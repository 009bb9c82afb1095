/*
 * Builds and shows themed dialogs around a DialogView: confirmations, text input, item lists,
 * bottom selection sheets, custom views and user profile cards. Each method picks a style from the
 * overlay flag first, then the UiKitInitializer dark theme flag, wraps the context in it, creates
 * the AlertDialog, wires listeners that need that dialog instance, shows it and only then sizes
 * its window. Centered dialogs take the sb_dialog_width_280 width, while bottom sheets use the
 * bottom dialog style, bottom gravity and full width.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.channels.ChannelCoverView;
import com.sendbird.uikit.internal.ui.reactions.DialogView;
import com.sendbird.uikit.internal.ui.widgets.UserProfile;
import com.sendbird.uikit.model.DialogListItem;

import java.util.Objects;

public final class DialogFactory {
    public static AlertDialog showSelectionDialog(Context context, DialogListItem[] items, OnItemClickListener<DialogListItem> itemClickListener) {
        // Non-overlay variant, so the style depends only on the dark theme flag.
        return showSelectionDialogWithOverlay(context, items, itemClickListener, false);
    }

    public static AlertDialog showCustomViewDialog(Context context, View customView) {
        int i;
        // Custom views have no overlay option, so only the dark theme flag chooses the style.
        if (UiKitInitializer.isDarkTheme()) {
            i = R.style.Widget_Sendbird_Dark_DialogView;
        } else {
            i = R.style.Widget_Sendbird_DialogView;
        }
        DialogView dialogView = new DialogView(new ContextThemeWrapper(context, i), null);
        dialogView.setContentView(customView);
        dialogView.setBackgroundBottom();
        // The bottom dialog style and setBackgroundBottom go together here, as in the profile and
        // selection sheets.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Sendbird_Dialog_Bottom);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        if (alertDialog.getWindow() != null) {
            // 80 is Gravity.BOTTOM, and -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height,
            // giving a full-width sheet pinned to the bottom.
            alertDialog.getWindow().setGravity(80);
            alertDialog.getWindow().setLayout(-1, -2);
        }
        return alertDialog;
    }

    public static AlertDialog showUserProfileDialog(Context context, User2 user, boolean isModerator, OnItemClickListener<User2> clickListener, LoadingDialogHandler itemClickListener) {
        // Delegates with overlay false, so the dark theme flag alone picks both styles.
        return showUserProfileDialogWithOverlay(context, user, isModerator, clickListener, itemClickListener, false);
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message, String confirmBtnTitle, View.OnClickListener okClickListener, String cancelBtnTitle, View.OnClickListener cancelClickListener, boolean overlay) {
        int i;
        int i2;
        int i3;
        // The cancel colour goes to the negative button and the alert colour to the positive one;
        // the overlay style wins over the dark theme, but these colours still follow the theme
        // flag.
        if (UiKitInitializer.isDarkTheme()) {
            i = R.color.sb_button_uncontained_text_color_cancel_dark;
        } else {
            i = R.color.sb_button_uncontained_text_color_cancel_light;
        }
        if (UiKitInitializer.isDarkTheme()) {
            i2 = R.color.sb_button_uncontained_text_color_alert_dark;
        } else {
            i2 = R.color.sb_button_uncontained_text_color_alert_light;
        }
        if (overlay) {
            i3 = R.style.Widget_Sendbird_Overlay_DialogView;
        } else if (UiKitInitializer.isDarkTheme()) {
            i3 = R.style.Widget_Sendbird_Dark_DialogView;
        } else {
            i3 = R.style.Widget_Sendbird_DialogView;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, i3);
        DialogView dialogView = new DialogView(themedContext, null);
        dialogView.setTitle(title);
        dialogView.setMessage(message);
        // The builder takes the plain context with the Sendbird_Dialog style, while the inner view
        // uses the themed wrapper.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Sendbird_Dialog);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        // The button listeners are made after create() because each one is given the built
        // AlertDialog.
        dialogView.setPositiveButton(confirmBtnTitle, i2, new DialogButtonClickListener(alertDialog, okClickListener, 0));
        dialogView.setNegativeButton(cancelBtnTitle, i, new DialogButtonClickListener(alertDialog, cancelClickListener, 14));
        alertDialog.show();
        if (alertDialog.getWindow() != null) {
            // getDimension returns pixels as a float, truncated by the int cast; height wraps
            // content.
            alertDialog.getWindow().setLayout((int) context.getResources().getDimension(R.dimen.sb_dialog_width_280), -2);
        }
        return alertDialog;
    }

    public static AlertDialog showInputDialog(Context context, String title, Endpoint endpoint, DialogView.OnEditTextResultListener resultHandler, String confirmBtnTitle, View.OnClickListener okClickListener, String cancelBtnTitle, View.OnClickListener cancelClickListener) {
        int i;
        if (UiKitInitializer.isDarkTheme()) {
            i = R.style.Widget_Sendbird_Dark_DialogView;
        } else {
            i = R.style.Widget_Sendbird_DialogView;
        }
        DialogView dialogView = new DialogView(new ContextThemeWrapper(context, i), null);
        dialogView.setTitle(title);
        // 0 is View.VISIBLE, so the edit text is shown.
        dialogView.getEditText().setVisibility(0);
        // The endpoint's label becomes the hint only when non-null, and its connected flag decides
        // single-line input.
        String label = endpoint.label;
        if (label != null) {
            dialogView.getEditText().setHint(label);
        }
        dialogView.getEditText().setSingleLine(endpoint.connected);
        dialogView.getEditText().getText();
        // Puts the cursor after any text already in the field.
        dialogView.getEditText().setSelection(dialogView.getEditText().getText().length());
        dialogView.setOnEditTextResultListener(resultHandler);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Sendbird_Dialog);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        dialogView.setPositiveButton(confirmBtnTitle, 0, new DialogButtonClickListener(alertDialog, okClickListener, 10));
        dialogView.setNegativeButton(cancelBtnTitle, 0, new DialogButtonClickListener(alertDialog, cancelClickListener, 1));
        alertDialog.show();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setLayout((int) context.getResources().getDimension(R.dimen.sb_dialog_width_280), -2);
        }
        return alertDialog;
    }

    public static AlertDialog showListDialog(Context context, String title, DialogListItem[] items, OnItemClickListener<DialogListItem> clickListener) {
        int i;
        if (UiKitInitializer.isDarkTheme()) {
            i = R.style.Widget_Sendbird_Dark_DialogView;
        } else {
            i = R.style.Widget_Sendbird_DialogView;
        }
        DialogView dialogView = new DialogView(new ContextThemeWrapper(context, i), null);
        dialogView.setTitle(title);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Sendbird_Dialog);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        // Item clicks go through DialogItemClickListener, which holds the dialog and the items
        // array along with the caller's listener.
        dialogView.setItems(items, new DialogItemClickListener(alertDialog, clickListener, items), false);
        alertDialog.show();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setLayout((int) context.getResources().getDimension(R.dimen.sb_dialog_width_280), -2);
        }
        return alertDialog;
    }

    public static AlertDialog showMessageDialog(Context context, String title, String confirmBtnTitle, View.OnClickListener okClickListener, String cancelBtnTitle, View.OnClickListener cancelClickListener, boolean isOverlay) {
        // A message dialog is a confirm dialog whose message is an empty string.
        return showConfirmDialog(context, title, "", confirmBtnTitle, okClickListener, cancelBtnTitle, cancelClickListener, isOverlay);
    }

    public static AlertDialog showUserProfileDialogWithOverlay(Context context, User2 user, boolean isModerator, OnItemClickListener<User2> clickListener, LoadingDialogHandler itemClickListener, boolean overlay) {
        int i;
        int i2;
        if (overlay) {
            i = R.style.Widget_Sendbird_Overlay_UserProfile;
        } else if (UiKitInitializer.isDarkTheme()) {
            i = R.style.Widget_Sendbird_Dark_UserProfile;
        } else {
            i = R.style.Widget_Sendbird_UserProfile;
        }
        UserProfile userProfile = new UserProfile(new ContextThemeWrapper(context, i), null, 0);
        // The user must be non-null before its profile URL, nickname and id are read;
        // Objects.requireNonNull throws NullPointerException if the profile view is missing.
        Intrinsics.requireNonNullParam(user, "user");
        ChannelCoverView coverView = userProfile.getProfileView();
        String profileUrl = user.getProfileUrl();
        Objects.requireNonNull(coverView);
        Intrinsics.requireNonNullParam(profileUrl, "url");
        coverView.loadImage(profileUrl);
        userProfile.getNicknameView().setText(user.nickname);
        userProfile.getUserIdView().setText(user.userId);
        String userId = user.userId;
        User2 currentUser = SendbirdChat.getCurrentUser();
        // Compares the signed-in user's id with this profile's id; with no current user the left
        // side is null.
        userProfile.setUseChannelCreateButton(Intrinsics.areEqual(currentUser != null ? currentUser.userId : null, userId));
        userProfile.getChatButton().setOnClickListener(new SwitchClickListener(userProfile, user, 15));
        userProfile.setUseChannelCreateButton(isModerator);
        if (overlay) {
            i2 = R.style.Widget_Sendbird_Overlay_DialogView;
        } else if (UiKitInitializer.isDarkTheme()) {
            i2 = R.style.Widget_Sendbird_Dark_DialogView;
        } else {
            i2 = R.style.Widget_Sendbird_DialogView;
        }
        // The outer DialogView follows the same overlay-then-theme rule as the UserProfile style
        // above.
        DialogView dialogView = new DialogView(new ContextThemeWrapper(context, i2));
        dialogView.setContentView(userProfile);
        dialogView.setBackgroundBottom();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Sendbird_Dialog_Bottom);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        // The item listener is built after create() so it can hold the dialog, and also gets the
        // context, the user and the LoadingDialogHandler.
        userProfile.setOnItemClickListener(new ProfileItemClickListener(alertDialog, clickListener, context, user, itemClickListener));
        alertDialog.show();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setGravity(80);
            alertDialog.getWindow().setLayout(-1, -2);
        }
        return alertDialog;
    }

    public static AlertDialog showSelectionDialogWithOverlay(Context context, DialogListItem[] items, OnItemClickListener<DialogListItem> itemClickListener, boolean overlay) {
        int i;
        if (overlay) {
            i = R.style.Widget_Sendbird_Overlay_DialogView;
        } else if (UiKitInitializer.isDarkTheme()) {
            i = R.style.Widget_Sendbird_Dark_DialogView;
        } else {
            i = R.style.Widget_Sendbird_DialogView;
        }
        DialogView dialogView = new DialogView(new ContextThemeWrapper(context, i));
        // Selection sheets have no title and, unlike showListDialog, pass true to setItems.
        dialogView.setBackgroundBottom();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Sendbird_Dialog_Bottom);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        dialogView.setItems(items, new DialogItemClickListener(alertDialog, itemClickListener, items), true);
        alertDialog.show();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setGravity(80);
            alertDialog.getWindow().setLayout(-1, -2);
        }
        return alertDialog;
    }
}
