/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its settings screen's channel observer. */
package unnamed;

import androidx.lifecycle.Observer;

/** Rebinds the open channel settings info part (case 19) whenever the channel changes. */
public final class ComponentObserver implements Observer<BaseChannel> {
    public final Object target;
    public final int caseId;

    public ComponentObserver(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onChanged(BaseChannel channel) {
        ((OpenChannelInfoComponent) target).bind(channel);
    }
}
