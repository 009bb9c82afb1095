/*
 * Item holder for a RecyclerView that keeps the view binding and uses the binding's root as the
 * item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
  public final IncMonthPickerBinding binding;

  public BindingViewHolder(IncMonthPickerBinding incMonthPickerBinding) {
    super(incMonthPickerBinding.getRoot());
    this.binding = incMonthPickerBinding;
  }
}
