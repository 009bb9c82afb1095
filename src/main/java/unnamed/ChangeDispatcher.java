/*
 * Routes LiveData changes from many screens through one Observer. Each instance pairs a target
 * object with an integer id, and onChanged switches on that id, casts the target and the incoming
 * value to the types that branch expects, and updates that target's views or calls one of its
 * methods. Six branches take a Resource. Five of them turn a progress or refresh indicator on for
 * Loading and off for Error and Success, then bind the Success payload into text views, adapters,
 * a line chart or a new screen. The other branches take a Boolean, String, List or OpenChannel and
 * pass it to a refresh, finish, setter or bind call. Every view binding is read again and
 * null-checked at each use, and a missing binding ends in a throw, so a screen must create its
 * binding before the LiveData it observes emits.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.Data;
import com.belmelio.grow.app.data.model.response.GrossRevenueBookingSummary;
import com.belmelio.grow.app.data.model.response.InquiryCategory;
import com.belmelio.grow.app.data.model.response.InquiryCategoryResponse;
import com.belmelio.grow.app.data.model.response.NewDashboardResponse;
import com.belmelio.grow.app.data.model.response.Occupancy;
import com.belmelio.grow.app.data.model.response.PaymentResponse;
import com.belmelio.grow.app.data.model.response.PaymentsItem;
import com.belmelio.grow.app.data.model.response.PropertyHighLight;
import com.belmelio.grow.app.data.model.response.PropertyHighLightData;
import com.belmelio.grow.app.data.model.response.PropertyListResponse;
import com.belmelio.grow.app.data.model.response.PropertyRatingData;
import com.belmelio.grow.app.data.model.response.PropertyReviewResponse;
import com.belmelio.grow.app.data.model.response.PropertySuggestion;
import com.belmelio.grow.app.data.model.response.Response;
import com.belmelio.grow.app.data.model.response.ReviewAndCommentItem;
import com.belmelio.grow.app.data.model.response.ReviewData;
import com.belmelio.grow.app.data.model.response.ReviewsGraph;
import com.belmelio.grow.app.databinding.ActivityInquiryBinding;
import com.belmelio.grow.app.ui.dashboard.InquiryActivity;
import com.belmelio.grow.app.ui.home.HomeActivity;
import com.belmelio.grow.app.ui.newdashboard.NewDashboardActivity;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel;
import com.belmelio.redpartner.base.BaseChatActivity;
import com.belmelio.redpartner.data.model.response.InitiateChatData;
import com.belmelio.redpartner.ui.activity.InitiateChatActivity;
import com.belmelio.redpartner.ui.activity.RedPartnerHomeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

// Shared observer; the id picks which screen's handler runs on each change.
public final class ChangeDispatcher implements Observer {
    /**
     * Selects the branch of onChanged. Values 0 to 16 each have their own case. Any other value,
     * negative ones included, goes to the default case, which expects an
     * OpenChannelModerationFragment target. The field is final, so an instance keeps the same
     * branch for its whole life.
     */
    public final int id;
    /**
     * The object the chosen branch works on. It is held as Object and cast inside onChanged, so
     * the caller must pass the type that the id expects. A wrong pairing is not caught at
     * construction; it surfaces as a ClassCastException on the first emitted value.
     */
    public final Object target;

    /**
     * Takes the target first and the id second. Neither is validated here, so an id outside 0 to
     * 16 is accepted and later routed to the default branch.
     */
    public ChangeDispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    /**
     * LiveData delivers each new value here on the main thread, so every branch may touch views
     * and call setValue directly. Each case ends with its own return and none falls through into
     * the next label. In the Boolean branches a null value would throw NullPointerException when
     * it is unboxed. In the Resource branches a null value matches none of the instanceof tests,
     * so it changes nothing.
     */
    @Override
    public final void onChanged(Object obj) {
        // Holds the y value of a chart point in the review graph branch.
        float f;
        // Holds the occupancy block that the home dashboard branch reads for the rooms hint.
        Occupancy occupancy;
        // Starts empty on every call. The home dashboard branch uses it for the pending amount and
        // the review branch uses it for the default status filter. Only one branch runs per call,
        // so neither use can see the other's value.
        String str = "";
        switch (this.id) {
            case 0:
                // Inquiry categories: the emitted Resource drives a progress bar, an error path
                // and the category list adapter.
                InquiryActivity inquiryActivity = (InquiryActivity) this.target;
                Resource billingResult = (Resource) obj;
                int i = InquiryActivity.UNSET_VALUE;
                // Passes the target to a non-null check before any view is touched.
                Intrinsics.requireNonNullParam(inquiryActivity, "this$0");
                // Loading puts the screen back in its waiting state. The retry button and error
                // text from an earlier failure are hidden first, then the progress bar is shown.
                if (billingResult instanceof Resource.Loading) {
                    ActivityInquiryBinding activityInquiryBinding = inquiryActivity.binding;
                    if (activityInquiryBinding != null) {
                        activityInquiryBinding.retryButton.setVisibility(View.GONE);
                        ActivityInquiryBinding activityInquiryBinding2 = inquiryActivity.binding;
                        if (activityInquiryBinding2 != null) {
                            activityInquiryBinding2.errorText.setVisibility(View.GONE);
                            ActivityInquiryBinding activityInquiryBinding3 = inquiryActivity.binding;
                            if (activityInquiryBinding3 != null) {
                                activityInquiryBinding3.progressBar.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                // Every binding read in this method follows this shape. When the
                                // binding is null, throwUninitialized is called and then throw
                                // null, so the branch ends with an exception instead of silently
                                // skipping the update.
                                Intrinsics.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                } else if (billingResult instanceof Resource.Error) {
                    ActivityInquiryBinding activityInquiryBinding4 = inquiryActivity.binding;
                    if (activityInquiryBinding4 != null) {
                        activityInquiryBinding4.progressBar.setVisibility(View.GONE);
                        inquiryActivity.showErrorMessage(((Resource.Error) billingResult).exception.getMessage());
                        return;
                    }
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                } else if (billingResult instanceof Resource.Success) {
                    ActivityInquiryBinding activityInquiryBinding5 = inquiryActivity.binding;
                    if (activityInquiryBinding5 != null) {
                        activityInquiryBinding5.retryButton.setVisibility(View.GONE);
                        ActivityInquiryBinding activityInquiryBinding6 = inquiryActivity.binding;
                        if (activityInquiryBinding6 != null) {
                            activityInquiryBinding6.errorText.setVisibility(View.GONE);
                            ActivityInquiryBinding activityInquiryBinding7 = inquiryActivity.binding;
                            if (activityInquiryBinding7 != null) {
                                activityInquiryBinding7.progressBar.setVisibility(View.GONE);
                                // A null category list leaves the recycler with whatever adapter
                                // it already had. An empty but non-null list still gets a new
                                // adapter.
                                if (((InquiryCategoryResponse) ((Resource.Success) billingResult).data).getInquiryCategories() != null) {
                                    List<InquiryCategory> inquiryCategories = ((InquiryCategoryResponse) ((Resource.Success) billingResult).data).getInquiryCategories();
                                    ActivityInquiryBinding activityInquiryBinding8 = inquiryActivity.binding;
                                    if (activityInquiryBinding8 != null) {
                                        // A new adapter is built on every success and replaces the
                                        // previous one instead of updating it in place. The
                                        // activity's analytics helper is passed in with the list.
                                        activityInquiryBinding8.categoryRecyclerView.setAdapter(new InquiryCategoryAdapter(inquiryCategories, inquiryActivity.getAnalyticsUtil()));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    // Any other Resource subtype, and a null value, falls through to here and is
                    // ignored.
                    return;
                }
            case 1:
                // Monthly payments list: Resource states drive the pull-to-refresh spinner, the
                // list adapter, the total text and an empty or error layout.
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                Resource billingResult2 = (Resource) obj;
                Intrinsics.requireNonNullParam(paymentFragment, "this$0");
                // Loading only starts the refresh spinner. The list, the total and the empty
                // layout keep their current state.
                if (billingResult2 instanceof Resource.Loading) {
                    SourceTypeItemBinding sourceTypeItemBinding = paymentFragment.binding;
                    if (sourceTypeItemBinding != null) {
                        ((SwipeRefreshLayout) sourceTypeItemBinding.refreshLayout).setRefreshing(true);
                    } else {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    // Success stops the spinner before it reads the payload. A null payments list
                    // therefore still ends the refresh but leaves the previous list, total and
                    // empty layout unchanged.
                    if (billingResult2 instanceof Resource.Success) {
                        SourceTypeItemBinding sourceTypeItemBinding2 = paymentFragment.binding;
                        if (sourceTypeItemBinding2 != null) {
                            ((SwipeRefreshLayout) sourceTypeItemBinding2.refreshLayout).setRefreshing(false);
                            if (((PaymentResponse) ((Resource.Success) billingResult2).data).getPayments() != null) {
                                List<PaymentsItem> payments = ((PaymentResponse) ((Resource.Success) billingResult2).data).getPayments();
                                SourceTypeItemBinding sourceTypeItemBinding3 = paymentFragment.binding;
                                if (sourceTypeItemBinding3 != null) {
                                    ((TextView) sourceTypeItemBinding3.totalText).setVisibility(View.VISIBLE);
                                    // The adapter is built with the payments and the fragment's
                                    // label map. Its monthTitle is set before setAdapter below, so
                                    // the title is already in place when the recycler attaches the
                                    // adapter.
                                    PaymentListAdapter paymentListAdapter = new PaymentListAdapter(payments, paymentFragment.labelMap);
                                    int i3 = paymentFragment.selectedMonth;
                                    Calendar instance = Calendar.getInstance();
                                    Locale locale = Locale.getDefault();
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM", locale);
                                    // selectedMonth is 1-based, but Calendar.MONTH (field 2) is
                                    // 0-based, hence the minus one. For example, selectedMonth 3
                                    // sets index 2, which "MMMM" formats as the full name of the
                                    // third month in the default locale. The title becomes that
                                    // name, a space and year. The Calendar keeps the current
                                    // year; the day is set to 1 and the month field is replaced.
                                    instance.set(instance.get(Calendar.YEAR), i3 - 1, 1);
                                    String format = simpleDateFormat.format(instance.getTime());
                                    // Only the month name comes from the Calendar. The year in the
                                    // title is the fragment's own year field, so the current year
                                    // that the Calendar holds never reaches the text.
                                    paymentListAdapter.monthTitle = format + ' ' + paymentFragment.year;
                                    SourceTypeItemBinding sourceTypeItemBinding4 = paymentFragment.binding;
                                    if (sourceTypeItemBinding4 != null) {
                                        ((RecyclerView) sourceTypeItemBinding4.recyclerView).setAdapter(paymentListAdapter);
                                        // The empty layout is hidden only after the new adapter is
                                        // attached, so an earlier error message stays visible
                                        // until data replaces it.
                                        SourceTypeItemBinding sourceTypeItemBinding5 = paymentFragment.binding;
                                        if (sourceTypeItemBinding5 != null) {
                                            ((LinearLayout) sourceTypeItemBinding5.emptyLayout).setVisibility(View.GONE);
                                        } else {
                                            Intrinsics.throwUninitialized("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                    } else if (billingResult2 instanceof Resource.Error) {
                        SourceTypeItemBinding sourceTypeItemBinding6 = paymentFragment.binding;
                        if (sourceTypeItemBinding6 != null) {
                            ((SwipeRefreshLayout) sourceTypeItemBinding6.refreshLayout).setRefreshing(false);
                            String message = ((Resource.Error) billingResult2).exception.getMessage();
                            if (message != null) {
                                // The total is made INVISIBLE, not GONE, so it keeps its space in
                                // the layout. The message is then put into the empty layout, which
                                // is made visible on top of or in place of the list.
                                SourceTypeItemBinding sourceTypeItemBinding7 = paymentFragment.binding;
                                if (sourceTypeItemBinding7 != null) {
                                    ((TextView) sourceTypeItemBinding7.totalText).setVisibility(View.INVISIBLE);
                                    SourceTypeItemBinding sourceTypeItemBinding8 = paymentFragment.binding;
                                    if (sourceTypeItemBinding8 != null) {
                                        ((TextView) sourceTypeItemBinding8.messageText).setText(message);
                                        SourceTypeItemBinding sourceTypeItemBinding9 = paymentFragment.binding;
                                        if (sourceTypeItemBinding9 != null) {
                                            ((LinearLayout) sourceTypeItemBinding9.emptyLayout).setVisibility(View.VISIBLE);
                                        } else {
                                            Intrinsics.throwUninitialized("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                    }
                }
                return;
            case 2:
                // Home dashboard: fills the headline stats, the occupancy figures, the last-update
                // label, the charts and alerts, the billing summary and the notification badge
                // from one NewDashboardResponse.
                HomeActivity homeActivity = (HomeActivity) this.target;
                Resource billingResult3 = (Resource) obj;
                Intrinsics.requireNonNullParam(homeActivity, "this$0");
                // Loading only starts the root pull-to-refresh spinner. All figures from the last
                // response stay visible.
                if (billingResult3 instanceof Resource.Loading) {
                    DashboardBinding dashboardBinding = homeActivity.binding;
                    if (dashboardBinding != null) {
                        dashboardBinding.rootSwipeRefresh.setRefreshing(true);
                    } else {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                } else if (billingResult3 instanceof Resource.Success) {
                    DashboardBinding dashboardBinding2 = homeActivity.binding;
                    if (dashboardBinding2 != null) {
                        // The empty or error text from a previous failure is hidden before any new
                        // data is bound.
                        dashboardBinding2.emptyText.setVisibility(View.GONE);
                        DashboardBinding dashboardBinding3 = homeActivity.binding;
                        if (dashboardBinding3 != null) {
                            dashboardBinding3.rootSwipeRefresh.setRefreshing(false);
                            NewDashboardResponse newDashboardResponse = (NewDashboardResponse) ((Resource.Success) billingResult3).data;
                            // The response is stored on the activity before setupCharts and
                            // setupAlerts run further down. Both are called without arguments.
                            homeActivity.dashboardResponse = newDashboardResponse;
                            DashboardBinding dashboardBinding4 = homeActivity.binding;
                            if (dashboardBinding4 != null) {
                                TextView textView = dashboardBinding4.titleText;
                                Data data = newDashboardResponse.getData();
                                GrossRevenueBookingSummary grossRevenueBookingSummary5;
                                // Each level of the chain may be null. When data or its revenue
                                // summary is missing, the title is set to null instead of the
                                // average room rate, and nothing throws.
                                textView.setText((data == null || (grossRevenueBookingSummary5 = data.getGrossRevenueBookingSummary()) == null) ? null : grossRevenueBookingSummary5.getAverageRoomRate());
                                DashboardBinding dashboardBinding5 = homeActivity.binding;
                                if (dashboardBinding5 != null) {
                                    TextView textView2 = dashboardBinding5.hintText;
                                    StringBuilder sb = new StringBuilder();
                                    Data data2 = newDashboardResponse.getData();
                                    // The hint is the total rooms, a space and the cached
                                    // data_rooms label. When data or occupancy is missing,
                                    // StringBuilder.append of a null object writes the text null.
                                    // For example, 40 total rooms and a label of rooms give "40
                                    // rooms".
                                    textView2.setText(sb.append((data2 == null || (occupancy = data2.getOccupancy()) == null) ? null : occupancy.getTotalRooms()).append(' ').append((String) homeActivity.getStringCache().get("data_rooms")).toString());
                                    Data data3 = newDashboardResponse.getData();
                                    Occupancy occupancy2;
                                    Double currentOccupancy = (data3 == null || (occupancy2 = data3.getOccupancy()) == null) ? null : occupancy2.getCurrentOccupancy();
                                    // Missing current occupancy shows a dash. The caption is not
                                    // updated on this path, so it keeps whatever it showed before.
                                    if (currentOccupancy == null) {
                                        DashboardBinding dashboardBinding6 = homeActivity.binding;
                                        if (dashboardBinding6 != null) {
                                            dashboardBinding6.valueText.setText("-");
                                        } else {
                                            Intrinsics.throwUninitialized("binding");
                                            throw null;
                                        }
                                    } else {
                                        DashboardBinding dashboardBinding7 = homeActivity.binding;
                                        if (dashboardBinding7 != null) {
                                            TextView textView3 = dashboardBinding7.valueText;
                                            Intrinsics.checkNotNullMessage(textView3, "binding.currentOccupancyTV");
                                            // The cast truncates toward zero, so 72.9 becomes
                                            // "72%" and 99.99 becomes "99%". The chain here
                                            // re-reads data and occupancy without null checks.
                                            // That works because a non-null currentOccupancy above
                                            // could only come from a non-null data and occupancy.
                                            textView3.setText(((int) newDashboardResponse.getData().getOccupancy().getCurrentOccupancy().doubleValue()) + "%");
                                            DashboardBinding dashboardBinding8 = homeActivity.binding;
                                            if (dashboardBinding8 != null) {
                                                // The caption is a space, an opening parenthesis,
                                                // the occupied rooms, a space, the data_rooms label
                                                // and a closing parenthesis. For example, 30
                                                // occupied rooms with the label rooms gives " (30
                                                // rooms)".
                                                dashboardBinding8.captionText.setText(" (" + newDashboardResponse.getData().getOccupancy().getOccupiedRooms() + ' ' + ((String) homeActivity.getStringCache().get("data_rooms")) + ')');
                                            } else {
                                                Intrinsics.throwUninitialized("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitialized("binding");
                                            throw null;
                                        }
                                    }
                                    Data data4 = newDashboardResponse.getData();
                                    String str2;
                                    // Missing data or a missing last-update value becomes an empty
                                    // string, so the button text is cleared rather than keeping
                                    // the previous value.
                                    if (data4 == null || (str2 = data4.getLastUpdateAt()) == null) {
                                        str2 = "";
                                    }
                                    DashboardBinding dashboardBinding9 = homeActivity.binding;
                                    if (dashboardBinding9 != null) {
                                        dashboardBinding9.buttonPrimary.setText(str2);
                                        // Any exception from chart or alert setup is reported and
                                        // then swallowed, so the billing summary and badge below
                                        // are still filled in. Both calls share one try block, so
                                        // a failure in setupCharts also skips setupAlerts.
                                        try {
                                            homeActivity.setupCharts();
                                            homeActivity.setupAlerts();
                                        } catch (Exception e) {
                                            ErrorLogger.report(e);
                                        }
                                        Data data5 = ((NewDashboardResponse) ((Resource.Success) billingResult3).data).getData();
                                        GrossRevenueBookingSummary grossRevenueBookingSummary4;
                                        String nextBillingDate;
                                        // A missing data block, revenue summary or billing date
                                        // becomes an empty string, which the date parsing below
                                        // then handles.
                                        if (data5 == null || (grossRevenueBookingSummary4 = data5.getGrossRevenueBookingSummary()) == null || (nextBillingDate = grossRevenueBookingSummary4.getNextBillingDate()) == null) {
                                            nextBillingDate = "";
                                        }
                                        Data data6 = ((NewDashboardResponse) ((Resource.Success) billingResult3).data).getData();
                                        GrossRevenueBookingSummary grossRevenueBookingSummary3;
                                        String pendingAmount;
                                        // str keeps its initial empty value unless every level
                                        // down to the pending amount is present. In that case the
                                        // second stat shows blank text instead of an amount from
                                        // an earlier response.
                                        if (!(data6 == null || (grossRevenueBookingSummary3 = data6.getGrossRevenueBookingSummary()) == null || (pendingAmount = grossRevenueBookingSummary3.getPendingAmount()) == null)) {
                                            str = pendingAmount;
                                        }
                                        DashboardBinding dashboardBinding10 = homeActivity.binding;
                                        if (dashboardBinding10 != null) {
                                            dashboardBinding10.secondStatItem.valueText.setText(str);
                                            String str3 = homeActivity.getStringCache().get("lbl_next_payment");
                                            DashboardBinding dashboardBinding11 = homeActivity.binding;
                                            if (dashboardBinding11 != null) {
                                                TextView textView4 = dashboardBinding11.secondStatItem.labelText;
                                                StringBuilder sb2 = new StringBuilder();
                                                sb2.append(str3).append(' ');
                                                Locale locale2 = Locale.getDefault();
                                                // The billing date is read as yyyy-MM-dd and
                                                // rewritten as a two-digit day, the full month name
                                                // in the device locale and a four-digit year. If the
                                                // text does not match the pattern, parse throws. The
                                                // exception is logged and the raw text is appended
                                                // unchanged.
                                                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", locale2);
                                                try {
                                                    Date parse = simpleDateFormat2.parse(nextBillingDate);
                                                    Locale locale3 = Locale.getDefault();
                                                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd MMMM yyyy", locale3);
                                                    if (parse != null) {
                                                        nextBillingDate = simpleDateFormat3.format(parse);
                                                    }
                                                } catch (Exception e2) {
                                                    ErrorLogger.log(e2);
                                                }
                                                textView4.setText(sb2.append(nextBillingDate).toString());
                                                Data data7 = ((NewDashboardResponse) ((Resource.Success) billingResult3).data).getData();
                                                Integer notificationCount;
                                                // A missing notification count is treated as 0. Only
                                                // a count above zero shows the badge, so zero or a
                                                // negative count hides it. For example, a count of 3
                                                // shows the badge with the text 3.
                                                int intValue = (data7 == null || (notificationCount = data7.getNotificationCount()) == null) ? 0 : notificationCount.intValue();
                                                if (intValue > 0) {
                                                    DashboardBinding dashboardBinding12 = homeActivity.binding;
                                                    if (dashboardBinding12 != null) {
                                                        dashboardBinding12.secondStatItem.badgeText.setVisibility(View.VISIBLE);
                                                        DashboardBinding dashboardBinding13 = homeActivity.binding;
                                                        if (dashboardBinding13 != null) {
                                                            dashboardBinding13.secondStatItem.badgeText.setText(String.valueOf(intValue));
                                                        } else {
                                                            Intrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    DashboardBinding dashboardBinding14 = homeActivity.binding;
                                                    if (dashboardBinding14 != null) {
                                                        dashboardBinding14.secondStatItem.badgeText.setVisibility(View.GONE);
                                                    } else {
                                                        Intrinsics.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitialized("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitialized("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                } else if (billingResult3 instanceof Resource.Error) {
                    DashboardBinding dashboardBinding15 = homeActivity.binding;
                    if (dashboardBinding15 != null) {
                        dashboardBinding15.rootSwipeRefresh.setRefreshing(false);
                        DashboardBinding dashboardBinding16 = homeActivity.binding;
                        if (dashboardBinding16 != null) {
                            dashboardBinding16.emptyText.setVisibility(View.VISIBLE);
                            String message2 = ((Resource.Error) billingResult3).exception.getMessage();
                            if (message2 != null) {
                                DashboardBinding dashboardBinding17 = homeActivity.binding;
                                if (dashboardBinding17 != null) {
                                    dashboardBinding17.emptyText.setText(message2);
                                } else {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                }
                return;
            case 3:
                // Dashboard reload trigger: a true value resets the loading flag and reloads the
                // dashboard, and false does nothing.
                NewDashboardActivity newDashboardActivity = (NewDashboardActivity) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.requireNonNullParam(newDashboardActivity, "this$0");
                // Rejects a null Boolean before it is unboxed on the next line.
                Intrinsics.checkNotNullMessage(bool, "it");
                if (bool.booleanValue()) {
                    NewDashboardViewModel dashboardViewModel = newDashboardActivity.dashboardViewModel();
                    MutableLiveData<Boolean> mutableLiveData = dashboardViewModel.loadingState;
                    // The view model's loadingState may be null. In that case the reset is
                    // skipped, but the refresh and the load still run. setValue is allowed here
                    // because the callback is already on the main thread.
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(false);
                    }
                    newDashboardActivity.refreshDashboard();
                    // After the refresh, the dashboard is loaded for the monthly period, which is
                    // the only period this branch ever requests.
                    newDashboardActivity.loadDashboard("monthly");
                    return;
                }
                return;
            case 4:
                // Writes the emitted String, unchanged, into the total net revenue text of the
                // monthly dashboard.
                MonthlyDashboardFragment monthlyDashboardFragment = (MonthlyDashboardFragment) this.target;
                String str4 = (String) obj;
                ItemActionListener itemActionListener = MonthlyDashboardFragment.sharedStore;
                Intrinsics.requireNonNullParam(monthlyDashboardFragment, "this$0");
                // This binding is checked like the others, but the thrown name here is
                // viewBinding.
                BookingDetailBinding bookingDetailBinding = monthlyDashboardFragment.binding;
                if (bookingDetailBinding != null) {
                    bookingDetailBinding.netAndGrossLayout.totalNetRevenue.setText(str4);
                    return;
                } else {
                    Intrinsics.throwUninitialized("viewBinding");
                    throw null;
                }
            case 5:
                // Writes the emitted String, unchanged, into the amount text of the monthly gross
                // revenue item.
                MonthlyGrossRevenueFragment monthlyGrossRevenueFragment = (MonthlyGrossRevenueFragment) this.target;
                String str5 = (String) obj;
                int i6 = MonthlyGrossRevenueFragment.DEFAULT_INDEX3;
                Intrinsics.requireNonNullParam(monthlyGrossRevenueFragment, "this$0");
                MonthlyGrossRevenueBinding monthlyGrossRevenueBinding = monthlyGrossRevenueFragment.monthlyGrossRevenueBinding;
                if (monthlyGrossRevenueBinding != null) {
                    monthlyGrossRevenueBinding.revenueItem.amountText.setText(str5);
                    return;
                } else {
                    Intrinsics.throwUninitialized("monthlyGrossRevenueBinding");
                    throw null;
                }
            case 6:
                // Property reviews: a Success fills the rating summary, the lost-opportunity card,
                // the review list, the rating trend chart, the status filter and the top strength
                // and issue lists from a single ReviewData.
                PropertyReviewFragment propertyReviewFragment = (PropertyReviewFragment) this.target;
                Resource billingResult4 = (Resource) obj;
                int i7 = PropertyReviewFragment.DEFAULT_TYPE;
                Intrinsics.requireNonNullParam(propertyReviewFragment, "this$0");
                // Loading only starts the swipe-refresh spinner.
                if (billingResult4 instanceof Resource.Loading) {
                    FragmentPropertyReviewBinding fragmentPropertyReviewBinding = propertyReviewFragment.binding;
                    if (fragmentPropertyReviewBinding != null) {
                        fragmentPropertyReviewBinding.swipeRefresh.setRefreshing(true);
                    } else {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                } else if (billingResult4 instanceof Resource.Success) {
                    FragmentPropertyReviewBinding fragmentPropertyReviewBinding2 = propertyReviewFragment.binding;
                    if (fragmentPropertyReviewBinding2 != null) {
                        fragmentPropertyReviewBinding2.swipeRefresh.setRefreshing(false);
                        // Every section below starts from the same data8 and is skipped on its own
                        // when data8 or that section's part is null. A partial payload therefore
                        // updates only the sections it contains and leaves the others as they
                        // were.
                        ReviewData data8 = ((PropertyReviewResponse) ((Resource.Success) billingResult4).data).getData();
                        Integer num;
                        if (data8 == null || (num = data8.getTotalRatings()) == null) {
                            num = 0;
                        }
                        // reviewOffset is set to the total ratings count, or to 0 when data8 or
                        // the count is missing.
                        propertyReviewFragment.reviewOffset = num.intValue();
                        PropertyRatingData propertyRatingData;
                        if (!(data8 == null || (propertyRatingData = data8.getPropertyRatingData()) == null)) {
                            FragmentPropertyReviewBinding fragmentPropertyReviewBinding3 = propertyReviewFragment.binding;
                            if (fragmentPropertyReviewBinding3 != null) {
                                fragmentPropertyReviewBinding3.propertyRatingTv.setText(String.valueOf(propertyRatingData.getRating()));
                                FragmentPropertyReviewBinding fragmentPropertyReviewBinding4 = propertyReviewFragment.binding;
                                if (fragmentPropertyReviewBinding4 != null) {
                                    fragmentPropertyReviewBinding4.propertyRatingDescTv.setText(propertyRatingData.getRatingDescription());
                                    FragmentPropertyReviewBinding fragmentPropertyReviewBinding5 = propertyReviewFragment.binding;
                                    if (fragmentPropertyReviewBinding5 != null) {
                                        // Color.parseColor accepts forms such as #RRGGBB and
                                        // #AARRGGBB and throws IllegalArgumentException for any
                                        // other text. Nothing in this method catches it, so the
                                        // exception leaves onChanged and none of the later
                                        // sections run.
                                        fragmentPropertyReviewBinding5.propertyRatingDescTv.setTextColor(Color.parseColor(propertyRatingData.getDescriptionColorCode()));
                                        // The total-ratings line is written only when the
                                        // fragment's description template is non-empty and
                                        // contains #. Every # is replaced with the rating block's
                                        // total count, so "Based on # reviews" with 120 becomes
                                        // "Based on 120 reviews". A template without # leaves the
                                        // view unchanged.
                                        if (!TextUtils.isEmpty(propertyReviewFragment.reviewDescText)) {
                                            String str6 = propertyReviewFragment.reviewDescText;
                                            if (str6 != null && StringsKt.contains(str6, "#", false)) {
                                                FragmentPropertyReviewBinding fragmentPropertyReviewBinding6 = propertyReviewFragment.binding;
                                                if (fragmentPropertyReviewBinding6 != null) {
                                                    String str9 = propertyReviewFragment.reviewDescText;
                                                    fragmentPropertyReviewBinding6.propertyTotalRatingTv.setText(str9 != null ? StringsKt.replace(str9, "#", String.valueOf(propertyRatingData.getTotalRatings()), false) : null);
                                                } else {
                                                    Intrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitialized("binding");
                                throw null;
                            }
                        }
                        PropertySuggestion propertySuggestion;
                        // The lost-opportunity card sets its title, amount, amount color and
                        // description in that order. A color code that fails to parse throws after
                        // the title and amount have already been set.
                        if (!(data8 == null || (propertySuggestion = data8.getPropertySuggestion()) == null)) {
                            FragmentPropertyReviewBinding fragmentPropertyReviewBinding7 = propertyReviewFragment.binding;
                            if (fragmentPropertyReviewBinding7 != null) {
                                fragmentPropertyReviewBinding7.opportunityLostTitleTv.setText(propertySuggestion.getTitle());
                                FragmentPropertyReviewBinding fragmentPropertyReviewBinding8 = propertyReviewFragment.binding;
                                if (fragmentPropertyReviewBinding8 != null) {
                                    fragmentPropertyReviewBinding8.opportunityLostValueTv.setText(propertySuggestion.getAmount());
                                    FragmentPropertyReviewBinding fragmentPropertyReviewBinding9 = propertyReviewFragment.binding;
                                    if (fragmentPropertyReviewBinding9 != null) {
                                        fragmentPropertyReviewBinding9.opportunityLostValueTv.setTextColor(Color.parseColor(propertySuggestion.getColorCode()));
                                        FragmentPropertyReviewBinding fragmentPropertyReviewBinding10 = propertyReviewFragment.binding;
                                        if (fragmentPropertyReviewBinding10 != null) {
                                            fragmentPropertyReviewBinding10.opportunityLostDescTv.setText(propertySuggestion.getDescription());
                                        } else {
                                            Intrinsics.throwUninitialized("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitialized("binding");
                                throw null;
                            }
                        }
                        List<ReviewAndCommentItem> reviewAndComment;
                        Activity activity;
                        // The review list is skipped when the fragment has no activity, because
                        // getActivity returns null while the fragment is detached. runOnUiThread
                        // runs the action at once when called on the main thread, which is where
                        // this callback already is.
                        if (!(data8 == null || (reviewAndComment = data8.getReviewAndComment()) == null || (activity = propertyReviewFragment.getActivity()) == null)) {
                            activity.runOnUiThread(new DeferredActionRunnable(reviewAndComment, propertyReviewFragment, 8));
                        }
                        List<ReviewsGraph> reviewsGraph;
                        if (!(data8 == null || (reviewsGraph = data8.getReviewsGraph()) == null)) {
                            FragmentPropertyReviewBinding fragmentPropertyReviewBinding11 = propertyReviewFragment.binding;
                            if (fragmentPropertyReviewBinding11 != null) {
                                LineChart lineChart = fragmentPropertyReviewBinding11.reviewLineChart;
                                Intrinsics.checkNotNullMessage(lineChart, "binding.reviewLineChart");
                                // An empty graph list only sets the no-data text to empty. Any
                                // data already set on the chart is left in place.
                                if (!reviewsGraph.isEmpty()) {
                                    // These three lists hold the plotted points, the x-axis label
                                    // text and the items handed to ChartStyler.setupLineChart.
                                    ArrayList<Entry> arrayList = new ArrayList<>();
                                    ArrayList<String> arrayList2 = new ArrayList<>();
                                    ArrayList arrayList3 = new ArrayList();
                                    if (!reviewsGraph.isEmpty()) {
                                        int i8 = 0;
                                        // The x value is the item's position in the list, not its
                                        // month. Three items give points at x 0, 1 and 2, and the
                                        // label at the same index in arrayList2 names each one. A
                                        // null average rating is plotted as 0.
                                        for (ReviewsGraph graph : reviewsGraph) {
                                            int i9 = i8 + 1;
                                            try {
                                                arrayList2.add(String.valueOf(graph.getMonth()));
                                                float f2 = (float) i8;
                                                Double averageRating = graph.getAverageRating();
                                                if (averageRating != null) {
                                                    f = (float) averageRating.doubleValue();
                                                } else {
                                                    f = 0.0f;
                                                }
                                                arrayList.add(new Entry(f2, f));
                                            } catch (Exception e5) {
                                                float f3 = (float) i8;
                                                Double averageRating2 = graph.getAverageRating();
                                                arrayList.add(new Entry(f3, averageRating2 != null ? (float) averageRating2.doubleValue() : 0.0f));
                                            }
                                            // Each styler item gets the rating as text from
                                            // String.valueOf, so a null rating becomes the string
                                            // null, paired with the month.
                                            arrayList3.add(new MarketAnalysisData(String.valueOf(graph.getAverageRating()), graph.getMonth(), null, 4));
                                            i8 = i9;
                                        }
                                    }
                                    // The x-axis settings below are applied after setupLineChart.
                                    // For any setting that both touch, the values set here are the
                                    // ones left on the chart.
                                    ChartStyler.setupLineChart(lineChart, lineChart.getContext(), arrayList3, null, "", 4);
                                    lineChart.getXAxis().setValueFormatter(new ChartXAxisFormatter(arrayList2));
                                    lineChart.getXAxis().setGranularityEnabled(true);
                                    XAxis xAxis = lineChart.getXAxis();
                                    Objects.requireNonNull(xAxis);
                                    // X-axis grid lines are drawn dashed, with 10-unit dashes and
                                    // 2-unit gaps starting at phase 1.
                                    float[] fArr = {10.0f, 2.0f};
                                    xAxis.enableGridDashedLine(fArr[0], fArr[1], 1.0f);
                                    // With granularity on and set to 1, axis labels fall only on
                                    // whole x values, so each label matches exactly one index in
                                    // the month list.
                                    lineChart.getXAxis().setGranularity(1.0f);
                                    lineChart.getXAxis().setTextSize(8.0f);
                                    // The labels are rotated by -60 degrees, and the extra bottom
                                    // offset leaves room for the slanted text.
                                    lineChart.setExtraBottomOffset(5.0f);
                                    lineChart.getXAxis().setAxisLineWidth(0.3f);
                                    lineChart.getXAxis().setLabelRotationAngle(-60.0f);
                                    // Asks for as many labels as there are months. For example, 12
                                    // graph items request 12 labels.
                                    lineChart.getXAxis().setLabelCount(arrayList2.size());
                                    // Pinch and double-tap scaling are turned off so the chart
                                    // stays at its fitted range.
                                    lineChart.setScaleEnabled(false);
                                    LineDataSet dataSet = new LineDataSet(arrayList, "");
                                    ChartStyler.styleDataSet(dataSet, lineChart.getContext(), R.color.orange300, R.color.orange300, true);
                                    ArrayList<ILineDataSet> arrayList4 = new ArrayList<>();
                                    arrayList4.add(dataSet);
                                    // The chart gets a new LineData holding just the one data set,
                                    // replacing any earlier data. invalidate then schedules a
                                    // redraw.
                                    lineChart.setData(new LineData(arrayList4));
                                    lineChart.invalidate();
                                } else {
                                    lineChart.setNoDataText("");
                                }
                            } else {
                                Intrinsics.throwUninitialized("binding");
                                throw null;
                            }
                        }
                        List<String> propertyQualityStatus;
                        if (!(data8 == null || (propertyQualityStatus = data8.getPropertyQualityStatus()) == null)) {
                            // filterLabels is replaced on every success. statusFilter gets a
                            // default only when it equals the empty string, so a non-empty value
                            // survives refreshes. A null statusFilter is not equal to the empty
                            // string under Kotlin's equals, so it stays null. The default is the
                            // first label, or empty when the list is empty or its first entry is
                            // null.
                            propertyReviewFragment.filterLabels = propertyQualityStatus;
                            if (StringsKt.equals(propertyReviewFragment.statusFilter, "", false)) {
                                List<String> list = propertyReviewFragment.filterLabels;
                                if (list != null && !list.isEmpty()) {
                                    String str7 = list.get(0);
                                    if (str7 != null) {
                                        str = str7;
                                    }
                                }
                                propertyReviewFragment.statusFilter = str;
                            }
                            FragmentPropertyReviewBinding fragmentPropertyReviewBinding12 = propertyReviewFragment.binding;
                            if (fragmentPropertyReviewBinding12 != null) {
                                fragmentPropertyReviewBinding12.filterAllStatus.setText(propertyReviewFragment.statusFilter);
                            } else {
                                Intrinsics.throwUninitialized("binding");
                                throw null;
                            }
                        }
                        PropertyHighLight propertyHighLight;
                        if (!(data8 == null || (propertyHighLight = data8.getPropertyHighLight()) == null)) {
                            // Top strengths: the title is hidden for a null or empty list and
                            // shown otherwise. In both cases a new adapter is set with that list,
                            // so the previous adapter is always replaced.
                            List<PropertyHighLightData> topFiveGood = propertyHighLight.getTopFiveGood();
                            if (topFiveGood == null || topFiveGood.isEmpty()) {
                                FragmentPropertyReviewBinding fragmentPropertyReviewBinding13 = propertyReviewFragment.binding;
                                if (fragmentPropertyReviewBinding13 != null) {
                                    fragmentPropertyReviewBinding13.propertyTopTitleTv.setVisibility(View.GONE);
                                } else {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                FragmentPropertyReviewBinding fragmentPropertyReviewBinding14 = propertyReviewFragment.binding;
                                if (fragmentPropertyReviewBinding14 != null) {
                                    fragmentPropertyReviewBinding14.propertyTopTitleTv.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                }
                            }
                            // The strengths adapter receives the good list, null for issues and
                            // true. The issues section below does the reverse, passing null for
                            // good items and false.
                            PropertyHighlightAdapter propertyHighlightAdapter = new PropertyHighlightAdapter(topFiveGood, null, true);
                            FragmentPropertyReviewBinding fragmentPropertyReviewBinding15 = propertyReviewFragment.binding;
                            if (fragmentPropertyReviewBinding15 != null) {
                                fragmentPropertyReviewBinding15.topPropertyRCV.setAdapter(propertyHighlightAdapter);
                            } else {
                                Intrinsics.throwUninitialized("binding");
                                throw null;
                            }
                        }
                        PropertyHighLight propertyHighLight2;
                        if (!(data8 == null || (propertyHighLight2 = data8.getPropertyHighLight()) == null)) {
                            // Top issues follow the same rule as strengths: the title hides for a
                            // null or empty list, and a new adapter is still set.
                            List<PropertyHighLightData> topFiveIssues = propertyHighLight2.getTopFiveIssues();
                            if (topFiveIssues == null || topFiveIssues.isEmpty()) {
                                FragmentPropertyReviewBinding fragmentPropertyReviewBinding16 = propertyReviewFragment.binding;
                                if (fragmentPropertyReviewBinding16 != null) {
                                    fragmentPropertyReviewBinding16.propertyTopIssueTitleTv.setVisibility(View.GONE);
                                } else {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                FragmentPropertyReviewBinding fragmentPropertyReviewBinding17 = propertyReviewFragment.binding;
                                if (fragmentPropertyReviewBinding17 != null) {
                                    fragmentPropertyReviewBinding17.propertyTopIssueTitleTv.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                }
                            }
                            PropertyHighlightAdapter propertyHighlightAdapter2 = new PropertyHighlightAdapter(null, topFiveIssues, false);
                            FragmentPropertyReviewBinding fragmentPropertyReviewBinding18 = propertyReviewFragment.binding;
                            if (fragmentPropertyReviewBinding18 != null) {
                                fragmentPropertyReviewBinding18.topPropertyIssueRCV.setAdapter(propertyHighlightAdapter2);
                            } else {
                                Intrinsics.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                } else if (billingResult4 instanceof Resource.Error) {
                    FragmentPropertyReviewBinding fragmentPropertyReviewBinding19 = propertyReviewFragment.binding;
                    if (fragmentPropertyReviewBinding19 != null) {
                        fragmentPropertyReviewBinding19.swipeRefresh.setRefreshing(false);
                    } else {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                }
                return;
            case 7:
                // Starts a chat: a Success payload either opens InitiateChatActivity or explains
                // in an alert why the chat could not start.
                BaseChatActivity baseChatActivity = (BaseChatActivity) this.target;
                Resource billingResult5 = (Resource) obj;
                Intrinsics.requireNonNullParam(baseChatActivity, "this$0");
                // Loading shows the activity's loading indicator. Both other outcomes call
                // dismissProgressDialog first.
                if (billingResult5 instanceof Resource.Loading) {
                    baseChatActivity.showLoading();
                } else if (billingResult5 instanceof Resource.Error) {
                    baseChatActivity.dismissProgressDialog();
                    // The error alert has an empty title, the exception message as its body, the
                    // cached ok label and an empty second button label.
                    baseChatActivity.showAlertDialog("", ((Resource.Error) billingResult5).exception.getMessage(), (String) baseChatActivity.getStringCache().get("ok"), "", UnitFunction.instance, UnitLambda.INSTANCE);
                } else if (billingResult5 instanceof Resource.Success) {
                    baseChatActivity.dismissProgressDialog();
                    // Success is decided in two steps. A non-empty error inside the nested
                    // response shows that error. Otherwise a missing booking id shows the generic
                    // failure alert. Only a present booking id leads to the chat screen.
                    Response chatResponse = ((InitiateChatData) ((Resource.Success) billingResult5).data).getResponse();
                    String error = chatResponse != null ? chatResponse.getError() : null;
                    if (error == null || error.length() == 0) {
                        if (((InitiateChatData) ((Resource.Success) billingResult5).data).getBookingId() == null) {
                            baseChatActivity.showAlertDialog("", baseChatActivity.getStringCache().get("api_fail_generic_message"), (String) baseChatActivity.getStringCache().get("ok"), "", UnitFunction.instance, UnitFunction.instance);
                        } else {
                            Intent intent = new Intent(baseChatActivity, InitiateChatActivity.class);
                            // The whole InitiateChatData goes to the next screen as a Parcelable
                            // extra under the key initiateChatResponse. The cast requires that
                            // type to implement Parcelable.
                            intent.putExtra("initiateChatResponse", (Parcelable) ((Resource.Success) billingResult5).data);
                            String bookingId = ((InitiateChatData) ((Resource.Success) billingResult5).data).getBookingId();
                            String checkInDate = ((InitiateChatData) ((Resource.Success) billingResult5).data).getCheckInDate();
                            String checkOutDate = ((InitiateChatData) ((Resource.Success) billingResult5).data).getCheckOutDate();
                            // The analytics event is sent only when source is non-empty. An empty
                            // source still opens the chat, just without tracking.
                            if ((baseChatActivity.source.length() > 0 ? 1 : 0) != 0) {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("source", baseChatActivity.source);
                                // A null booking id and null dates become empty strings before
                                // they are stored, so the event map never holds null values.
                                if (bookingId == null) {
                                    bookingId = "";
                                }
                                hashMap.put("booking_id", bookingId);
                                if (checkInDate == null) {
                                    checkInDate = "";
                                }
                                // Dates arrive as yyyy-MM-dd and are sent as dd/MM/yyyy. When
                                // parsing fails, the exception is logged and the date text is sent
                                // unchanged.
                                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                try {
                                    Date parse2 = simpleDateFormat4.parse(checkInDate);
                                    SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                                    if (parse2 != null) {
                                        checkInDate = simpleDateFormat5.format(parse2);
                                    }
                                } catch (Exception e3) {
                                    ErrorLogger.log(e3);
                                }
                                hashMap.put("check_in_date", checkInDate == null ? "" : checkInDate);
                                if (checkOutDate == null) {
                                    checkOutDate = "";
                                }
                                SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                try {
                                    Date parse3 = simpleDateFormat6.parse(checkOutDate);
                                    SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                                    if (parse3 != null) {
                                        checkOutDate = simpleDateFormat7.format(parse3);
                                    }
                                } catch (Exception e4) {
                                    ErrorLogger.log(e4);
                                }
                                hashMap.put("check_out_date", checkOutDate == null ? "" : checkOutDate);
                                // The event chat initiate clicked carries four keys: source,
                                // booking_id, check_in_date and check_out_date.
                                baseChatActivity.getAnalyticsUtil().trackEvent("chat initiate clicked", hashMap);
                            }
                            // The chat screen is started after any tracking. The intent already
                            // carries the full response.
                            baseChatActivity.startActivity(intent);
                        }
                    } else {
                        // This branch runs only when the nested error is non-empty, which means
                        // getResponse returned a non-null value. The alert body is therefore that
                        // error text.
                        baseChatActivity.showAlertDialog("", ((InitiateChatData) ((Resource.Success) billingResult5).data).getResponse() == null ? null : ((InitiateChatData) ((Resource.Success) billingResult5).data).getResponse().getError(), (String) baseChatActivity.getStringCache().get("ok"), "", NonNullCheckLambda.INSTANCE, UnitFunction.instance);
                    }
                }
                return;
            case 8:
                // Property header: sets the property name and dropdown visibility and click
                // handling from the number of sites in the property list.
                RedPartnerHomeActivity redPartnerHomeActivity = (RedPartnerHomeActivity) this.target;
                Resource billingResult6 = (Resource) obj;
                int i11 = RedPartnerHomeActivity.CLASS_INIT;
                Intrinsics.requireNonNullParam(redPartnerHomeActivity, "this$0");
                // Loading and Error leave the header exactly as it is. Only a Success changes it.
                if ((billingResult6 instanceof Resource.Loading) || (billingResult6 instanceof Resource.Error)) {
                    return;
                }
                if (!(billingResult6 instanceof Resource.Success)) {
                    return;
                }
                Collection sites = ((PropertyListResponse) ((Resource.Success) billingResult6).data).getSites();
                // A null or empty site list hides both the property name and the dropdown arrow.
                if (sites == null || sites.isEmpty()) {
                    ActivityRedPartnerHomeBinding activityRedPartnerHomeBinding = redPartnerHomeActivity.binding;
                    if (activityRedPartnerHomeBinding != null) {
                        View view = activityRedPartnerHomeBinding.propertyNameTv;
                        Intrinsics.checkNotNullMessage(view, "binding.propertyNameTV");
                        view.setVisibility(View.GONE);
                        ActivityRedPartnerHomeBinding activityRedPartnerHomeBinding2 = redPartnerHomeActivity.binding;
                        if (activityRedPartnerHomeBinding2 != null) {
                            View view2 = activityRedPartnerHomeBinding2.imgDropDown;
                            Intrinsics.checkNotNullMessage(view2, "binding.imgDropDown");
                            view2.setVisibility(View.GONE);
                            return;
                        }
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                } else if (((PropertyListResponse) ((Resource.Success) billingResult6).data).getSites().size() > 1) {
                    ActivityRedPartnerHomeBinding activityRedPartnerHomeBinding3 = redPartnerHomeActivity.binding;
                    if (activityRedPartnerHomeBinding3 != null) {
                        View view3 = activityRedPartnerHomeBinding3.imgDropDown;
                        Intrinsics.checkNotNullMessage(view3, "binding.imgDropDown");
                        view3.setVisibility(View.VISIBLE);
                        ActivityRedPartnerHomeBinding activityRedPartnerHomeBinding4 = redPartnerHomeActivity.binding;
                        if (activityRedPartnerHomeBinding4 != null) {
                            View view4 = activityRedPartnerHomeBinding4.propertyNameTv;
                            Intrinsics.checkNotNullMessage(view4, "binding.propertyNameTV");
                            view4.setVisibility(View.VISIBLE);
                            ClickListener dispatchClickListener = new ClickListener(redPartnerHomeActivity, 25);
                            ActivityRedPartnerHomeBinding activityRedPartnerHomeBinding5 = redPartnerHomeActivity.binding;
                            if (activityRedPartnerHomeBinding5 != null) {
                                activityRedPartnerHomeBinding5.propertyNameTv.setOnClickListener(dispatchClickListener);
                                ActivityRedPartnerHomeBinding activityRedPartnerHomeBinding6 = redPartnerHomeActivity.binding;
                                if (activityRedPartnerHomeBinding6 != null) {
                                    activityRedPartnerHomeBinding6.imgDropDown.setOnClickListener(dispatchClickListener);
                                } else {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    ActivityRedPartnerHomeBinding activityRedPartnerHomeBinding7 = redPartnerHomeActivity.binding;
                    if (activityRedPartnerHomeBinding7 != null) {
                        View view5 = activityRedPartnerHomeBinding7.imgDropDown;
                        Intrinsics.checkNotNullMessage(view5, "binding.imgDropDown");
                        view5.setVisibility(View.GONE);
                        ActivityRedPartnerHomeBinding activityRedPartnerHomeBinding8 = redPartnerHomeActivity.binding;
                        if (activityRedPartnerHomeBinding8 != null) {
                            View view6 = activityRedPartnerHomeBinding8.propertyNameTv;
                            Intrinsics.checkNotNullMessage(view6, "binding.propertyNameTV");
                            view6.setVisibility(View.VISIBLE);
                            ActivityRedPartnerHomeBinding activityRedPartnerHomeBinding9 = redPartnerHomeActivity.binding;
                            if (activityRedPartnerHomeBinding9 != null) {
                                activityRedPartnerHomeBinding9.propertyNameTv.setOnClickListener(null);
                            } else {
                                Intrinsics.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                }
                return;
            case 9:
                // The Boolean is never read. Every emission, true or false, refreshes the panel.
                FlagPanel flagSink = (FlagPanel) this.target;
                Boolean bool2 = (Boolean) obj;
                flagSink.refresh();
                return;
            // The emitted value is cast to a raw List and passed to setItems. Its element type is
            // not checked here.
            case 10:
                ((ViewModelHolder) this.target).setItems((List) obj);
                return;
            case 11:
                // Only true calls shouldActivityFinish. False is ignored.
                MemberListFragment flagSink2 = (MemberListFragment) this.target;
                Boolean bool3 = (Boolean) obj;
                Objects.requireNonNull(flagSink2);
                if (bool3.booleanValue()) {
                    flagSink2.shouldActivityFinish();
                    return;
                }
                return;
            case 12:
                // The deleted-message notice and the refresh happen only when the value is true
                // and canDelete also returns true. The notice is shown before the refresh.
                MessageDeleteHandler messageDeleteHandler = (MessageDeleteHandler) this.target;
                Boolean bool4 = (Boolean) obj;
                Objects.requireNonNull(messageDeleteHandler);
                if (bool4.booleanValue() && messageDeleteHandler.canDelete()) {
                    messageDeleteHandler.showMessage(R.string.sb_text_original_message_deleted);
                    messageDeleteHandler.refresh();
                    return;
                }
                return;
            // The emitted String is ignored. Each emission refreshes the view model.
            case 13:
                ToggleViewModel toggleViewModel = (ToggleViewModel) this.target;
                String str8 = (String) obj;
                toggleViewModel.refresh();
                return;
            case 14:
                // Only true refreshes the sink. False is ignored.
                ToggleSink toggleSink = (ToggleSink) this.target;
                Boolean bool5 = (Boolean) obj;
                Objects.requireNonNull(toggleSink);
                if (bool5.booleanValue()) {
                    toggleSink.refresh();
                    return;
                }
                return;
            // The emitted value is cast to OpenChannel and passed to bindHeader, so each channel
            // update redraws the header.
            case 15:
                ((HeaderComponent) this.target).bindHeader((OpenChannel) obj);
                return;
            // The Boolean is ignored. Every emission refreshes the host fragment.
            case 16:
                HostFragment hostFragment = (HostFragment) this.target;
                Boolean bool6 = (Boolean) obj;
                hostFragment.refresh();
                return;
            // Any id outside 0 to 16 ends up here. The target must then be an
            // OpenChannelModerationFragment, and only a true value calls shouldActivityFinish.
            default:
                OpenChannelModerationFragment openChannelModerationFragment = (OpenChannelModerationFragment) this.target;
                Boolean bool7 = (Boolean) obj;
                int i18 = OpenChannelModerationFragment.DEFAULT_FLAG;
                Objects.requireNonNull(openChannelModerationFragment);
                if (bool7.booleanValue()) {
                    openChannelModerationFragment.shouldActivityFinish();
                    return;
                }
                return;
        }
    }
}
