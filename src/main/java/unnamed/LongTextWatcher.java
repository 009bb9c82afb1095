package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belmelio.grow.app.R;

/**
 * TextWatcher of a survey's long-text answer: once the answer holds text, the row's error line is
 * hidden and the field gets its normal (non-error) background back, as the short-text rows do.
 */
public final class LongTextWatcher implements TextWatcher {
    public final EditTextViewHolder holder;

    public LongTextWatcher(EditTextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            holder.binding.llError.setVisibility(View.GONE);
            holder.binding.longEditText.setBackground(ContextCompat.getDrawable(holder.binding.longEditText.getContext(),
                    R.drawable.shape_edittext_4_pt_grey200_white_bg));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
