/*
 * Extends the UIKit header with two flags, both true by default, read from arguments in apply.
 * onCreateView hides the description and shows or hides the profile view, and bindHeader fills the
 * title and cover from a channel. onCreateView and bindHeader read the flags, so apply has to run
 * before them for arguments to take effect.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sendbird.uikit.internal.ui.components.HeaderView;
import com.sendbird.uikit.modules.components.HeaderComponent;
import com.sendbird.uikit.utils.ChannelUtils;

public class SendbirdHeaderComponent extends HeaderComponent {

    public static class HeaderParams extends HeaderComponent.Params {
        public boolean useTypingIndicator = true;
        public boolean useHeaderProfileImage = true;

        @Override
        public HeaderComponent.Params apply(Context context, Bundle args) {
            super.apply(context, args);
            // Keys absent from the bundle leave the current value, so both defaults of true
            // survive an empty bundle.
            if (args.containsKey("KEY_USE_TYPING_INDICATOR")) {
                useTypingIndicator = args.getBoolean("KEY_USE_TYPING_INDICATOR");
            }
            if (args.containsKey("KEY_USE_HEADER_PROFILE_IMAGE")) {
                useHeaderProfileImage = args.getBoolean("KEY_USE_HEADER_PROFILE_IMAGE");
            }
            return this;
        }
    }

    public SendbirdHeaderComponent() {
        super(new HeaderParams());
    }

    public void bindHeader(BaseChannel channel) {
        // Any other header view type gets no title and no cover.
        if (!(this.headerView instanceof HeaderView)) {
            return;
        }

        // The casts of params hold because the constructor supplies a HeaderParams.
        HeaderView headerView = (HeaderView) this.headerView;
        // A title that was set is left as it is. Only a null title gets the title derived
        // from the channel.
        if (((HeaderParams) params).title == null) {
            headerView.getTitleTextView().setText(ChannelUtils.makeTitleText(headerView.getContext(), channel));
        }

        if (((HeaderParams) params).useHeaderProfileImage) {
            ChannelUtils.loadChannelCover(headerView.getProfileView(), channel);
        }
    }

    @Override
    public HeaderComponent.Params getParams() {
        return (HeaderParams) params;
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = super.onCreateView(context, inflater, parent, savedInstanceState);
        if (rootView instanceof HeaderView) {
            HeaderView headerView = (HeaderView) rootView;

            headerView.getDescriptionTextView().setVisibility(View.GONE);

            // This visibility and the cover load in bindHeader both follow useHeaderProfileImage.
            headerView.getProfileView().setVisibility(
                    ((HeaderParams) params).useHeaderProfileImage
                            ? View.VISIBLE
                            : View.GONE
            );
        }
        return rootView;
    }
}
