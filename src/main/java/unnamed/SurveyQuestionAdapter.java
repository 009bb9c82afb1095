/*
 * Shows survey questions in a RecyclerView, one row per CampaignData, with the row kind taken from
 * each question's type string. getItemViewType turns that string into a code. onCreateViewHolder
 * inflates the layout for the code and checks its required child views. onBindViewHolder fills the
 * holder with the question text, a numbered count label, the mandatory flag, the question id and,
 * for choice rows, the option list. The questions list is the shared state: it starts empty, is
 * read by position during binding, and its size at creation time is handed to every new holder
 * along with surveyId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.CampaignData;

import java.util.Collection;
import java.util.List;

public final class SurveyQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Public and replaceable from outside; getItemCount and binding read it directly, while holders
    * get only the int size it had when they were created, so a later replacement does not change a
    * holder's total.
    */
   public List<CampaignData> questions;
   public final String surveyId;
   public final String surveyTitle;

   public SurveyQuestionAdapter(String surveyId, String surveyTitle) {
      super();
      this.surveyId = surveyId;
      this.surveyTitle = surveyTitle;
      // Empty rather than null, so getItemCount returns 0 before any questions are supplied.
      this.questions = java.util.Collections.emptyList();
   }

   @Override
   public int getItemCount() {
      return this.questions.size();
   }

   @Override
   public int getItemViewType(int position) {
      Collection items = this.questions;
      // A null or empty list reports type 0 without indexing into it.
      if (items != null && !items.isEmpty()) {
         String questionType = this.questions.get(position).getQuestionType();
         // Switching on a null String would throw NullPointerException, so a missing type skips
         // the switch.
         if (questionType != null) {
            // Codes: "Text" 0, "Long Text" 1, "Single Select" 2, "Multi Select" 3; matching is
            // exact and case-sensitive, so "long text" falls through to -1.
            switch (questionType) {
               case "Text":
                  return 0;
               case "Multi Select":
                  return 3;
               case "Single Select":
                  return 2;
               case "Long Text":
                  return 1;
               default:
                  break;
            }
         }

         // -1 has no branch of its own in onCreateViewHolder and ends up as a short text row.
         return -1;
      }

      return 0;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Nothing is bound when questions is empty; otherwise position must lie inside the list, as
      // List.get throws for an index past the end.
      if (!this.questions.isEmpty()) {
         CampaignData data = this.questions.get(position);
         // 1-based question number for the label: position 0 shows as 1.
         int number = position + 1;
         // The holder checks are independent ifs, not else-ifs; each branch turns a null list
         // element or a null isMandatory or getId into false or 0.
         if (holder instanceof SmallEditTextViewHolder) {
            SmallEditTextViewHolder textHolder = (SmallEditTextViewHolder)holder;
            Boolean mandatory;
            boolean isMandatory;
            if (data != null && (mandatory = data.isMandatory()) != null) {
               isMandatory = mandatory;
            } else {
               isMandatory = false;
            }

            // For this holder the mandatory flag lands in isCounting; the other holders use
            // enabled, expanded and mandatory.
            textHolder.isCounting = isMandatory;
            String question;
            if (data == null || (question = data.getQuestion()) == null) {
               question = "";
            }

            ((TextView)textHolder.binding.questionText).setText(question);
            Integer id;
            int questionId;
            // The question id, or 0 when absent, is stored in charCount here. The other holders
            // store it in questionId or selectedPosition.
            if (data != null && (id = data.getId()) != null) {
               questionId = id;
            } else {
               questionId = 0;
            }

            textHolder.charCount = questionId;
            // "###" placeholders are replaced by the question number, then by the total count
            String countText = StringsKt.contains(textHolder.countMessage, "###", false)
                  ? StringsKt.replaceFirst(StringsKt.replaceFirst(textHolder.countMessage, "###", String.valueOf(number), false), "###", String.valueOf(textHolder.maxLength), false)
                  : "";
            ((TextView)textHolder.binding.countText).setText(countText);
            ((EditText)textHolder.binding.editText).setHint(textHolder.typeHereHint);
            ((EditText)textHolder.binding.editText).setFilters(new ModifiableLambda[]{new ModifiableLambda()});
         }

         if (holder instanceof EditTextViewHolder) {
            EditTextViewHolder longTextHolder = (EditTextViewHolder)holder;
            Boolean mandatory;
            boolean isMandatory;
            if (data != null && (mandatory = data.isMandatory()) != null) {
               isMandatory = mandatory;
            } else {
               isMandatory = false;
            }

            longTextHolder.enabled = isMandatory;
            // Example: countMessage "Question ### of ###" with position 2 and maxLength 5 gives
            // "Question 3 of 5"; a message with one "###" gets only the number, and one without
            // "###" yields an empty label.
            String countText = StringsKt.contains(longTextHolder.countMessage, "###", false)
                  ? StringsKt.replaceFirst(StringsKt.replaceFirst(longTextHolder.countMessage, "###", String.valueOf(number), false), "###", String.valueOf(longTextHolder.maxLength), false)
                  : "";
            Integer id;
            int questionId;
            if (data != null && (id = data.getId()) != null) {
               questionId = id;
            } else {
               questionId = 0;
            }

            longTextHolder.questionId = questionId;
            TextView questionView = longTextHolder.binding.txtLongTextQuestion;
            String question;
            // A null question becomes an empty string here and in the short text branch; the
            // choice branches below pass a possibly null question to setText as is.
            if (data == null || (question = data.getQuestion()) == null) {
               question = "";
            }

            questionView.setText(question);
            longTextHolder.binding.txtLongTextQuestionCount.setText(countText);
            longTextHolder.binding.longEditText.setHint(longTextHolder.typeHereHint);
            // setFilters replaces the whole filter array, so rebinding a recycled holder installs
            // one fresh filter rather than adding another.
            longTextHolder.binding.longEditText.setFilters(new ModifiableLambda[]{new ModifiableLambda()});

            try {
               // setOnTouchListener likewise replaces any listener left from an earlier bind of
               // this holder.
               longTextHolder.binding.longEditText.setOnTouchListener(new EditTextTouchListener(longTextHolder));
            } catch (Exception e) {
            }
         }

         // options is filled only by the multi-choice branch; the single-choice branch reads
         // childs into its own local.
         List<String> options = null;
         // Single choice row: the label's second "###" takes the holder's count rather than
         // maxLength.
         if (holder instanceof CountHeaderViewHolder) {
            CountHeaderViewHolder singleChoiceHolder = (CountHeaderViewHolder)holder;
            Boolean mandatory;
            boolean isMandatory;
            if (data != null && (mandatory = data.isMandatory()) != null) {
               isMandatory = mandatory;
            } else {
               isMandatory = false;
            }

            singleChoiceHolder.expanded = isMandatory;
            ((TextView)singleChoiceHolder.binding.questionText).setText(data != null ? data.getQuestion() : null);
            String countText = StringsKt.contains(singleChoiceHolder.countMessage, "###", false)
                  ? StringsKt.replaceFirst(StringsKt.replaceFirst(singleChoiceHolder.countMessage, "###", String.valueOf(number), false), "###", String.valueOf(singleChoiceHolder.count), false)
                  : "";
            ((TextView)singleChoiceHolder.binding.countText).setText(countText);
            OptionsAdapter optionsAdapter = singleChoiceHolder.adapter;
            // With no options adapter on the holder, neither the id nor the option list is set.
            if (optionsAdapter != null) {
               List<String> childs;
               if (data != null) {
                  childs = data.getChilds();
               } else {
                  childs = null;
               }

               Integer id;
               int questionId;
               if (data != null && (id = data.getId()) != null) {
                  questionId = id;
               } else {
                  questionId = 0;
               }

               optionsAdapter.selectedPosition = questionId;
               // With null childs the options adapter is given an empty list, so a recycled
               // holder shows no options from an earlier question.
               optionsAdapter.options = childs != null ? childs : new java.util.ArrayList<String>();
               // The option list is replaced wholesale, so the nested list is told to redraw
               // everything.
               optionsAdapter.notifyDataSetChanged();
            }
         }

         // Multi choice row: the mandatory flag goes to mandatory and, as with single choice, the
         // label's second "###" uses count.
         if (holder instanceof MultiChoiceViewHolder) {
            MultiChoiceViewHolder multiChoiceHolder = (MultiChoiceViewHolder)holder;
            Boolean mandatory;
            boolean isMandatory;
            if (data != null && (mandatory = data.isMandatory()) != null) {
               isMandatory = mandatory;
            } else {
               isMandatory = false;
            }

            multiChoiceHolder.mandatory = isMandatory;
            String countText = StringsKt.contains(multiChoiceHolder.countMessage, "###", false)
                  ? StringsKt.replaceFirst(StringsKt.replaceFirst(multiChoiceHolder.countMessage, "###", String.valueOf(number), false), "###", String.valueOf(multiChoiceHolder.count), false)
                  : "";
            ((TextView)multiChoiceHolder.binding.questionText).setText(data != null ? data.getQuestion() : null);
            ((TextView)multiChoiceHolder.binding.countText).setText(countText);
            MultiChoiceAdapter multiChoiceAdapter = multiChoiceHolder.adapter;
            if (multiChoiceAdapter != null) {
               if (data != null) {
                  options = data.getChilds();
               }

               int questionId = 0;
               if (data != null) {
                  Integer id = data.getId();
                  if (id != null) {
                     questionId = id;
                  }
               }

               multiChoiceAdapter.questionId = questionId;
               // Same rule as the single-choice branch: null childs give an empty options list.
               multiChoiceAdapter.options = options != null ? options : new java.util.ArrayList<String>();
               multiChoiceAdapter.notifyDataSetChanged();
            }
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The inflater comes from the parent's context, so rows pick up its theme.
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      RecyclerView.ViewHolder viewHolder;
      // viewType 0 and any code other than 1, 2 or 3, such as -1 for an unknown question type,
      // both end with a short text holder built through SurveyShortTextViewHolder.inflate.
      if (viewType != 0) {
         // id of the first required view found missing
         int missingId = R.id.txtErrorMsg;
         // For codes 1 to 3 the layout is inflated without attaching to parent, as RecyclerView
         // attaches rows itself, and each required child is looked up in turn; the first one
         // absent decides the id named in the exception.
         if (viewType == 1) {
            View view = inflater.inflate(R.layout.layout_survey_long_text_vh, parent, false);
            ImageView imgError = (ImageView)ViewBindings.findChildViewById(view, R.id.imgError);
            if (imgError != null) {
               LinearLayoutCompat llError = (LinearLayoutCompat)ViewBindings.findChildViewById(view, R.id.llError);
               if (llError != null) {
                  EditText longEditText = (EditText)ViewBindings.findChildViewById(view, R.id.longEditText);
                  if (longEditText != null) {
                     // missingId keeps its initial txtErrorMsg value for this lookup and is moved
                     // ahead before each of the last two; e.g. with every view present except
                     // txtLongTextQuestionCount, the message names txtLongTextQuestionCount.
                     TextView txtErrorMsg = (TextView)ViewBindings.findChildViewById(view, R.id.txtErrorMsg);
                     if (txtErrorMsg != null) {
                        missingId = R.id.txtLongTextQuestion;
                        TextView txtQuestion = (TextView)ViewBindings.findChildViewById(view, R.id.txtLongTextQuestion);
                        if (txtQuestion != null) {
                           missingId = R.id.txtLongTextQuestionCount;
                           TextView txtQuestionCount = (TextView)ViewBindings.findChildViewById(view, R.id.txtLongTextQuestionCount);
                           if (txtQuestionCount != null) {
                              // The root view is cast to LinearLayoutCompat, so the layout's root
                              // must be one.
                              SurveyLongTextBinding binding = new SurveyLongTextBinding((LinearLayoutCompat)view, imgError, llError, longEditText, txtErrorMsg, txtQuestion, txtQuestionCount);
                              // Long text holders receive surveyId, the current question count and
                              // surveyTitle.
                              return new EditTextViewHolder(binding, this.surveyId, this.questions.size(), this.surveyTitle);
                           }
                        }
                     }
                  } else {
                     missingId = R.id.longEditText;
                  }
               } else {
                  missingId = R.id.llError;
               }
            } else {
               missingId = R.id.imgError;
            }

            // getResourceName turns the id into its full resource name, in package:type/entry
            // form, for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            // A layout missing a required child fails at row creation rather than later during
            // binding.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         // Single choice layout: same lookup order, with singleChoiceRcv in place of longEditText
         // and the single-choice question views.
         if (viewType == 2) {
            View view = inflater.inflate(R.layout.layout_survey_single_choice_vh, parent, false);
            ImageView imgError = (ImageView)ViewBindings.findChildViewById(view, R.id.imgError);
            if (imgError != null) {
               LinearLayoutCompat llError = (LinearLayoutCompat)ViewBindings.findChildViewById(view, R.id.llError);
               if (llError != null) {
                  RecyclerView singleChoiceRcv = (RecyclerView)ViewBindings.findChildViewById(view, R.id.singleChoiceRcv);
                  if (singleChoiceRcv != null) {
                     TextView txtErrorMsg = (TextView)ViewBindings.findChildViewById(view, R.id.txtErrorMsg);
                     if (txtErrorMsg != null) {
                        missingId = R.id.txtSingleChoiceQuestion;
                        TextView txtQuestion = (TextView)ViewBindings.findChildViewById(view, R.id.txtSingleChoiceQuestion);
                        if (txtQuestion != null) {
                           missingId = R.id.txtSingleChoiceQuestionCount;
                           TextView txtQuestionCount = (TextView)ViewBindings.findChildViewById(view, R.id.txtSingleChoiceQuestionCount);
                           if (txtQuestionCount != null) {
                              TicketItemBinding binding = new TicketItemBinding((LinearLayoutCompat)view, imgError, llError, singleChoiceRcv, txtErrorMsg, txtQuestion, txtQuestionCount);
                              // Choice holders get surveyId and the question count but no
                              // surveyTitle.
                              return new CountHeaderViewHolder(binding, this.surveyId, this.questions.size());
                           }
                        }
                     }
                  } else {
                     missingId = R.id.singleChoiceRcv;
                  }
               } else {
                  missingId = R.id.llError;
               }
            } else {
               missingId = R.id.imgError;
            }

            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         // Multi choice layout: same pattern again, using multiChoiceRcv and the multi-choice
         // question views.
         if (viewType == 3) {
            View view = inflater.inflate(R.layout.layout_survey_multi_choice_vh, parent, false);
            ImageView imgError = (ImageView)ViewBindings.findChildViewById(view, R.id.imgError);
            if (imgError != null) {
               LinearLayoutCompat llError = (LinearLayoutCompat)ViewBindings.findChildViewById(view, R.id.llError);
               if (llError != null) {
                  RecyclerView multiChoiceRcv = (RecyclerView)ViewBindings.findChildViewById(view, R.id.multiChoiceRcv);
                  if (multiChoiceRcv != null) {
                     TextView txtErrorMsg = (TextView)ViewBindings.findChildViewById(view, R.id.txtErrorMsg);
                     if (txtErrorMsg != null) {
                        missingId = R.id.txtMultiChoiceQuestion;
                        TextView txtQuestion = (TextView)ViewBindings.findChildViewById(view, R.id.txtMultiChoiceQuestion);
                        if (txtQuestion != null) {
                           missingId = R.id.txtMultiChoiceQuestionCount;
                           TextView txtQuestionCount = (TextView)ViewBindings.findChildViewById(view, R.id.txtMultiChoiceQuestionCount);
                           if (txtQuestionCount != null) {
                              CardItemBinding binding = new CardItemBinding((LinearLayoutCompat)view, imgError, llError, multiChoiceRcv, txtErrorMsg, txtQuestion, txtQuestionCount);
                              return new MultiChoiceViewHolder(binding, this.surveyId, this.questions.size());
                           }
                        }
                     }
                  } else {
                     missingId = R.id.multiChoiceRcv;
                  }
               } else {
                  missingId = R.id.llError;
               }
            } else {
               missingId = R.id.imgError;
            }

            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         // Reached by -1 and any other unmatched code; builds the same holder as the viewType 0
         // branch below.
         SurveyShortTextViewHolder binding = SurveyShortTextViewHolder.inflate(inflater, parent, false);
         viewHolder = new SmallEditTextViewHolder(binding, this.surveyId, this.questions.size(), this.surveyTitle);
      } else {
         SurveyShortTextViewHolder binding = SurveyShortTextViewHolder.inflate(inflater, parent, false);
         viewHolder = new SmallEditTextViewHolder(binding, this.surveyId, this.questions.size(), this.surveyTitle);
      }

      return viewHolder;
   }
}
