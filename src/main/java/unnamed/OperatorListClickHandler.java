/*
 * Handles two steps of the operator list: a click on an operator opens a one-item unregister
 * dialog, and the completion of that request closes the progress dialog and shows an error toast
 * if it failed.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

public final class OperatorListClickHandler implements OnItemClickListener, OnCompleteHandler {
    public final OperatorListFragment owner;

    @Override
    public void onComplete(ApiException apiException) {
        OperatorListFragment operatorListFragment = this.owner;
        int i = OperatorListFragment.CLASS_ID;
        if (((OperatorListModule) operatorListFragment.module).loadingDialog != null) {
            // The progress dialog is closed in both branches; only a non-null exception adds the
            // error toast.
            ProgressDialogHelper.dismiss();
        } else {
            ProgressDialogHelper.dismiss();
        }
        if (apiException != null) {
            operatorListFragment.toastError(R.string.sb_text_error_unregister_operator);
        }
    }

    @Override
    public void onItemClicked(View view, int i, Object obj) {
        Fragment fragment = this.owner;
        User2 user = (User2) obj;
        // Nothing happens while the fragment has no context. The item must be a User2, whose
        // display name becomes the dialog title. The selected choice goes to DelegatingCallback2
        // together with the fragment, the user and kind 7.
        if (fragment.getContext() != null) {
            Analytics.trace(">> OperatorListFragment::onActionItemClicked()");
            DialogFactory.showListDialog(fragment.getContext(), user.displayName, new DialogListItem[]{new DialogListItem(R.string.sb_text_unregister_operator)}, new DelegatingCallback2(fragment, user, 7));
        }
    }

    public OperatorListClickHandler(OperatorListFragment operatorListFragment) {
        this.owner = operatorListFragment;
    }
}
