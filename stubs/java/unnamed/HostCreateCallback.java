/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its create open channel screen's answer to a create. */
package unnamed;

import android.widget.Toast;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.activities.OpenChannelActivity;

/** A created open channel is opened in the kit's open channel screen and the create screen closes; a failure is toasted. */
public final class HostCreateCallback implements OpenChannelSaveListener {
    public final ImageCaptureFragment host;
    public final int kind;

    public HostCreateCallback(ImageCaptureFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onResult(OpenChannel channel, ApiException e) {
        if (host.getContext() == null) {
            return;
        }
        if (e != null || channel == null) {
            Toast.makeText(host.requireContext(), R.string.sb_text_error_create_channel, Toast.LENGTH_SHORT).show();
            return;
        }
        host.startActivity(OpenChannelActivity.newIntent(host.requireContext(), channel.url));
        host.shouldActivityFinish();
    }
}
