package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A survey's short-text question row (layout_survey_short_text_vh through SurveyShortTextViewHolder):
 * isCounting says the answer is mandatory and charCount holds the question id (the adapter sets both
 * on bind); the count line is built from countMessage and maxLength, the field's hint is typeHereHint.
 */
public final class SmallEditTextViewHolder extends RecyclerView.ViewHolder {
    public final SurveyShortTextViewHolder binding;
    public final String countMessage;
    public final int maxLength;
    public final String typeHereHint;
    public boolean isCounting;
    public int charCount;

    public SmallEditTextViewHolder(SurveyShortTextViewHolder binding, String countMessage, int maxLength, String typeHereHint) {
        super(binding.getRoot());
        this.binding = binding;
        this.countMessage = countMessage;
        this.maxLength = maxLength;
        this.typeHereHint = typeHereHint;
        // Once the answer has text, its error layout is hidden and the field looks normal again.
        binding.editText.addTextChangedListener(new EditTextBackgroundWatcher(this));
    }
}
