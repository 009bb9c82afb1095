/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its user profile sheet. */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A sheet with a member's profile: the user id, and whether the user created the channel. */
public class SenderInfoBottomSheet extends BottomSheetDialogFragment {
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";
    private static final String KEY_IS_CREATOR = "KEY_IS_CREATOR";

    public static SenderInfoBottomSheet newInstance(String userId, String channelUrl, boolean isCreator) {
        SenderInfoBottomSheet sheet = new SenderInfoBottomSheet();
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, userId);
        args.putString(KEY_CHANNEL_URL, channelUrl);
        args.putBoolean(KEY_IS_CREATOR, isCreator);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        TextView text = new TextView(requireContext());
        text.setPadding(48, 48, 48, 48);
        String userId = args.getString(KEY_USER_ID, "");
        text.setText(args.getBoolean(KEY_IS_CREATOR) ? userId + " *" : userId);
        return text;
    }

    /** Shows the sheet over the activity. */
    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "SenderInfoBottomSheet");
    }
}
