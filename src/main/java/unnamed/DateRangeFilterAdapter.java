/*
 * Binds a list of filter options into checkbox rows, where the final row also carries start and
 * end time cards showing a chosen date range. A row shows checked when its position equals
 * selectedPosition; binding a checked row records its position and checkbox and enables the time
 * cards only if that row is the last. setDateRange stores both calendars and rebinds just the
 * final row so its range text refreshes. View holders are built by looking up every required child
 * view in turn, failing with the resource name of the first one not found.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class DateRangeFilterAdapter<T> extends RecyclerView.Adapter {
   public final List<T> items;
   /**
    * Starts empty; in this code it is only read, for the two hint keys used on the last row.
    */
   public final HashMap<String, String> labels;
   public DateRangeFilterAdapter.SelectionListener listener;
   public Calendar startDate;
   public Calendar endDate;
   /**
    * Defaults to 0, so the first row binds as checked until another row is chosen; binding a
    * checked row rewrites it with the holder's absolute position.
    */
   public int selectedPosition;
   /**
    * Set to the checkbox of whichever row last bound as checked; binding never clears it.
    */
   public CheckBox selectedCheckBox;
   public Function1<? super T, Unit> onRangeChanged;

   /**
    * The list is cast, not copied, so later changes to the caller's list show up in the row count
    * and in binding; a null list gives zero rows.
    */
   public DateRangeFilterAdapter(List<? extends T> items) {
      this.items = (List<T>)items;
      this.labels = new HashMap<>();
   }

   public final void setDateRange(Calendar start, Calendar end) {
      this.startDate = start;
      this.endDate = end;
      Collection collection = this.items;
      // Only the last row shows the date range.
      if(collection != null && !collection.isEmpty()) {
         // Example: with five options only position 4 is rebound; a null or empty list skips the
         // call, since size() - 1 would be -1.
         this.notifyItemChanged(this.items.size() - 1);
      }
   }

   @Override
   public int getItemCount() {
      List<T> list = this.items;
      return list != null ? list.size() : 0;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TimeRowViewHolder viewHolder = (TimeRowViewHolder)holder;
      TextView title = (TextView)viewHolder.binding.textView;
      List<T> list = this.items;
      // String.valueOf turns each item into its label, so a null item shows the text "null".
      title.setText(String.valueOf(list.get(position)));
      ((CheckBox)viewHolder.binding.checkBox).setChecked(position == this.selectedPosition);
      ((CheckBox)viewHolder.binding.checkBox).setVisibility(View.VISIBLE);
      // The last row carries the custom start/end time pickers.
      boolean isLast;
      if(position == this.items.size() - 1) {
         isLast = true;
      } else {
         isLast = false;
      }

      if(((CheckBox)viewHolder.binding.checkBox).isChecked()) {
         // Stores the holder's absolute position rather than the bound position, and the time
         // cards are enabled only when this checked row is also the last.
         this.selectedPosition = viewHolder.getAbsoluteAdapterPosition();
         DataFragmentBinding binding = viewHolder.binding;
         this.selectedCheckBox = (CheckBox)binding.checkBox;
         ((CardView)binding.startTimeCard).setEnabled(isLast);
         ((CardView)viewHolder.binding.endTimeCard).setEnabled(isLast);
      }

      ((CheckBox)viewHolder.binding.checkBox).setOnClickListener(new FilterOptionClickListener(isLast, viewHolder, this, position));
      View startTimeCard = (CardView)viewHolder.binding.startTimeCard;
      // Non-last rows take no space for the time cards.
      startTimeCard.setVisibility(isLast ? View.VISIBLE : View.GONE);
      View endTimeCard = (CardView)viewHolder.binding.endTimeCard;
      endTimeCard.setVisibility(isLast ? View.VISIBLE : View.GONE);
      // The title is bold on the last row and normal elsewhere. Both are based
      // on the start time text's typeface. A label key missing from the map leaves the hint null.
      if(isLast) {
         DataFragmentBinding binding = viewHolder.binding;
         ((TextView)binding.textView).setTypeface(((TextView)binding.startTimeText).getTypeface(), Typeface.BOLD);
         ((TextView)viewHolder.binding.startTimeText).setHint(this.labels.get("filter_review_start_hint"));
         ((TextView)viewHolder.binding.endTimeText).setHint(this.labels.get("filter_review_end_hint"));
         TextView startText = (TextView)viewHolder.binding.startTimeText;
         Calendar start = this.startDate;
         // A null calendar sets null text, so the field is empty and shows its hint instead.
         startText.setText(start != null ? CalendarFormatter.format(start) : null);
         TextView endText = (TextView)viewHolder.binding.endTimeText;
         Calendar end = this.endDate;
         endText.setText(end != null ? CalendarFormatter.format(end) : null);
         ((CardView)viewHolder.binding.startTimeCard).setOnClickListener(new ClickHandlerD(this, 6));
         ((CardView)viewHolder.binding.endTimeCard).setOnClickListener(new ClickListener(this, 4));
         // Setting the enabled state again from the checkbox also covers the unchecked case, which
         // the earlier block leaves alone, so a recycled last-row view never keeps enabled cards
         // from a previous bind.
         if(((CheckBox)viewHolder.binding.checkBox).isChecked()) {
            ((CardView)viewHolder.binding.startTimeCard).setEnabled(true);
            ((CardView)viewHolder.binding.endTimeCard).setEnabled(true);
         } else {
            ((CardView)viewHolder.binding.startTimeCard).setEnabled(false);
            ((CardView)viewHolder.binding.endTimeCard).setEnabled(false);
         }
      } else {
         // Resetting to normal weight matters for recycled views, which may still carry the bold
         // title from an earlier bind as the last row.
         DataFragmentBinding binding = viewHolder.binding;
         ((TextView)binding.textView).setTypeface(((TextView)binding.startTimeText).getTypeface(), Typeface.NORMAL);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflaterHelper.inflate(parent, "parent", R.layout.filter_text_row_item, parent, false);
      // missingId always holds the ID about to be looked up, so whichever lookup returns null, the
      // exception below names that view.
      int missingId = R.id.cb;
      CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(view, R.id.cb);
      if(checkBox != null) {
         missingId = R.id.endTimeCV;
         CardView endTimeCard = (CardView)ViewBindings.findChildViewById(view, R.id.endTimeCV);
         if(endTimeCard != null) {
            missingId = R.id.endTimeTV;
            TextView endTimeText = (TextView)ViewBindings.findChildViewById(view, R.id.endTimeTV);
            if(endTimeText != null) {
               missingId = R.id.space;
               View space = ViewBindings.findChildViewById(view, R.id.space);
               if(space != null) {
                  missingId = R.id.space2;
                  Space space2 = (Space)ViewBindings.findChildViewById(view, R.id.space2);
                  if(space2 != null) {
                     missingId = R.id.startTimeCV;
                     CardView startTimeCard = (CardView)ViewBindings.findChildViewById(view, R.id.startTimeCV);
                     if(startTimeCard != null) {
                        missingId = R.id.startTimeTV;
                        TextView startTimeText = (TextView)ViewBindings.findChildViewById(view, R.id.startTimeTV);
                        if(startTimeText != null) {
                           missingId = R.id.textView;
                           TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.textView);
                           if(textView != null) {
                              // The root is cast to ConstraintLayout, so the inflated layout's
                              // root must be of that type.
                              DataFragmentBinding binding = new DataFragmentBinding((ConstraintLayout)view, checkBox,
                                    endTimeCard, endTimeText, space, space2, startTimeCard, startTimeText, textView);
                              return new TimeRowViewHolder(binding);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup fails; for example, a layout without the end time text throws
      // with the resource name for R.id.endTimeTV.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Holds the binding so binding code reaches every child directly without further lookups; the
    * item view is the binding's root.
    */
   public static final class TimeRowViewHolder extends RecyclerView.ViewHolder {
      public final DataFragmentBinding binding;

      public TimeRowViewHolder(DataFragmentBinding binding) {
         super((ConstraintLayout)binding.root);
         this.binding = binding;
      }
   }

   public interface SelectionListener {
      void onSelectionCleared();
   }
}
