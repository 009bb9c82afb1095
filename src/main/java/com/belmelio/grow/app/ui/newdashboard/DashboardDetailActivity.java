/*
 * Shows the dashboard detail screen: a toolbar over a tabbed pager, driven by the shared dashboard
 * view model. onCreate binds the inflated layout by hand and loads the launching intent into the
 * view model. It then styles the toolbar and writes a single date or a date range into the
 * toolbar's date text, filling in selectedMonth and selectedYear when they are unset. initUi sets
 * the title and builds the pager adapter from the view model's detail type and from whether the
 * selected date falls in the current month. It then links the tabs for the daily and monthly types
 * and selects the stored tab. The binding field and the view model are the state both methods
 * share.
 */
package com.belmelio.grow.app.ui.newdashboard;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;

import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.ActivityDashboardDetailBinding;
import unnamed.CallbackAdapter;
import unnamed.CallbackAdapter3;
import unnamed.ContextColors;
import unnamed.DashboardPagerAdapter;
import unnamed.ToolbarBinding;
import unnamed.ViewIds;

/**
 * Extends Hilt_DashboardDetailActivity, from which localizedStrings and the overridden initUi and
 * getLabelKeys come.
 */
public final class DashboardDetailActivity extends Hilt_DashboardDetailActivity {
    public static final int DEFAULT_INDEX;
    /**
     * Stays null until onCreate binds the layout; every read below checks it and throws Kotlin's
     * uninitialized-property exception, named activityDashboardDetailBinding, while it is still
     * null.
     */
    public ActivityDashboardDetailBinding binding;
    public final Lazy<NewDashboardSharedVm> viewModelDelegate;
    public final String[] tabKeys;

    static {
        DEFAULT_INDEX = 0;
    }

    public DashboardDetailActivity() {
        super();
        // The view model is resolved only on the first getViewModel() call (by viewModels()). The
        // store, the factory and the creation extras are read from this activity at that point.
        this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NewDashboardSharedVm.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        // These same keys are returned by getLabelKeys().
        this.tabKeys = new String[]{"tab_gross_revenue", "tab_occupancy", "tab_booking_info", "tab_room_price", "tab_property_quality", "menu_dashboard"};
    }

    /**
     * Wires the title, pager and tabs; it reads binding, so it only works after onCreate has
     * assigned it, otherwise the first null check throws.
     */
    @Override
    public void initUi() {
        ActivityDashboardDetailBinding detailBinding = this.binding;
        if (detailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
            throw null;
        }
        ((TextView) detailBinding.toolbarBinding.topbarWithSubTitleToolbar.findViewById(ViewIds.toolbar_title))
                .setText(localizedStrings.get("menu_dashboard"));
        // For a non-daily view, tells whether the selected date lies in the current month
        boolean isCurrentMonth;
        // Daily views skip the check, so isCurrentMonth is false for them whatever the selected
        // date is.
        if (!Intrinsics.areEqual(this.getViewModel().detailType, "daily")) {
            isCurrentMonth = false;
            try {
                String selectedDate = this.getViewModel().resolveSelectedDate();
                // A null date becomes the empty string, which parse rejects with a ParseException;
                // that lands in the catch, so the flag stays false.
                String dateText = selectedDate == null ? "" : selectedDate;
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateText);
                // For example, day 15 of the current month and year formats to the same yyyy-MM
                // text as today and gives true, while the same day one year earlier differs in the
                // year part and gives false.
                SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
                // The year and the two-digit month are compared together.
                isCurrentMonth = Intrinsics.areEqual(monthFormat.format(date), monthFormat.format(Calendar.getInstance().getTime()));
            } catch (Exception e) {
                // an unparsable date counts as not the current month
            }
        } else {
            isCurrentMonth = false;
        }
        ActivityDashboardDetailBinding detailBinding1 = this.binding;
        if (detailBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
            throw null;
        }
        // Scrollable mode lets tabs that are wider than the screen be scrolled instead of squeezed
        // to fit.
        detailBinding1.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        ActivityDashboardDetailBinding detailBinding2 = this.binding;
        if (detailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
            throw null;
        }
        ViewPager2 pager = detailBinding2.viewPager;
        String detailType = this.getViewModel().detailType;
        // A null detail type is passed to the adapter as daily, but the mediator checks below
        // compare the raw value, so in that case no tab mediator is attached.
        String mode = detailType == null ? "daily" : detailType;
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The adapter receives the mode, the current-month flag, the fragment manager and
        // lifecycle that own its pages, and this activity.
        pager.setAdapter(new DashboardPagerAdapter(mode, isCurrentMonth, supportFragmentManager, lifecycle, this));
        String currentType = this.getViewModel().detailType;
        // Only the daily and monthly types link the tab layout to the pager; for any other type
        // the two stay unlinked.
        if (Intrinsics.areEqual(currentType, "daily")) {
            ActivityDashboardDetailBinding detailBinding3 = this.binding;
            if (detailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
                throw null;
            }
            TabLayout layout = detailBinding3.tabLayout;
            ViewPager2 tabPager = detailBinding3.viewPager;
            CallbackAdapter dailyStrategy = new CallbackAdapter(this, 14);
            // attach() needs the pager to have an adapter already, which is why setAdapter comes
            // first; it then creates one tab per page and lets the strategy object configure each
            // tab.
            new TabLayoutMediator(layout, tabPager, dailyStrategy).attach();
        } else if (Intrinsics.areEqual(currentType, "monthly")) {
            ActivityDashboardDetailBinding detailBinding3 = this.binding;
            if (detailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
                throw null;
            }
            TabLayout layout = detailBinding3.tabLayout;
            ViewPager2 tabPager = detailBinding3.viewPager;
            CallbackAdapter3 monthlyStrategy = new CallbackAdapter3(this, 16);
            new TabLayoutMediator(layout, tabPager, monthlyStrategy).attach();
        }
        ActivityDashboardDetailBinding detailBinding3 = this.binding;
        if (detailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
            throw null;
        }
        // getTabAt returns null when detailTab is outside the range of existing tabs, for example
        // when no mediator was attached, and then no tab is selected here.
        TabLayout.Tab tab = detailBinding3.tabLayout.getTabAt(this.getViewModel().detailTab);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Every call goes through the lazy delegate, so the first call resolves the view model and
     * later calls return that same instance.
     */
    public final NewDashboardSharedVm getViewModel() {
        return this.viewModelDelegate.getValue();
    }

