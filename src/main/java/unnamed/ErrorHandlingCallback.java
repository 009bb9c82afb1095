/*
 * Holds a target, two extra arguments and an int, so one object can serve as a Sendbird completion
 * handler for channel-member actions or as an EventHub listener that forwards to an
 * ItemDispatcher. The constructor used decides the role, and each method casts the fields to that
 * role's types.
 */
package unnamed;

import java.util.Objects;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnCompleteHandler;

public final class ErrorHandlingCallback implements EventHub.Listener, OnCompleteHandler
{
    /**
     * Either the string resource id of the member action or the index passed to ItemDispatcher,
     * depending on the constructor used.
     */
    public final int caseId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object target;
    
    @Override
    public void onComplete(final ApiException ex) {
        final ChannelMemberFragment channelMemberFragment = (ChannelMemberFragment)this.target;
        final MemberInfo memberInfo = (MemberInfo)this.firstArg;
        final int caseId = this.caseId;
        final UserListViewModel userListViewModel = (UserListViewModel)this.secondArg;
        final int request_CODE = ChannelMemberFragment.REQUEST_CODE;
        Objects.requireNonNull(channelMemberFragment);
        Objects.requireNonNull(memberInfo);
        ProgressDialogHelper.dismissAll();
        // The error text follows the action id; for example sb_text_mute_participant maps to
        // sb_text_error_mute_participant. Any unmatched id, register operator included, falls back
        // to the register-operator error.
        if (ex != null) {
            int n = R.string.sb_text_error_register_operator;
            if (caseId == R.string.sb_text_unregister_operator) {
                n = R.string.sb_text_error_unregister_operator;
            }
            else if (caseId == R.string.sb_text_mute_participant) {
                n = R.string.sb_text_error_mute_participant;
            }
            else if (caseId == R.string.sb_text_ban_participant) {
                n = R.string.sb_text_error_ban_participant;
            }
            channelMemberFragment.showErrorToast(n);
            return;
        }
        // Progress dialogs are dismissed in both cases; only success reloads the member list
        // through the view model.
        userListViewModel.loadInitial3();
    }
    
    @Override
    public void invoke(final Object o) {
        final ItemDispatcher.DispatchCallback dispatchCallback = (ItemDispatcher.DispatchCallback)this.target;
        final int caseId = this.caseId;
        final com.google.android.exoplayer2.EBJKLSIALX.FODLQAMBMF callback = (com.google.android.exoplayer2.EBJKLSIALX.FODLQAMBMF)this.firstArg;
        final com.google.android.exoplayer2.EBJKLSIALX.FODLQAMBMF callback2 = (com.google.android.exoplayer2.EBJKLSIALX.FODLQAMBMF)this.secondArg;
        final ItemDispatcher dispatcher = (ItemDispatcher)o;
        // dispatchStart is called first, then dispatch, both with the same callback and index.
        dispatcher.dispatchStart(dispatchCallback, caseId);
        dispatcher.dispatch(dispatchCallback, callback, callback2, caseId);
    }
    
    public ErrorHandlingCallback(final ItemDispatcher.DispatchCallback target, final int caseId, final com.google.android.exoplayer2.EBJKLSIALX.FODLQAMBMF firstArg, final com.google.android.exoplayer2.EBJKLSIALX.FODLQAMBMF secondArg) {
        this.target = target;
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
    
    /**
     * The argument order differs from the other constructor: memberInfo comes before the action id
     * here.
     */
    public ErrorHandlingCallback(final ChannelMemberFragment target, final MemberInfo firstArg, final int caseId, final UserListViewModel secondArg) {
        this.target = target;
        this.firstArg = firstArg;
        this.caseId = caseId;
        this.secondArg = secondArg;
    }
}
