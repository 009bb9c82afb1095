/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the module of its open channel settings screen. */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sendbird.uikit.modules.components.HeaderComponent;

/**
 * The open channel settings screen's parts: header, channel info (sink) and menu, stacked in one
 * column; appearance is the screen's own loading indicator, if any.
 */
public class ChannelSettingsComponents extends com.sendbird.uikit.modules.BaseModule {
    public final Context context;
    public final HeaderComponent header = new HeaderComponent();
    public final OpenChannelInfoComponent sink = new OpenChannelInfoComponent();
    public final SettingsMenuComponent menu = new SettingsMenuComponent();
    public Appearance appearance;

    public ChannelSettingsComponents(Context context) {
        this.context = context;
    }

    public Appearance getAppearance() {
        return appearance;
    }

    public void setAppearance(Appearance appearance) {
        this.appearance = appearance;
    }

    /** Shows the screen's loading indicator, else the shared progress dialog. */
    public void showLoading() {
        if (appearance == null || !appearance.shouldShowLoadingDialog()) {
            ProgressDialogHelper.showDialog(context);
        }
    }

    public void dismissLoading() {
        if (appearance != null) {
            appearance.shouldDismissLoadingDialog();
        }
        ProgressDialogHelper.dismissAll();
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(header.onCreateView(context, inflater, layout, args));
        layout.addView(sink.onCreateView(context));
        layout.addView(menu.onCreateView(context));
        return layout;
    }
}
