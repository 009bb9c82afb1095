/*
 * View binding for a survey short-text row that can be filled from three differently shaped
 * layouts. inflate inflates the short-text layout, looks up its six child views by id in a fixed
 * order and builds variant 1, throwing a NullPointerException that names the first id not found.
 * The other two constructors store views from other layouts in the same Object slots by position.
 * Each constructor then copies slots into alias fields, and the three typed aliases are set only
 * when the slot's object passes an instanceof check, otherwise null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmelio.grow.app.R;

public final class SurveyShortTextViewHolder implements ViewBinding {
  // Tells which constructor filled the fields: 0, 1 (survey short text layout) or 2.
  // The fields are named after the survey short text layout's views.
  public final int layoutVariant;

  /**
   * Object rather than View because the variants root in LinearLayoutCompat or ConstraintLayout;
   * getRoot casts it back.
   */
  @NonNull
  public final Object rootView;

  @NonNull
  public final Object imgError;

  @NonNull
  public final Object llError;

  @NonNull
  public final Object smallEditText;

  @NonNull
  public final Object txtErrorMsg;

  @NonNull
  public final Object txtSmallTextQuestion;

  @NonNull
  public final Object txtSmallTextQuestionCount;

  // The same views under the names the survey's short-text row reads them by: the question and
  // its count line, the hint (error) layout, the answer field and the error message; a slot whose
  // view is not of that type in this variant is null.
  public final Object questionText;
  /**
   * In variant 0 this alias holds a ViewBinding, not a View, and in variant 2 an image view.
   */
  public final Object countText;
  public final Object hintLayout;
  /**
   * An EditText and every TextView pass the check, so this is non-null in all three variants.
   */
  public final TextView editText;
  public final View errorContainer;
  /**
   * Null only in variant 2, where the error message slot holds a CardView.
   */
  public final TextView errorText;

  /**
   * Variant 1, the one inflate builds; every argument lands in the slot of the same name.
   */
  public SurveyShortTextViewHolder(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgError, @NonNull LinearLayoutCompat llError,
      @NonNull EditText smallEditText, @NonNull TextView txtErrorMsg,
      @NonNull TextView txtSmallTextQuestion, @NonNull TextView txtSmallTextQuestionCount) {
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.imgError = imgError;
    this.llError = llError;
    this.smallEditText = smallEditText;
    this.txtErrorMsg = txtErrorMsg;
    this.txtSmallTextQuestion = txtSmallTextQuestion;
    this.txtSmallTextQuestionCount = txtSmallTextQuestionCount;
    this.questionText = this.txtSmallTextQuestion;
    this.countText = this.txtSmallTextQuestionCount;
    this.hintLayout = this.llError;
    this.editText = this.smallEditText instanceof TextView ? (TextView) this.smallEditText : null;
    this.errorContainer = this.llError instanceof View ? (View) this.llError : null;
    this.errorText = this.txtErrorMsg instanceof TextView ? (TextView) this.txtErrorMsg : null;
  }

  @NonNull
  public static SurveyShortTextViewHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so parent must be non-null
    // when attachToParent is true; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_survey_short_text_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the id last searched for, so the failure path below can name the view that
    // was missing.
    int id;
    // Any null lookup breaks out of this block to the throw; finding all six reaches the return.
    missingId: {
      id = R.id.imgError;
      ImageView imgError = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayoutCompat llError = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.smallEditText;
      EditText smallEditText = (EditText) ViewBindings.findChildViewById(root, id);
      if (smallEditText == null) {
        break missingId;
      }

      id = R.id.txtErrorMsg;
      TextView txtErrorMsg = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.txtSmallTextQuestion;
      TextView txtSmallTextQuestion = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtSmallTextQuestion == null) {
        break missingId;
      }

      id = R.id.txtSmallTextQuestionCount;
      TextView txtSmallTextQuestionCount = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtSmallTextQuestionCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's root element must be of that type
      // or this throws ClassCastException.
      return new SurveyShortTextViewHolder((LinearLayoutCompat) root, imgError, llError,
          smallEditText, txtErrorMsg, txtSmallTextQuestion, txtSmallTextQuestionCount);
    }
    // Turns the numeric id into its package:type/entry resource name, so a missing txtErrorMsg is
    // reported by name rather than by number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Variant 0: a button, three text views and an edit field fill the slots in the order written
   * below, and an included binding takes the count slot.
   */
  public SurveyShortTextViewHolder(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton button, @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView secondTextView, @NonNull EditText editText,
      @NonNull AppCompatTextView thirdTextView, @NonNull ViewBinding includedBinding) {
    this.layoutVariant = 0;
    this.rootView = rootLayout;
    this.imgError = button;
    this.llError = firstTextView;
    this.txtErrorMsg = secondTextView;
    this.smallEditText = editText;
    this.txtSmallTextQuestion = thirdTextView;
    this.txtSmallTextQuestionCount = includedBinding;
    this.questionText = this.txtSmallTextQuestion;
    this.countText = this.txtSmallTextQuestionCount;
    this.hintLayout = this.llError;
    this.editText = this.smallEditText instanceof TextView ? (TextView) this.smallEditText : null;
    this.errorContainer = this.llError instanceof View ? (View) this.llError : null;
    this.errorText = this.txtErrorMsg instanceof TextView ? (TextView) this.txtErrorMsg : null;
  }

  /**
   * Variant 2: text views fill most slots, a card view takes the error message slot and an image
   * view the count slot.
   */
  public SurveyShortTextViewHolder(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull CardView cardView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull AppCompatImageView imageView) {
    this.layoutVariant = 2;
    this.rootView = rootLayout;
    this.imgError = firstTextView;
    this.llError = secondTextView;
    this.txtErrorMsg = cardView;
    this.txtSmallTextQuestion = thirdTextView;
    this.smallEditText = fourthTextView;
    this.txtSmallTextQuestionCount = imageView;
    this.questionText = this.txtSmallTextQuestion;
    this.countText = this.txtSmallTextQuestionCount;
    this.hintLayout = this.llError;
    this.editText = this.smallEditText instanceof TextView ? (TextView) this.smallEditText : null;
    this.errorContainer = this.llError instanceof View ? (View) this.llError : null;
    this.errorText = this.txtErrorMsg instanceof TextView ? (TextView) this.txtErrorMsg : null;
  }

  @Override
  public android.view.View getRoot() {
    // Each constructor stores a layout View here, so the cast holds for all variants.
    return (android.view.View) rootView;
  }
}
