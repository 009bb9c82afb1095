package unnamed;

import android.view.View;

/**
 * The open channel settings screen's confirmed actions; kind 5: the delete dialog's delete button
 * deletes the channel while the progress dialog shows, and ContextualCallback (its open channel
 * settings case) ends the wait and reports a failure.
 */
public final class FragmentAction implements View.OnClickListener {
    public final OpenChannelSettingsFragment fragment;
    public final int kind;

    public FragmentAction(OpenChannelSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Analytics.debug("delete");
        if (fragment.getContext() != null) {
            ProgressDialogHelper.showDialog(fragment.requireContext());
        }
        ((ChannelViewModel2) fragment.viewModel).deleteChannel(new ContextualCallback(fragment, kind));
    }
}
