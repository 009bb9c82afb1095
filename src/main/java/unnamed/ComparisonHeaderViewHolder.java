/*
 * Holds a comparison header row's binding, whose root is the item view, together with the "vs" and
 * "from last" label strings.
 */
package unnamed;


import androidx.recyclerview.widget.RecyclerView;

public final class ComparisonHeaderViewHolder extends RecyclerView.ViewHolder {
    public final SourceTypeItemBinding binding;
    public final String fromLastLabel;

    public final String vsLabel;

    public ComparisonHeaderViewHolder(SourceTypeItemBinding sourceTypeItemBinding, String lblVs, String lblFromLast) {
        super(sourceTypeItemBinding.getRoot());
        // Labels are checked before any field is set; the binding is used first by super, so a
        // null binding fails there.
        Intrinsics.checkNotNullParameter(lblVs, "lblVs");
        Intrinsics.checkNotNullParameter(lblFromLast, "lblFromLast");
        this.binding = sourceTypeItemBinding;
        this.vsLabel = lblVs;
        this.fromLastLabel = lblFromLast;
    }
}
