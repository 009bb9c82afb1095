/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its settings screen's "channel gone" observer. */
package unnamed;

import androidx.lifecycle.Observer;

/** Case 28: once the view model reports the channel deleted (true), the settings screen closes. */
public final class FragmentObserver implements Observer<Boolean> {
    public final Object target;
    public final int caseId;

    public FragmentObserver(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onChanged(Boolean value) {
        if (Boolean.TRUE.equals(value)) {
            ((HostFragment<?, ?>) target).shouldActivityFinish();
        }
    }
}
