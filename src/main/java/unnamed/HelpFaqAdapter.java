/*
 * Shows FAQ entries in a RecyclerView. Each row is inflated from help_adapter, bound into an
 * ItemHelpFaqBinding and wrapped in a HelpFaqViewHolder that gets the shared listener and the
 * category. Binding fills the question and answer texts from the entry's title and description,
 * and sets click listeners on the question and the dropdown icon. A null list behaves as an empty
 * one.
 */
package unnamed;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.HelpFaqs;

import java.util.List;

public final class HelpFaqAdapter extends RecyclerView.Adapter {
  public final List<HelpFaqs> faqs;
  public final ServicesManager listener;
  public final String category;

  public HelpFaqAdapter(List<HelpFaqs> content, ServicesManager listener, String category) {
    this.faqs = content;
    this.listener = listener;
    this.category = category;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // With a null parent, the layout root's params are not applied. The three children are then
    // checked in order, and missingId follows the one being looked up, so the exception names the
    // first view that is absent.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_adapter, null, false);
    int missingId = R.id.helpAnswerTV;
    TextView helpAnswerTV = (TextView) ViewBindings.findChildViewById(view, R.id.helpAnswerTV);
    if (helpAnswerTV != null) {
      missingId = R.id.helpQuestionTV;
      TextView helpQuestionTV = (TextView) ViewBindings.findChildViewById(view, R.id.helpQuestionTV);
      if (helpQuestionTV != null) {
        missingId = R.id.imgDropDown;
        ImageView imgDropDown = (ImageView) ViewBindings.findChildViewById(view, R.id.imgDropDown);
        if (imgDropDown != null) {
          ItemHelpFaqBinding binding = new ItemHelpFaqBinding((ConstraintLayout) view, helpAnswerTV,
                  helpQuestionTV, imgDropDown);
          return new HelpFaqViewHolder(binding, this.listener, this.category);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    HelpFaqViewHolder helpFaqViewHolder = ((HelpFaqViewHolder) holder);
    Intrinsics.checkNotNullParameter(helpFaqViewHolder, "holder");
    // faqData is null only when the list is null, and getItemCount returns 0 then. A missing title
    // or description becomes empty text, so a recycled row never keeps an earlier entry's words.
    HelpFaqs faqData = faqs != null ? faqs.get(position) : null;

    /*set listeners*/
    helpFaqViewHolder.itemView.findViewById(ViewIds.helpQuestionTV).setOnClickListener(new ClickListenerHolder(helpFaqViewHolder, 16));
    // Each bind sets fresh listeners, replacing any left on a recycled row.
    helpFaqViewHolder.itemView.findViewById(ViewIds.imgDropDown).setOnClickListener(new ClickListenerHolder(helpFaqViewHolder, 16));

    ((TextView) helpFaqViewHolder.itemView.findViewById(ViewIds.helpQuestionTV)).setText
            (
                    (faqData != null && faqData.getTitle() != null) ? faqData.getTitle() : ""
            );
    ((TextView) helpFaqViewHolder.itemView.findViewById(ViewIds.helpAnswerTV)).setText
            (
                    (faqData != null && faqData.getDescription() != null) ? faqData
                            .getDescription() : ""
            );
  }

  @Override
  public int getItemCount() {
    return faqs != null ? faqs.size() : 0;
  }

}
