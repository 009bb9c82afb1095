package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The create channel screen's default listeners, told apart by kind (target the
 * CreateChannelFragment): 1 the header's back button leaves the screen; 29 the header's create
 * button completes the pick; 21 a changed pick shows its count in the header, and a completed
 * pick hands the picked user ids back to the screen that opened this one.
 */
public final class CreateChannelAction implements View.OnClickListener, NamesListener, OnUserSelectionCompleteListener {
    public final CreateChannelFragment target;
    public final int kind;

    public CreateChannelAction(CreateChannelFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            target.shouldActivityFinish();
            return;
        }
        CreateChannelComponent component = (CreateChannelComponent) target.getModule();
        OnUserSelectionCompleteListener complete = component.userListView.stateHolder;
        if (complete != null) {
            complete.onUsersSelected(new ArrayList<>(component.userListView.state.selectedUserIds));
        }
    }

    @Override
    public void onNames(List<String> selectedUserIds) {
        ((CreateChannelComponent) target.getModule()).headerComponent.setCount(selectedUserIds.size());
    }

    @Override
    public void onUsersSelected(List<String> selectedUserIds) {
        if (!target.isFragmentAlive() || selectedUserIds.isEmpty()) {
            return;
        }
        Intent result = new Intent();
        result.putStringArrayListExtra("KEY_SELECTED_USER_IDS", new ArrayList<>(selectedUserIds));
        target.requireActivity().setResult(Activity.RESULT_OK, result);
        target.requireActivity().finish();
    }
}
