package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sendbird.uikit.modules.BaseModule;

/**
 * Stand-in for the chat UI kit's create-channel module (com.sendbird.uikit.modules), which is not
 * served: the parts of the create-channel screen, of which the callers read the kind of channel
 * picked (normal, super or broadcast). Its view is the column the screen's parts are laid in.
 */
public class CreateChannelModule extends BaseModule {
    public final Params params = new Params();

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    public static class Params {
        public ChannelTypeOption selectedChannelType = ChannelTypeOption.Normal;
    }
}
