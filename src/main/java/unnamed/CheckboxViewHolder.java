package unnamed;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

/** One option of a survey's multiple-choice question: the row is the CheckBox itself. */
public final class CheckboxViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;

    public CheckboxViewHolder(CheckBox checkBox) {
        super(checkBox);
        this.checkBox = checkBox;
    }
}
