package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the review reply's comment: once it holds more than blanks, the "input a comment" error
 * that the submit click shows for an empty comment is hidden again.
 */
public final class CommentTextWatcher implements TextWatcher {
    public final ReviewResponseBottomSheet sheet;

    public CommentTextWatcher(ReviewResponseBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        WeekOnWeekBinding binding = sheet.binding;
        if (binding != null && s != null && s.toString().trim().length() > 0) {
            binding.errorText.setVisibility(View.GONE);
        }
    }
}
