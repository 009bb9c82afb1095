package unnamed;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The options of a survey's multiple-choice question, one checkbox each. The checked options are
 * kept by label in selectedItems (also reachable as selectedOptions); a click is handled by
 * DispatchingClickListener case 21, which also clears errorMessage (message) and tells
 * selectionListener the answer is valid again. On submit the joined selection is put in answers
 * under questionId.
 */
public final class MultiChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> options = Collections.emptyList();
    public int questionId;
    public final ArrayList<String> selectedItems = new ArrayList<>();
    public final ArrayList<String> selectedOptions = selectedItems;
    public final HashMap<Integer, String> answers = new HashMap<>();
    /** Shown on the last option while the mandatory question has no answer; "" when none. */
    public String errorMessage = "";
    public final MultiChoiceViewHolder selectionListener;

    public MultiChoiceAdapter(MultiChoiceViewHolder selectionListener) {
        this.selectionListener = selectionListener;
    }

    public String getMessage() {
        return errorMessage;
    }

    public void setMessage(String message) {
        this.errorMessage = message != null ? message : "";
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox checkBox = new CheckBox(parent.getContext());
        checkBox.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CheckboxViewHolder(checkBox);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckBox checkBox = ((CheckboxViewHolder) holder).checkBox;
        String label = options.get(position);
        checkBox.setText(label);
        checkBox.setChecked(selectedItems.contains(label));
        checkBox.setError(position == options.size() - 1 && !errorMessage.isEmpty() ? errorMessage : null);
        checkBox.setOnClickListener(new DispatchingClickListener(this, 21));
    }
}
