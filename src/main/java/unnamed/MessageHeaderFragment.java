/*
 * Header component that adds a hidden, clickable description line to the SDK header view.
 * onCreateView hides the description and routes its clicks to descriptionClickListener;
 * bindDescription later shows it, filled with the channel's title text. bindDescription acts only
 * when headerView is a HeaderView and otherwise does nothing.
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

public class MessageHeaderFragment extends HeaderComponent {
    public View.OnClickListener descriptionClickListener;

    public MessageHeaderFragment() {
        super(new Params());
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(context, inflater, container, savedInstanceState);
        if (!(v instanceof HeaderView)) {
            return v;
        } else {
            final HeaderView view = (HeaderView) v;
            view.getDescriptionTextView().setVisibility(View.GONE);
            // The field is read at click time, so the listener can be set or replaced after the
            // view exists; a null listener makes the click a no-op.
            view.getDescriptionTextView().setOnClickListener(v1 -> {
                if (descriptionClickListener != null) {
                    descriptionClickListener.onClick(v1);
                }
            });
            return view;
        }
    }

    public void bindDescription(BaseChannel channel) {
        if (headerView instanceof HeaderView) {
            final HeaderView view = (HeaderView) this.headerView;

            view.getDescriptionTextView().setVisibility(View.VISIBLE);
            view.getDescriptionTextView().setText(
                    ChannelUtils.makeTitleText(view.getContext(),
                            channel
                    )
            );
            return;
        }
    }

    @Override
    public HeaderComponent.Params getParams() {
        return (Params) params;
    }

    public static class Params extends HeaderComponent.Params {
    }

}
