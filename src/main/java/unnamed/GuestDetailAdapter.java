/*
 * A RecyclerView adapter that lists guest name strings, one row each, with a name text and a
 * separator dot. onCreateViewHolder inflates the row layout and binds both child views, failing
 * fast if either is missing. onBindViewHolder writes the name and shows the dot only for non-empty
 * names that are not the last row, so dots appear between names.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;

import java.util.ArrayList;

public final class GuestDetailAdapter extends RecyclerView.Adapter {

   /**
    * Public and mutable, so callers fill or replace it directly. Rows are bound from whatever it
    * holds at bind time.
    */
   public ArrayList<String> items = new ArrayList<>();

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ConstraintViewHolder guestDetailsViewHolder = (ConstraintViewHolder) holder;
      Intrinsics.requireNonNullParam(guestDetailsViewHolder, "holder");
      // Positions outside the list are skipped and leave the row untouched. For example, position
      // 3 with three items does nothing.
      boolean cond = !items.isEmpty() && position < items.size();
      if(cond)
      {
         Object item = this.items.get(position);
         Intrinsics.checkNotNullMessage(item, "items[position]");
         String text = (String) item;
         // cond is reused here to mean "last row". With three items, only position 2 matches.
         cond = position == this.items.size() - 1;

         // An empty name clears nameTv and hides the separator instead.
         boolean hasText = text.length() > 0;
         guestDetailsViewHolder.binding.nameTv.setText(text);
         if(hasText) {
            guestDetailsViewHolder.binding.separatorDot.setVisibility(View.VISIBLE);
         } else {
            View separator = guestDetailsViewHolder.binding.separatorDot;
            Intrinsics.checkNotNullMessage(separator, "binding.separatorDot");
            separator.setVisibility(View.GONE);
         }

         // Runs after the empty-text check, so the last row's dot is hidden even when its name is
         // non-empty.
         if(cond) {
            View lastSeparator = guestDetailsViewHolder.binding.separatorDot;
            Intrinsics.checkNotNullMessage(lastSeparator, "binding.separatorDot");
            lastSeparator.setVisibility(View.GONE);
         }

      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated with a null parent, so the root's layout parameters from XML are not resolved
      // against the RecyclerView.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guest_detail, null, false);
      // id always holds the view currently being looked up, so the exception below names the exact
      // missing child.
      int id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(view, R.id.nameTv);
      if (nameTv != null) {
         id = R.id.separatorDot;
         TextView separatorDot = (TextView) ViewBindings.findChildViewById(view, R.id.separatorDot);
         if (separatorDot != null) {
            ItemGuestDetailBinding b = new ItemGuestDetailBinding((ConstraintLayout) view, nameTv, separatorDot);
            return new ConstraintViewHolder(b);
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

}
