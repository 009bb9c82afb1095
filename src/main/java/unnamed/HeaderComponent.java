package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.internal.ui.components.HeaderView;

public class HeaderComponent extends HeaderComponent2 {
    public HeaderComponent() {
        super(new Params());
    }

    public void bindHeader(OpenChannel channel) {
        if (!(headerView instanceof HeaderView)) return;
        final HeaderView view = (HeaderView) headerView;
        if (((Params) params).title == null) {
            view.getTitleTextView().setText(channel.name);
        }
        if (((Params) params).useProfileImage) {
            MessageFormatter2.bindProfile(view.getProfileView(), channel);
        }
        if (((Params) params).description == null) {
            final Context context = view.getContext();
            final int count = channel.participantCount;

            view.getDescriptionTextView().setVisibility(View.VISIBLE);
            view.getDescriptionTextView().setText(String.format(context.getString(R.string.sb_text_header_participants_count), MessageFormatter2.formatCount(count)));
        }

        final int drawableId = channel.isOperator(SendbirdChat.getRetryPolicy()) ? DrawableRes.icon_info : DrawableRes.icon_members;
        if (((Params) params).rightIcon == null) {
            view.setRightButtonImageDrawable(IconHelper.getDrawable(view.getContext(), drawableId));
        }
    }

    @Override
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(context, inflater, parent, savedInstanceState);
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
    public HeaderComponent2.BaseParams getParams() {
        return (Params) params;
    }

    public static class Params extends HeaderComponent2.BaseParams {
        public String description;
        public boolean useProfileImage = true;

        @NonNull
        @Override
        public HeaderComponent2.BaseParams fromBundle(@NonNull Context context, @NonNull Bundle args) {
            super.fromBundle(context, args);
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
