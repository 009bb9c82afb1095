/*
 * One click listener serves three HomeActivity actions, chosen by the code given at construction.
 * Code 0 opens MarketAnalysisActivity, code 1 opens PropertyQualityActivity, and any other code
 * calls handleDefaultClick. Both launches reuse the activity's own intent and pass selectedDate.
 * They also pass its month and year, parsed as yyyy-MM-dd in the default locale, each falling back
 * to an empty string when parsing fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.belmelio.grow.app.ui.home.HomeActivity;
import com.belmelio.grow.app.ui.newdashboard.MarketAnalysisActivity;
import com.belmelio.grow.app.ui.property_quality.PropertyQualityActivity;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public final class HomeClickListener3 implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0 or 1 falls to the default branch.
     */
    public final int action;
    public final HomeActivity activity;

    public HomeClickListener3(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        // Shared by both launch branches and left empty when the year cannot be parsed.
        String selectedYear = "";
        switch (this.action) {
            case 0:
                HomeActivity homeActivity = this.activity;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Disables the view and posts a ViewEnabler on it 500 ms later, so repeat taps in
                // that window do not reach onClick.
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewEnabler(view, 4), 500L);
                }
                homeActivity.trackEvent("Market analysis visited", new HashMap<>());
                // Intent.setClass changes the activity's own intent in place, so the extras it
                // already holds travel along with the ones added here.
                Intent intent = homeActivity.getIntent().setClass(homeActivity, MarketAnalysisActivity.class);
                Intrinsics.checkNotNullExpressionValue(intent, "intent.setClass(this, Ma\u2026ysisActivity::class.java)");
                intent.putExtra("extra-dashboard-selected-date", homeActivity.selectedDate);
                String dateForMonth = homeActivity.selectedDate;
                Intrinsics.checkNotNullParameter(dateForMonth, "givenDate");
                String month = "";
                try {
                    // Parses selectedDate as yyyy-MM-dd and keeps only the two-digit month, such
                    // as 03; text that does not parse throws, and the catch sets the month to
                    // empty.
                    month = new SimpleDateFormat("MM", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateForMonth));
                    Intrinsics.checkNotNullExpressionValue(month, "monthFormat.format(date)");
                } catch (Exception e) {
                    month = "";
                }
                String dateForYear = homeActivity.selectedDate;
                Intrinsics.checkNotNullParameter(dateForYear, "givenDate");
                try {
                    // Same parse, keeping the four-digit year; on failure selectedYear stays
                    // empty.
                    String year = new SimpleDateFormat("yyyy", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateForYear));
                    Intrinsics.checkNotNullExpressionValue(year, "monthFormat.format(date)");
                    selectedYear = year;
                } catch (Exception e2) {
                }
                // The month goes as a string here, while the action 1 branch sends it as an int.
                intent.putExtra("selected-month", month);
                intent.putExtra("selected-year", selectedYear);
                intent.putExtra("property-rating", homeActivity.propertyRating);
                homeActivity.startActivity(intent);
                return;
            case 1:
                HomeActivity homeActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(homeActivity2, "this$0");
                homeActivity2.trackEvent("Homescreen_button clicked", homeActivity2.eventPropertiesFor("ratings"));
                // When binding is unset, control skips to the throw after this block and nothing
                // is launched.
                DashboardBinding dashboardBinding = homeActivity2.binding;
                if (dashboardBinding != null) {
                    dashboardBinding.secondStatItem.container.setSelected(false);
                    Intent intent2 = homeActivity2.getIntent().setClass(homeActivity2, PropertyQualityActivity.class);
                    Intrinsics.checkNotNullExpressionValue(intent2, "intent.setClass(this, Pr\u2026lityActivity::class.java)");
                    // Passes the tab extra 4 and the type monthly, and below marks the launch as
                    // coming from the home page with the string true.
                    intent2.putExtra("extra-dashboard-detail_tab", 4);
                    intent2.putExtra("extra-dashboard-detail_type", "monthly");
                    intent2.putExtra("extra-dashboard-selected-date", homeActivity2.selectedDate);
                    String qualityDateForMonth = homeActivity2.selectedDate;
                    Intrinsics.checkNotNullParameter(qualityDateForMonth, "givenDate");
                    String qualityMonth = "";
                    try {
                        qualityMonth = new SimpleDateFormat("MM", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(qualityDateForMonth));
                        Intrinsics.checkNotNullExpressionValue(qualityMonth, "monthFormat.format(date)");
                    } catch (Exception e3) {
                        qualityMonth = "";
                    }
                    String qualityDateForYear = homeActivity2.selectedDate;
                    Intrinsics.checkNotNullParameter(qualityDateForYear, "givenDate");
                    try {
                        String year2 = new SimpleDateFormat("yyyy", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(qualityDateForYear));
                        Intrinsics.checkNotNullExpressionValue(year2, "monthFormat.format(date)");
                        selectedYear = year2;
                    } catch (Exception e4) {
                    }
                    // parseInt turns a month such as 03 into the int 3; an empty month left by a
                    // failed parse makes it throw NumberFormatException.
                    intent2.putExtra("selected-month", Integer.parseInt(qualityMonth));
                    intent2.putExtra("selected-year", selectedYear);
                    intent2.putExtra("extra-homepage_from", "true");
                    homeActivity2.startActivity(intent2);
                    return;
                }
                // Reached only when binding is null; this call throws, so the throw null after it
                // does not run.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                HomeActivity homeActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(homeActivity3, "this$0");
                homeActivity3.handleDefaultClick();
                return;
        }
    }
}
