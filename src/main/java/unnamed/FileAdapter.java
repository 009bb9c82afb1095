/*
 * Shows a list of files in a RecyclerView, one row per entry in files, each with a label and a
 * remove icon. onCreateViewHolder inflates the row layout and binds its two child views, throwing
 * if either is missing. onBindViewHolder fills the label and attaches a click handler for the
 * row's position. The listener and prefix are fixed at construction, while files starts empty and
 * can be replaced.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;

import java.io.File;
import java.util.ArrayList;

public final class FileAdapter extends RecyclerView.Adapter {

  public final FileActionListener listener;

  public final String prefix;

  /**
   * Backs getItemCount and onBindViewHolder, with adapter positions indexing it directly, so it
   * must stay non-null.
   */
  public ArrayList<File> files;

  @Override // RecyclerView.Adapter
  public final int getItemCount() {
    return this.files.size();
  }

  public final class FileViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    public final ItemImagePropertyBudgetRedeemBinding binding;

    public FileViewHolder(ItemImagePropertyBudgetRedeemBinding binding) {
      super(binding.root);
      this.binding = binding;
    }
  }

  @Override // RecyclerView.Adapter
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    FileViewHolder FileViewHolder = (FileViewHolder) holder;
    ((ImageView) FileViewHolder.binding.removeIcon).setOnClickListener(new ClickHandler2(this, position, 1));
    TextView textView = (TextView) FileViewHolder.binding.fileTv;
    StringBuilder sb = new StringBuilder();
    String str = this.prefix;
    String name = this.files.get(position).getName();
    Intrinsics.checkNotNullExpressionValue(name, "list[position].name");
    // The label is the prefix ("" when null), then the part of the file name from its last dot
    // on. Example: prefix "img" and "photo.jpg" give "img.jpg". A name without a dot adds nothing
    // after the prefix.
    int dot = name.lastIndexOf('.');
    InstanceFactory.appendToView(sb.append(str != null ? str : ""), dot >= 0 ? name.substring(dot) : "", textView);
  }

  @Override // RecyclerView.Adapter
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater from = LayoutInflater.from(parent.getContext());
    Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
    // With a null root, the inflater does not apply layout attributes from the row's root element
    // against a parent.
    View view = from.inflate(R.layout.item_image_property_budget_redeem, (ViewGroup) null, false);
    // i records which child is being looked up, so the exception below names the one that is
    // missing: fileTv first, then removeIcon.
    int i = R.id.fileTv;
    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.fileTv);
    if (textView != null) {
      i = R.id.removeIcon;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.removeIcon);
      if (imageView != null) {
        ItemImagePropertyBudgetRedeemBinding binding = new ItemImagePropertyBudgetRedeemBinding((RelativeLayout) view, textView, imageView);
        return new FileViewHolder(binding);
      }
    }
    // Reached only when fileTv or removeIcon is absent from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  public FileAdapter(FileActionListener listener, String prefix) {
    this.listener = listener;
    this.prefix = prefix;
    this.files = new ArrayList<>();
  }
}
