package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The survey button row of a campaign list; a tap on the button tells the host (callback) that
 * the survey is to be taken.
 */
public final class SurveyViewHolder extends RecyclerView.ViewHolder {
    public final OptionBinding binding;
    public final DoneCallback callback;

    public SurveyViewHolder(OptionBinding binding, DoneCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    public void onSurveyClicked() {
        if (callback != null) {
            callback.onDone();
        }
    }
}