    /**
     * Returns the field's array itself, so a caller that writes into it changes the keys for every
     * later call.
     */
    @Override
    public String[] getLabelKeys() {
        return this.tabKeys;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int fallbackMonth = 0;
        // Inflated with no parent and attachToRoot false, because setContentView attaches the root
        // afterwards.
        View view = layoutInflater.inflate(R.layout.activity_dashboard_detail, null, false);
        int missingId = R.id.toolBar;
        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolBar);
        if (toolbarView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            missingId = R.id.vp_dashboard;
            ViewPager2 pager = ViewBindings.findChildViewById(view, R.id.vp_dashboard);
            if (pager != null) {
                missingId = R.id.vp_tab_layout;
                TabLayout layout = ViewBindings.findChildViewById(view, R.id.vp_tab_layout);
                if (layout != null) {
                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                    this.binding = new ActivityDashboardDetailBinding(root, toolbarBinding, pager, layout, 0);
                    this.setContentView(root);
                    // Runs before any of the view model reads below, so whatever it loads from the
                    // intent is visible to them.
                    this.getViewModel().readIntentExtras(this.getIntent());
                    ActivityDashboardDetailBinding detailBinding = this.binding;
                    if (detailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
                        throw null;
                    }
                    // The plain top bar is hidden and the subtitle toolbar is shown and tinted
                    // instead; all later toolbar work targets the subtitle toolbar.
                    detailBinding.toolbarBinding.topAppBar.setVisibility(View.GONE);
                    ActivityDashboardDetailBinding detailBinding1 = this.binding;
                    if (detailBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
                        throw null;
                    }
                    detailBinding1.toolbarBinding.topbarWithSubTitleToolbar
                            .setBackgroundColor(ContextCompat.getColor(this, R.color.red600));
                    ActivityDashboardDetailBinding detailBinding2 = this.binding;
                    if (detailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
                        throw null;
                    }
                    detailBinding2.toolbarBinding.topbarWithSubTitleToolbar.setVisibility(View.VISIBLE);
                    ActivityDashboardDetailBinding detailBinding3 = this.binding;
                    if (detailBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
                        throw null;
                    }
                    ((TextView) detailBinding3.toolbarBinding.topbarWithSubTitleToolbar
                            .findViewById(ViewIds.toolbar_title)).setTextColor(ContextCompat.getColor(this, R.color.white));
                    ActivityDashboardDetailBinding detailBinding4 = this.binding;
                    if (detailBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
                        throw null;
                    }
                    // Three child views of the subtitle toolbar are hidden on this screen:
                    // view_daily_month, txt_daily and txt_monthly.
                    detailBinding4.toolbarBinding.topbarWithSubTitleToolbar.findViewById(ViewIds.view_daily_month)
                            .setVisibility(View.GONE);
                    ActivityDashboardDetailBinding detailBinding5 = this.binding;
                    if (detailBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
                        throw null;
                    }
                    detailBinding5.toolbarBinding.topbarWithSubTitleToolbar.findViewById(ViewIds.txt_daily)
                            .setVisibility(View.GONE);
                    ActivityDashboardDetailBinding detailBinding6 = this.binding;
                    if (detailBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
                        throw null;
                    }
                    detailBinding6.toolbarBinding.topbarWithSubTitleToolbar
                            .findViewById(ViewIds.txt_monthly).setVisibility(View.GONE);
                    ActivityDashboardDetailBinding detailBinding7 = this.binding;
                    if (detailBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
                        throw null;
                    }
                    // The toolbar must be set as the action bar before getSupportActionBar can
                    // enable its up arrow; presses on that arrow arrive in onOptionsItemSelected
                    // as android.R.id.home.
                    this.setSupportActionBar(detailBinding7.toolbarBinding.topbarWithSubTitleToolbar);
                    ActionBar supportActionBar = this.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    ActionBar supportActionBar1 = this.getSupportActionBar();
                    if (supportActionBar1 != null) {
                        supportActionBar1.setDisplayShowHomeEnabled(true);
                    }
                    // Daily views show one date; every other type shows a range whose text starts
                    // with 1-.
                    boolean isDaily = Intrinsics.areEqual(this.getViewModel().detailType, "daily");
                    String formattedDate = "";
                    if (isDaily) {
                        String toolbarDate;
                        try {
                            Date today = Calendar.getInstance().getTime();
                            Locale locale = Locale.getDefault();
                            // Today's date, formatted in the device locale as day, short month
                            // name and four-digit year, is the default text.
                            toolbarDate = new SimpleDateFormat("dd MMM yyyy", locale).format(today);
                            Intrinsics.checkNotNullExpressionValue(toolbarDate, "df.format(c)");
                        } catch (Exception e) {
                            toolbarDate = "";
                        }
                        // TextUtils.isEmpty is true for null as well as for the empty string, so
                        // either case keeps today's date.
                        if (!TextUtils.isEmpty(this.getViewModel().resolveSelectedDate())) {
                            String selectedDateText = String.valueOf(this.getViewModel().resolveSelectedDate());
                            Locale locale = Locale.getDefault();
                            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", locale);
                            try {
                                Date date = parser.parse(selectedDateText);
                                Locale displayLocale = Locale.getDefault();
                                String displayDate = new SimpleDateFormat("dd MMM yyyy", displayLocale).format(date);
                                Intrinsics.checkNotNullExpressionValue(displayDate, "df.format(selectedDate)");
                                formattedDate = displayDate;
                            } catch (Exception e) {
                                // an unparsable date leaves the text empty
                            }
                            // A selected date that fails to parse replaces today's text with the
                            // empty string instead of keeping it.
                            toolbarDate = formattedDate;
                        }
                        ActivityDashboardDetailBinding detailBinding8 = this.binding;
                        if (detailBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
                            throw null;
                        }
                        ((TextView) detailBinding8.toolbarBinding.topbarWithSubTitleToolbar
                                .findViewById(ViewIds.toolbar_date)).setText(toolbarDate);
                    } else {
                        // The range starts at day 1 of the chosen month; it ends at that month's
                        // last day, or at yesterday when the chosen month is the current one.
                        Calendar calendar = Calendar.getInstance();
                        // MONTH is zero-based, so 1 is added: field value 0 becomes month 1.
                        int currentYear = calendar.get(Calendar.YEAR);
                        int currentMonth = calendar.get(Calendar.MONTH) + 1;
                        // selectedMonth is kept zero-based like Calendar.MONTH: a stored 2 is read
                        // as month 3, and the default is written back as currentMonth - 1.
                        Integer storedMonth = this.getViewModel().selectedMonth;
                        Integer selectedMonth;
                        // -1 means no month chosen yet: default to the current one
                        if (storedMonth == null || storedMonth.intValue() != -1) {
                            Integer monthIndex = this.getViewModel().selectedMonth;
                            if (monthIndex != null) {
                                selectedMonth = Integer.valueOf(monthIndex.intValue() + 1);
                            } else {
                                selectedMonth = null;
                            }
                        } else {
                            // Writing the default back means later reads of the view model see the
                            // same month that was shown here.
                            this.getViewModel().selectedMonth = currentMonth - 1;
                            selectedMonth = currentMonth;
                        }
                        Integer selectedYear;
                        // The year follows the same pattern but is stored as text; a non-numeric
                        // value makes parseInt throw NumberFormatException, which nothing here
                        // catches.
                        if (!TextUtils.isEmpty(this.getViewModel().selectedYear)) {
                            String yearText = this.getViewModel().selectedYear;
                            if (yearText != null) {
                                selectedYear = Integer.parseInt(yearText);
                            } else {
                                selectedYear = null;
                            }
                        } else {
                            this.getViewModel().selectedYear = String.valueOf(currentYear);
                            selectedYear = currentYear;
                        }
                        // A null month or year, or any mismatch with today's month or year, counts
                        // as another month.
                        if (selectedMonth == null || currentMonth != selectedMonth.intValue() || selectedYear == null
                                || currentYear != selectedYear.intValue()) {
                            // another month: show up to its last day
                            YearMonth yearMonth = YearMonth.of(selectedYear != null ? selectedYear.intValue() : 0,
                                    selectedMonth != null ? selectedMonth.intValue() : fallbackMonth);
                            Intrinsics.checkNotNullExpressionValue(yearMonth, "of(selectedYear ?: 0, selectedMonth ?: 0)");
                            // lengthOfMonth accounts for leap years: month 2 gives 29 in a leap
                            // year and 28 otherwise.
                            int lengthOfMonth = yearMonth.lengthOfMonth();
                            // The month is joined without zero padding, so month 2 of a leap year
                            // gives "<year>-2-29"; the yyyy-MM-dd parser still reads single-digit
                            // fields, and the toolbar then shows 1- followed by the last day, such
                            // as "29 Feb <year>" in an English locale.
                            String lastDay = selectedYear + "-" + selectedMonth + "-" + lengthOfMonth;
                            Intrinsics.checkNotNullParameter(lastDay, "date");
                            Locale locale = Locale.getDefault();
                            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", locale);
                            try {
                                Date date = parser.parse(lastDay);
                                Locale displayLocale = Locale.getDefault();
                                String displayDate = new SimpleDateFormat("dd MMM yyyy", displayLocale).format(date);
                                Intrinsics.checkNotNullExpressionValue(displayDate, "df.format(selectedDate)");
                                formattedDate = displayDate;
                            } catch (Exception e) {
                                // an unparsable date leaves the text empty
                            }
                            ActivityDashboardDetailBinding detailBinding8 = this.binding;
                            if (detailBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
                                throw null;
                            }
                            ((TextView) detailBinding8.toolbarBinding.topbarWithSubTitleToolbar
                                    .findViewById(ViewIds.toolbar_date)).setText("1-" + formattedDate);
                        } else {
                            // current month: show up to yesterday
                            try {
                                Calendar previousDay = Calendar.getInstance();
                                // On the first day of a month, add() moves into the previous month,
                                // so the range ends on that month's last day.
                                previousDay.add(Calendar.DAY_OF_MONTH, -1);
                                Date time = previousDay.getTime();
                                Locale locale = Locale.getDefault();
                                String displayDate = new SimpleDateFormat("dd MMM yyyy", locale).format(time);
                                Intrinsics.checkNotNullExpressionValue(displayDate, "df.format(previousDay)");
                                formattedDate = displayDate;
                            } catch (Exception e) {
                                // a formatting failure leaves the text empty
                            }
                            ActivityDashboardDetailBinding detailBinding8 = this.binding;
                            if (detailBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
                                throw null;
                            }
                            ((TextView) detailBinding8.toolbarBinding.topbarWithSubTitleToolbar
                                    .findViewById(ViewIds.toolbar_date)).setText("1-" + formattedDate);
                        }
                    }
                    // Runs for both the daily and the range text and clears the left, top, right
                    // and bottom drawables of the date label.
                    ActivityDashboardDetailBinding detailBinding8 = this.binding;
                    if (detailBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityDashboardDetailBinding");
                        throw null;
                    }
                    ((TextView) detailBinding8.toolbarBinding.topbarWithSubTitleToolbar
                            .findViewById(ViewIds.toolbar_date)).setCompoundDrawables(null, null, null, null);
                    // Returning here skips the missing-view exception below, which only a failed
                    // lookup reaches.
                    return;
                }
            }
        }
        // getResourceName gives the package-qualified name of the missing id, in the form
        // package:id/name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The up arrow arrives as android.R.id.home and is handled as a back press that consumes the
     * event; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }
}
