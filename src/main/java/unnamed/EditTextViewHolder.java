package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the count message, max length and hint for the watcher attached to the long text field.
 */
public final class EditTextViewHolder extends RecyclerView.ViewHolder {
    public int questionId;
    public boolean enabled;
    public final SurveyLongTextBinding binding;
    public final String countMessage;
    public final int maxLength;
    public final String typeHereHint;

    public EditTextViewHolder(SurveyLongTextBinding binding, String countMsg, int maxLength, String typeHereHint) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(countMsg, "countMsg");
        Intrinsics.checkNotNullParameter(typeHereHint, "typeHereHint");
        this.binding = binding;
        this.countMessage = countMsg;
        this.maxLength = maxLength;
        this.typeHereHint = typeHereHint;

        TextView editText = binding.longEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.longEditText");
        // The watcher is added once, at construction, and gets this holder, so it sees questionId
        // and enabled as they stand when text changes.
        editText.addTextChangedListener(new LongTextWatcher(this));
    }
}
