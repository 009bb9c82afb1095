package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * One FAQ row of the help screen: tapping the question shows or hides its answer (the arrow turns
 * with it) and, on opening, tracks which question of which category was read.
 */
public final class HelpFaqViewHolder extends RecyclerView.ViewHolder {
    public final ItemHelpFaqBinding binding;
    public final ServicesManager listener;
    public final String category;

    public HelpFaqViewHolder(ItemHelpFaqBinding binding, ServicesManager listener, String category) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.category = category;
    }

    public final void onQuestionClicked(String question) {
        boolean open = binding.helpAnswerTV.getVisibility() != View.VISIBLE;
        binding.helpAnswerTV.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.imgDropDown.setRotation(open ? 180f : 0f);
        if (open && listener != null) {
            HashMap<String, Object> properties = listener.buildUserProperties();
            properties.put("category", category);
            properties.put("question", question);
            listener.trackEvent("Help FAQ clicked", properties);
        }
    }
}
