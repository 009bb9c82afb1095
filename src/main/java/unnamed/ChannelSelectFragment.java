/*
 * Fragment whose header's right button is enabled only while at least one item is selected, with
 * the selected count appended to the button's text.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sendbird.uikit.internal.ui.components.StateHeaderView;

public class ChannelSelectFragment extends BaseFragment {
    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        View customHeaderView = super.onCreateView(context, inflater, parent, savedInstanceState);
        ((StateHeaderView) customHeaderView).setEnabledRightButton(false);
        return customHeaderView;
    }


    public void setSelectedCount(int count) {
        // Returns without change when the header is absent or of another type.
        if (!(headerView instanceof StateHeaderView)) return;

        ((StateHeaderView) headerView).setEnabledRightButton(count > 0);
        String rightButtonText = params.rightButtonText;
        if (rightButtonText != null) {
            ((StateHeaderView) headerView).setRightButtonText(count > 0 ? (rightButtonText + " (" + count + ")") : rightButtonText);
        }
    }
}
