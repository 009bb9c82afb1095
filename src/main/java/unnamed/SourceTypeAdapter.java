/*
 * RecyclerView adapter that lists revenue per booking group, each row with a signed percentage
 * change, a colour swatch and a divider. The type string chooses between daily and monthly
 * wording. onCreateViewHolder gives every holder vsLabel and either the daily or the monthly label
 * as its fromLastLabel. onBindViewHolder then chooses the percentage field by type and builds the
 * change text from those labels and the previous date.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.SourceTypes;

import java.util.List;

public final class SourceTypeAdapter extends RecyclerView.Adapter {
    public final String dailyLabel;
    public final List<SourceTypes> sourceTypes;
    public final String monthlyLabel;
    public final String previousSelectedDate;
    public final String type;
    public final String vsLabel;

    public SourceTypeAdapter(String type, String monthlyLabel, String dailyLabel, String vsLabel, List<SourceTypes> sourceTypes, String previousSelectedDate) {
        this.type = type;
        this.monthlyLabel = monthlyLabel;
        this.dailyLabel = dailyLabel;
        this.vsLabel = vsLabel;
        this.sourceTypes = sourceTypes;
        this.previousSelectedDate = previousSelectedDate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SourceTypeItemBinding binding = SourceTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        String type = this.type;
        SourceTypeViewHolder holder;
        // Matching here is exact. Any type other than "daily" or "monthly" leaves holder null, and
        // checkNotNull then throws.
        if (Intrinsics.areEqual(type, "daily")) {
            holder = new SourceTypeViewHolder(binding, this.vsLabel, this.dailyLabel);
        } else if (Intrinsics.areEqual(type, "monthly")) {
            holder = new SourceTypeViewHolder(binding, this.vsLabel, this.monthlyLabel);
        } else {
            holder = null;
        }
        Intrinsics.checkNotNull(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SourceTypeViewHolder rowHolder = (SourceTypeViewHolder)holder;
        Intrinsics.checkNotNullParameter(rowHolder, "holder");
        String type = this.type;
        String previousSelectedDate = this.previousSelectedDate;
        // A null type or previous date throws on the first bind.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(previousSelectedDate, "previousSelectedDate");
        SourceTypes sourcesEntity = (SourceTypes)this.sourceTypes.get(position);
        // Only the last row hides its divider.
        if (position == this.sourceTypes.size() - 1) {
            rowHolder.binding.divider.setVisibility(View.GONE);
        } else {
            rowHolder.binding.divider.setVisibility(View.VISIBLE);
        }

        SourceTypeItemBinding binding = rowHolder.binding;
        binding.bookingGroup.setText(sourcesEntity.getBookingGroup());
        binding = rowHolder.binding;

        binding.grossRevenue.setText(sourcesEntity.getGrossRevenue());
        double wowPercentageValue;
        // Daily rows read the week-over-week field and all other types read the change field. A
        // missing value counts as 0.0, while a non-numeric one makes parseDouble throw.
        if (StringsKt.equals(type, "daily", true)) {
            String wowPercentage = sourcesEntity.getGrossRevenueWowPercentage();
            wowPercentageValue = wowPercentage != null ? Double.parseDouble(wowPercentage) : 0.0;

        } else {
            String changePercentage = sourcesEntity.getGrossRevenueChangePercentage();
            wowPercentageValue = changePercentage != null ? Double.parseDouble(changePercentage) : 0.0;
        }

        // A change of exactly zero shows "-" instead of a percentage.
        if (wowPercentageValue != 0.0) {
            String modifier = rowHolder.fromLastLabel;
            if (Intrinsics.areEqual(type, "daily")) {
                // Daily rows read "+12.5% " followed by vsLabel and the previous date. Monthly
                // rows use the label passed to the holder.
                modifier = rowHolder.vsLabel + " " + previousSelectedDate;
            } else if (Intrinsics.areEqual(type, "monthly")) {
                modifier = rowHolder.fromLastLabel;
            }

            String percentageText = wowPercentageValue + "%";
            // Only positive values gain a "+". Negative ones keep Java's own minus, e.g. −3.0
            // gives "-3.0%".
            if (wowPercentageValue > 0) {
                percentageText = "+" + wowPercentageValue + "%";
            }

            String fullText = percentageText + " " + modifier;
            String percentageString = percentageText;
            // Only the percentage part of the full text is styled: green and bold for gains, the
            // primary colour and bold for losses.
            if (wowPercentageValue > 0) {
                binding = rowHolder.binding;
                TextView percentageView = binding.txtPercentageSmall;
                Intrinsics.checkNotNullExpressionValue(percentageView, "binding.txtPercentageSmall");
                ViewTextHelper.setSpannableHighlight(percentageView, fullText, percentageString, R.color.green500, R.font.manrope_bold);
            } else {
                binding = rowHolder.binding;
                TextView percentageView = binding.txtPercentageSmall;
                Intrinsics.checkNotNullExpressionValue(percentageView, "binding.txtPercentageSmall");
                ViewTextHelper.setSpannableHighlight(percentageView, fullText, percentageString, R.color.colorPrimary, R.font.manrope_bold);
            }
        } else {
            binding = rowHolder.binding;
            binding.txtPercentageSmall.setText("-");
        }

        // The swatch is recoloured only when a colour code is present and the view's background is
        // a GradientDrawable. Color.parseColor throws on a code it cannot parse.
        if (!TextUtils.isEmpty(sourcesEntity.getColorCode())) {
            View colorView = rowHolder.binding.colorView;
            Drawable background = colorView.getBackground();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable)background).setColor(Color.parseColor(sourcesEntity.getColorCode()));
            }
        }

    }

    @Override
    public int getItemCount() {
        return this.sourceTypes.size();
    }

    /**
     * Holds the row binding along with the two labels used to build its change text.
     */
    public final class SourceTypeViewHolder extends RecyclerView.ViewHolder {
        public final SourceTypeItemBinding binding;
        public final String fromLastLabel;
        public final String vsLabel;

        public SourceTypeViewHolder(SourceTypeItemBinding binding, String lblVs, String lblFromLast) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(lblVs, "lblVs");
            Intrinsics.checkNotNullParameter(lblFromLast, "lblFromLast");
            this.binding = binding;
            this.vsLabel = lblVs;
            this.fromLastLabel = lblFromLast;
        }
    }
}
