/*
 * Handles a click on the revenue screen. It moves the fragment's chart highlight to x 0 of data
 * set 0 without notifying chart listeners, then shows the stored percentage as text through the
 * fragment's view binding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.github.mikephil.charting.highlight.Highlight;

public final class ScaleClickListener implements View.OnClickListener {
    public final double percent;
    public final GrossRevenueFragment fragment;

    @Override
    public final void onClick(View view) {
        GrossRevenueFragment fragment = this.fragment;
        double percent = this.percent;
        int defaultFlag = GrossRevenueFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Highlight highlight = new Highlight(0.0F, 0.0F, 0);
        FragmentGrossRevenueBinding binding = fragment.fragmentGrossRevenueBinding;

        // The binding is read twice, and each read fails with an uninitialized-property error if
        // the fragment has not set it yet.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
            throw null;
        }

        binding.revenueChart.highlightValue(highlight, false);
        binding = fragment.fragmentGrossRevenueBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentGrossRevenueBinding");
            throw null;
        }

        // Appends a percent sign to the double's string form, so 12.5 shows as 12.5% and 12 shows
        // as 12.0%.
        binding.percentText.setText(percent + "%");
    }

    public ScaleClickListener(final GrossRevenueFragment fragment, final double percent) {
        this.fragment = fragment;
        this.percent = percent;
    }
}
