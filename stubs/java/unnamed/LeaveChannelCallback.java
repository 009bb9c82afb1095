/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the answer to leaving a channel from its settings screen. */
package unnamed;

import com.belmelio.grow.app.R;

import com.sendbird.uikit.interfaces.OnCompleteHandler;

/** Leaving the channel ended: the loading indicator goes; on error the screen says so, else it closes. */
public class LeaveChannelCallback implements OnCompleteHandler {
    public final ChannelSettingsFragment page;

    public LeaveChannelCallback(ChannelSettingsFragment page) {
        this.page = page;
    }

    @Override
    public void onComplete(ApiException e) {
        ProgressDialogHelper.dismissAll();
        if (e != null) {
            page.toastError(R.string.sb_text_error_leave_channel);
            return;
        }
        page.shouldActivityFinish();
    }
}
