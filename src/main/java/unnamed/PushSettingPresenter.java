/*
 * Shows a group channel's push trigger option on an attached ChannelPushSettingView: the master
 * switch, the two option check boxes and whether their container is visible. When no view is
 * attached, updatePushOption returns without doing anything.
 */
package unnamed;

import android.view.View;

import com.sendbird.uikit.internal.ui.components.ChannelPushSettingView;

import java.util.Objects;

public class PushSettingPresenter {
    public final OptionsHolder optionsHolder = new OptionsHolder();
    public View.OnClickListener allClickListener;
    public View.OnClickListener mentionOnlyClickListener;
    public View.OnClickListener offClickListener;
    public ChannelPushSettingView view;

    public void updatePushOption(final GroupChannel channel) {
        ChannelPushSettingView view = this.view;
        if (view == null) {
            return;
        }

        final GroupChannel.PushTriggerOption pushOption = channel.myPushTriggerOption;
        Objects.requireNonNull(view);
        Intrinsics.requireNonNullParam(pushOption, "option");
        // The container is shown first, so any option other than OFF undoes an earlier OFF. OFF is
        // the only case that hides it.
        view.binding.vgOptionContainer.setVisibility(View.VISIBLE);
        switch (pushOption) {
            case OFF:
                view.binding.scSwitch.setChecked(false);
                view.binding.vgOptionContainer.setVisibility(View.GONE);
                break;
            case ALL:
            // DEFAULT is shown the same way as ALL: switch on, All checked, Mentions-only cleared.
            case DEFAULT:
                view.binding.scSwitch.setChecked(true);
                view.binding.checkBoxAll.setChecked(true);
                view.binding.checkBoxMentionsOnly.setChecked(false);
                break;
            // ALL and MENTION_ONLY set the two check boxes to opposite values, so exactly one of
            // them ends up checked.
            case MENTION_ONLY:
                view.binding.scSwitch.setChecked(true);
                view.binding.checkBoxAll.setChecked(false);
                view.binding.checkBoxMentionsOnly.setChecked(true);
                break;
            // Any other option leaves every check unchanged and the options visible.
            default:
                break;
        }
    }

    public static class OptionsHolder {
    }
}
