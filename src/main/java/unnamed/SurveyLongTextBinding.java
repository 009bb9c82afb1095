package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a survey's long-text question row (layout_survey_long_text_vh): the question and its
 * "n of m" line, the answer field, and the error line (icon and message) shown while a mandatory
 * answer is missing. editText, errorContainer and errorText name the same views as the short-text
 * row's binding does.
 */
public final class SurveyLongTextBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final ImageView imgError;
    public final LinearLayoutCompat llError;
    public final EditText longEditText;
    public final TextView txtErrorMsg;
    public final TextView txtLongTextQuestion;
    public final TextView txtLongTextQuestionCount;
    public final EditText editText;
    public final LinearLayoutCompat errorContainer;
    public final TextView errorText;

    public SurveyLongTextBinding(LinearLayoutCompat root, ImageView imgError, LinearLayoutCompat llError, EditText longEditText,
            TextView txtErrorMsg, TextView txtLongTextQuestion, TextView txtLongTextQuestionCount) {
        this.root = root;
        this.imgError = imgError;
        this.llError = llError;
        this.longEditText = longEditText;
        this.txtErrorMsg = txtErrorMsg;
        this.txtLongTextQuestion = txtLongTextQuestion;
        this.txtLongTextQuestionCount = txtLongTextQuestionCount;
        this.editText = longEditText;
        this.errorContainer = llError;
        this.errorText = txtErrorMsg;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
