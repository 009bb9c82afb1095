/*
 * Shows a list of options as radio button rows. options starts as an empty list, filterText starts
 * as "", and checkedPosition starts at -1, meaning no row is checked. A row is checked only when
 * its position equals checkedPosition. The row's drawable shows an error selector when filterText
 * is non-empty while nothing is checked. Each bound row gets a ClickHandler2 built from this
 * adapter and its position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int selectedPosition;
    public final OptionSelectListener listener;

    public List<String> options;
    public String filterText;
    public int checkedPosition;
    public HashMap<Integer, String> labels;

    @Override
    public int getItemCount() {
        // Uses options directly, so options must not be set to null.
        return options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int i;
        Intrinsics.checkNotNullParameter(holder, "holder");
        boolean checked = false;
        // i is 0 when there are options to show; below it is reused to hold checkedPosition.
        i = options != null && !options.isEmpty() ? 0 : 1;
        if (i == 0) {
            String optionText = options.get(position);
            checked = true;
            if (holder instanceof OptionViewHolder) {
                i = checkedPosition;
                // With checkedPosition 2, only row 2 stays checked and every other row is set
                // unchecked.
                if (i != position) {
                    checked = false;
                }
                String text = filterText;
                // A null filterText counts as empty, so the normal selector is used.
                if (text == null) {
                    text = "";
                }
                Intrinsics.checkNotNullParameter(optionText, "optionText");
                // Text set while nothing is checked shows the error selector.
                if (!TextUtils.isEmpty(text) && i == -1) {
                    // For example, filterText "abc" with checkedPosition -1 gives every row the
                    // error selector and no check.
                    if (!TextUtils.isEmpty(text) && i == -1) {
                        ((RadioButton) ((OptionViewHolder) holder).binding.button)
                                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.filter_checkbox_selector_error, 0, 0, 0);
                    }
                } else {
                    ((RadioButton) ((OptionViewHolder) holder).binding.button)
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.filter_checkbox_selector, 0, 0, 0);
                }
                ((RadioButton) ((OptionViewHolder) holder).binding.button).setChecked(checked);
                ((RadioButton) ((OptionViewHolder) holder).binding.button).setText(optionText);
                // The listener is replaced on each bind, so a recycled view reports its current
                // position.
                holder.itemView.setOnClickListener(new ClickHandler2(OptionsAdapter.this, position, 2));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_radio_button_view_holder, null, false);
            Objects.requireNonNull(view, "rootView");
            // The layout's root view must itself be a RadioButton; it is passed twice to the
            // binding, once as root and once as the button.
            RadioButton button = (RadioButton) view;
            OptionBinding binding = new OptionBinding(button, button, 1);
            return new OptionViewHolder(binding);
        }

    public OptionsAdapter(OptionSelectListener optionSelectListener) {
            this.listener = optionSelectListener;
            this.options = EmptyList.INSTANCE;
            this.filterText = "";
            // -1 stands for no row checked; onBindViewHolder tests for this value.
            this.checkedPosition = -1;
            this.labels = new HashMap<>();
        }
    }
