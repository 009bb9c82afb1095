/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its settings menu's channel observer. */
package unnamed;

import androidx.lifecycle.Observer;

/** Rebinds the open channel settings menu (case 26) whenever the channel changes. */
public final class ValueObserver implements Observer<BaseChannel> {
    public final Object target;
    public final int caseId;

    public ValueObserver(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onChanged(BaseChannel channel) {
        ((SettingsMenuComponent) target).bind(channel);
    }
}
