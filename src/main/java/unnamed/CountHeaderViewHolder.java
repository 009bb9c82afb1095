/*
 * Row holder whose root is the binding's root layout. It creates an OptionsAdapter with itself as
 * the selection listener, attaches that adapter to the binding's RecyclerView, and can hide the
 * count section.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class CountHeaderViewHolder extends RecyclerView.ViewHolder implements OptionSelectListener {
   public final TicketItemBinding binding;
   public final String countMessage;
   public final int count;
   public boolean expanded;
   public OptionsAdapter adapter;

   public CountHeaderViewHolder(TicketItemBinding binding, String countMessage, int count) {
      super((LinearLayoutCompat)binding.root);
      // A null countMessage makes this throw before any field is set.
      Intrinsics.checkNotNullParameter(countMessage, "countMsg");
      this.binding = binding;
      this.countMessage = countMessage;
      this.count = count;
      this.adapter = new OptionsAdapter((OptionSelectListener)this);
      ((RecyclerView)binding.recyclerView).setAdapter(this.adapter);
   }

   @Override
   public void setHidden(boolean hidden) {
      ((LinearLayoutCompat)this.binding.countLayout).setVisibility(hidden ? 8 : 0);
   }
}
