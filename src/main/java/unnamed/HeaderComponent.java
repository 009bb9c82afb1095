/*
 * Header for an open channel screen that adds a description and a profile image toggle to the UI
 * kit's header component. Params.apply reads both from the argument bundle, and onCreateView
 * applies them when the view is built. bindHeader later fills in the title, cover image,
 * participant-count description and right icon from the channel, skipping each part that the
 * params already provide.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.internal.ui.components.HeaderView;
import com.sendbird.uikit.utils.ChannelUtils;

public class HeaderComponent extends com.sendbird.uikit.modules.components.HeaderComponent {
    public HeaderComponent() {
        // Supplies this class's own Params, which the casts to Params throughout this class depend
        // on.
        super(new Params());
    }

    public void bindHeader(OpenChannel channel) {
        // Works only with the library's HeaderView; with any other header view the call does
        // nothing.
        if (!(headerView instanceof HeaderView)) return;
        final HeaderView view = (HeaderView) headerView;
        // A title given through params wins; only when none was set does the channel name fill the
        // title.
        if (((Params) params).title == null) {
            view.getTitleTextView().setText(channel.name);
        }
        // The cover image loads only while the profile image is enabled, which is the default.
        if (((Params) params).useProfileImage) {
            ChannelUtils.loadChannelCover(view.getProfileView(), channel);
        }
        // Without a custom description, the line shows the participant count; for example, a count
        // of 5 goes through makeMemberCountText and is inserted into the header format string.
        if (((Params) params).description == null) {
            final Context context = view.getContext();
            final int count = channel.getParticipantCount();

            view.getDescriptionTextView().setVisibility(View.VISIBLE);
            view.getDescriptionTextView().setText(String.format(context.getString(R.string.sb_text_header_participants_count), ChannelUtils.makeMemberCountText(count)));
        }

        // Channel operators get the info icon and everyone else the members icon, unless params
        // already set a right button icon.
        final int drawableId = channel.isOperator(SendbirdChat.getCurrentUser()) ? R.drawable.icon_info : R.drawable.icon_members;
        if (((Params) params).rightButtonIcon == null) {
            view.setRightButtonImageDrawable(AppCompatResources.getDrawable(view.getContext(), drawableId));
        }
    }

    @Override
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(context, inflater, parent, savedInstanceState);
        // A missing description hides the line at creation; bindHeader later shows it again with
        // the participant count.
        if (headerView instanceof HeaderView) {
            HeaderView headerView = (HeaderView) view;

            headerView.getProfileView().setVisibility(((Params) params).useProfileImage ? View.VISIBLE : View.GONE);
            if (((Params) params).description != null) {
                headerView.getDescriptionTextView().setVisibility(View.VISIBLE);
                headerView.getDescriptionTextView().setText(((Params) params).description);
            } else {
                headerView.getDescriptionTextView().setVisibility(View.GONE);
            }
        }
        return view;
    }

    @NonNull
    @Override
    public com.sendbird.uikit.modules.components.HeaderComponent.Params getParams() {
        // Returns the subclass Params under the base type, which is what the casts in this class
        // assume.
        return (Params) params;
    }

    /**
     * Adds the description text and the profile image flag; useProfileImage starts as true.
     */
    public static class Params extends com.sendbird.uikit.modules.components.HeaderComponent.Params {
        public String description;
        public boolean useProfileImage = true;

        @NonNull
        @Override
        public com.sendbird.uikit.modules.components.HeaderComponent.Params apply(@NonNull Context context, @NonNull Bundle args) {
            // Base params are applied first, then the two extra keys; an absent key keeps the
            // current value, so without KEY_USE_HEADER_PROFILE_IMAGE the image stays shown.
            super.apply(context, args);
            if (args.containsKey("KEY_HEADER_DESCRIPTION")) {
                this.description = args.getString("KEY_HEADER_DESCRIPTION");
            }
            if (args.containsKey("KEY_USE_HEADER_PROFILE_IMAGE")) {
                this.useProfileImage = args.getBoolean("KEY_USE_HEADER_PROFILE_IMAGE");
            }
            return this;
        }
    }
}
