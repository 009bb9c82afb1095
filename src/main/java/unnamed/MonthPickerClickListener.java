/*
 * One click listener class serves two adapters, chosen by kind in the constructor. Kind 0 selects
 * a month card in MonthPickerActivity's adapter and tells that adapter's optional listener the
 * clicked position. Kind 1 records a category filter value and moves the checked state among
 * CategoryFilterAdapter's radio buttons to the clicked view. The outer and holder fields are
 * stored as Object and cast back according to kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;

import com.belmelio.grow.app.ui.dashboard.MonthPickerActivity;

import java.util.Objects;

public final class MonthPickerClickListener
    implements View.OnClickListener {
    /**
     * 0 means the month adapter and 1 the category filter; any other value makes onClick do
     * nothing.
     */
    public final int kind;
    public final Object outer;
    public final Object holder;
    /**
     * Adapter position captured when the listener was created; it is not read again at click time.
     */
    public final int position;

    @Override
    public final void onClick(final View v) {
        switch (this.kind) {
            case 0: {
                final MonthPickerActivity.MonthAdapter monthAdapter = (MonthPickerActivity.MonthAdapter)this.outer;
                final MonthPickerActivity.MonthAdapter.MonthViewHolder monthViewHolder = (MonthPickerActivity.MonthAdapter.MonthViewHolder)this.holder;
                final int n = this.position;
                Intrinsics.checkNotNullParameter(monthAdapter, "this$0");
                Intrinsics.checkNotNullParameter(monthViewHolder, "$viewHolder");
                final CardView monthCard = monthViewHolder.binding.monthCard;
                Intrinsics.checkNotNullExpressionValue(monthCard, "viewHolder.binding.monthCard");
                // The card is selected before the listener is told about the change.
                monthAdapter.selectMonth(monthCard, n);
                final OnMonthChangedListener listener = monthAdapter.listener;
                if (listener != null) {
                    listener.onMonthChanged(n);
                    return;
                }
                break;
            }
            case 1: {
                final CategoryFilterAdapter categoryFilterAdapter = (CategoryFilterAdapter)this.outer;
                final int n2 = this.position;
                final CategoryFilterAdapter.CategoryHolder categoryHolder = (CategoryFilterAdapter.CategoryHolder)this.holder;
                Objects.requireNonNull(categoryHolder);
                Intrinsics.checkNotNullParameter(categoryFilterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(categoryHolder, "this$1");
                String selectedValue;
                // Position 0 clears the filter with an empty value. Any other position stores the
                // label of that row's radio button.
                if (n2 == 0) {
                    selectedValue = "";
                }
                else {
                    selectedValue = ((RadioButton) categoryHolder.binding.radioButton).getText().toString();
                }
                categoryFilterAdapter.selectedValue = selectedValue;
                // Unchecks the button selected before, so only one stays checked across rows.
                final RadioButton selectedButton = categoryFilterAdapter.selectedButton;
                if (selectedButton != null) {
                    selectedButton.setChecked(false);
                }
                // The clicked view itself becomes the selected button, so this listener must be
                // set on a RadioButton or the cast fails.
                categoryFilterAdapter.selectedButton = (RadioButton)v;
                final RadioButton selectedButton2 = categoryFilterAdapter.selectedButton;
                if (selectedButton2 == null) {
                    break;
                }
                selectedButton2.setChecked(true);
                break;
            }
        }
    }

    public MonthPickerClickListener(final MonthPickerActivity.MonthAdapter monthAdapter, final MonthPickerActivity.MonthAdapter.MonthViewHolder monthViewHolder, final int position) {
        this.kind = 0;
        this.outer = monthAdapter;
        this.holder = monthViewHolder;
        this.position = position;
    }

    public MonthPickerClickListener(final CategoryFilterAdapter categoryFilterAdapter, final int position, final CategoryFilterAdapter.CategoryHolder categoryHolder) {
        this.kind = 1;
        this.outer = categoryFilterAdapter;
        this.position = position;
        this.holder = categoryHolder;
    }
}
