/*
 * Reacts to edits in a SmallEditTextViewHolder's field: once the content is non-empty, it hides
 * the hint layout and swaps the field's background drawable. Clearing the text later undoes
 * neither change.
 */
package unnamed;

import android.view.View;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.belmelio.grow.app.R;

// TextWatcher for small EditTextViewHolders
public final class EditTextBackgroundWatcher implements TextWatcher {

    /**
     * Supplies, through its binding, both the hint layout and the edit text.
     */
    public final /* synthetic */ SmallEditTextViewHolder holder;

    @Override
    public void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into "null", which counts as non-empty.
        CharSequence text = String.valueOf(editable);
        if (!TextUtils.isEmpty(text)) {
            ((LinearLayoutCompat) holder.binding.hintLayout).setVisibility(View.GONE);
            // The drawable is reloaded on every non-empty edit.
            holder.binding.editText.setBackground(ContextCompat.getDrawable(holder.binding.editText.getContext(), R.drawable.shape_edittext_4_pt_grey200_white_bg));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {}

    public EditTextBackgroundWatcher(SmallEditTextViewHolder holder) {
        this.holder = holder;
    }
}
