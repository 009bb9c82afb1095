/*
 * Drives a property's ratings and reviews screen: it binds the layout, fills its texts from the
 * label map and loads pages of reviews for the current property through CustomerReviewViewModel.
 * Status, rating and check-in filters live in fields that the sheet and date callbacks update.
 * Each filter change restores page 1 with an empty list and calls fetchReviews, which turns the
 * fields into a query map and launches the request in the ViewModel's scope. Arguments are read in
 * onCreate, binding exists from onCreateView and reviewFilter from onViewCreated, so callbacks
 * using them need those steps done first.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.request.ReviewFilter;
import com.belmelio.grow.app.ui.dashboard.ReviewActivity;
import com.belmelio.grow.app.data.model.response.ReviewAndCommentItem;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.CustomerReviewViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Implements several callback interfaces so the sheets it opens, which receive this instance
 * through static fields, can call back into it.
 */
public final class PropertyReviewFragment extends BaseFragment3 implements RatingListener, RefreshListener2, MessageCallback2, DateSelectListener, PromptCallback, ScrollListener {

    /**
     * Cleared in both onDestroyView and clearViewCache, so views cached from one view hierarchy
     * are dropped when that view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Sent as the status query parameter when non-empty; loadData sets it to the published-status
     * label and onMessage replaces it with the chosen status.
     */
    public String statusFilter = "";
    /**
     * The value "all" (or an empty value) leaves the rating parameter out of the query; any other
     * value, e.g. "4", is sent as rating=4.
     */
    public String ratingFilter = "all";
    public String reviewDescText = "";
    public String reviewLabel = "";
    public List<String> filterLabels;
    /**
     * One-based page number sent with every request; each filter change sets it back to 1 before
     * fetching.
     */
    public int page = 1;
    public static final int DEFAULT_TYPE = 0;
    /**
     * Created in onViewCreated; onRangeSelected throws UninitializedPropertyAccessException if it
     * runs before then.
     */
    public ReviewFilter reviewFilter;
    /**
     * Check-in bounds, sent only when non-empty. They start empty, can become null through
     * readArguments or the first range option, and fetchReviews treats null as empty.
     */
    public String checkInFrom = "";
    public String checkInTo = "";
    /**
     * Index into dateFilterOptions for the date label. It starts at 1, the range option that takes
     * its dates from the fragment arguments (see onRangeSelected).
     */
    public int dateFilterIndex = 1;
    /**
     * Filled from the comma-separated date list label; the list object is final, so only its
     * contents change.
     */
    public final ArrayList<String> dateFilterOptions = new ArrayList<>();
    /**
     * Loaded reviews; cleared together with page and reviewOffset whenever the filters change, so
     * paging starts over from an empty list.
     */
    public ArrayList<ReviewAndCommentItem> reviews = new ArrayList<>();
    public int reviewOffset;

    public PropertyReviewFragment() {
        // Lazily resolved CustomerReviewViewModel scoped to this fragment (by viewModels()), made by
        // the Hilt activity's factory (the fragment has no Hilt base of its own). Nothing is created here; the ViewModel is built or taken from the store on the first getValue.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CustomerReviewViewModel.class), this::getViewModelStore,
                () -> requireActivity().getDefaultViewModelProviderFactory(), this::getDefaultViewModelCreationExtras);
    }

    /**
     * Returns the label keys this screen declares; loadData looks most of them up in
     * StringsHolder, where get returns null for a key the map lacks.
     */
    @Override
    public String[] getLabelKeys() {
        return new String[]{"lbl_rating_history_title", "lbl_rating_history_desc", "lbl_property_rating", "lbl_highest_rating", "lbl_review_desc", "lbl_property_review", "lbl_review", "review_rating_star_filters", "lbl_property_highlight", "lbl_property_hightlight_desc", "lbl_top_good_title", "lbl_top_issues_title", "new_review_filter_date_list", "fl_all_ratings", "lbl_published_API"};
    }

    /**
     * Reads binding, so it needs onCreateView to have run. It fills the fixed texts, sets the
     * default status filter, builds the date options, shows the current date label and requests
     * the first page.
     */
    @Override
    public void loadData() {
        String arrList;
        // Replaces the status filter, so the first request is filtered by the published status; if
        // the label is missing, statusFilter becomes null and fetchReviews sends no status.
        statusFilter = StringsHolder.get("lbl_published_API");
        binding.filterAllRating.setText(StringsHolder.get("fl_all_ratings"));
        reviewDescText = StringsHolder.get("lbl_review_desc");
        reviewLabel = StringsHolder.get("lbl_review");
        binding.noDataTV.setText(StringsHolder.get("no_data_available"));
        binding.ratingTitleTv.setText(StringsHolder.get("lbl_rating_history_title"));
        binding.ratingDescTv.setText(StringsHolder.get("lbl_rating_history_desc"));
        binding.propertyRatingTv.setText(StringsHolder.get("lbl_property_rating"));
        binding.propertyRatingDescTv.setText(StringsHolder.get("lbl_highest_rating"));
        binding.propertyReviewTitleTv.setText(StringsHolder.get("lbl_property_review"));
        binding.propertyHighlightTitleTv.setText(StringsHolder.get("lbl_property_highlight"));
        binding.propertyHighlightDescTv.setText(StringsHolder.get("lbl_property_hightlight_desc"));
        binding.propertyTopTitleTv.setText(StringsHolder.get("lbl_top_good_title"));
        binding.propertyTopIssueTitleTv.setText(StringsHolder.get("lbl_top_issues_title"));

        // A missing label leaves the date options as they were, and updateDateLabel then shows
        // nothing new.
        arrList = StringsHolder.get("new_review_filter_date_list");
        if (arrList != null) {
            // Splits at every comma (limit 0), keeping spaces and empty pieces: "A, B" gives "A"
            // and " B". Pieces are appended to whatever the list already holds.
            for (String filterDate : (List<String>) kotlin.text.StringsKt.split(arrList, new String[]{","}, false, 0)) {
                dateFilterOptions.add(filterDate);
            }
        }

        // updateDateLabel indexes the options by dateFilterIndex, so the label must provide at
        // least dateFilterIndex + 1 entries, two for the default index of 1.
        updateDateLabel();
        fetchReviews();
    }

    /**
     * Registers this fragment in the sheet's static logger field before showing it, then shows the
     * sheet in the child fragment manager, tagged with its class name.
     */
    @Override
    public void showRatingFilterDialog() {
        RatingFilterBottomSheet dialog = new RatingFilterBottomSheet();
        RatingFilterBottomSheet.logger = this;
        dialog.setArguments(new Bundle());
        dialog.show(
                getChildFragmentManager(),
                RatingFilterBottomSheet.class.getCanonicalName());
    }

    /**
     * Applies a new status filter: shows it on the status filter view, restarts paging from page 1
     * with an empty list and refetches. There is no equality check, so picking the current status
     * reloads as well.
     */
    @Override
    public void onMessage(String status) {
        this.statusFilter = status;
        // The view shows the raw status value; a null status shows empty text and drops the status
        // parameter from the next query.
        this.binding.filterAllStatus.setText(status);
        this.page = 1;
        this.reviewOffset = 0;
        ArrayList<ReviewAndCommentItem> reviewList = this.reviews;
        if (reviewList != null) {
            reviewList.clear();
        }
        fetchReviews();
    }

    /**
     * Builds the query from the current filter fields and launches the review request; it returns
     * as soon as the coroutine is launched, not when the response arrives.
     */
    public final void fetchReviews() {
        CustomerReviewViewModel viewModel;
        String pcode;
        String status = "";

        // The first call creates the ViewModel or takes it from the store through the lazy.
        viewModel = getViewModel();
        String deeplinkCode = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString();
        // A non-empty deep-link property code takes precedence: deep-link "P2" with stored "P1"
        // queries P2, while an empty or missing deep-link code falls back to P1.
        if (deeplinkCode == null || deeplinkCode.length() == 0) {
            pcode = PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString();
        } else {
            pcode = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString();
        }
        // A missing property code is sent as an empty property_code rather than left out.
        if (pcode == null) {
            pcode = "";
        }
        String fromDate = checkInFrom;
        if (fromDate == null) {
            fromDate = "";
        }
        String toDate = checkInTo;
        if (toDate == null) {
            toDate = "";
        }
        int i = page;
        String ratingVal = ratingFilter;
        if (ratingVal == null) {
            ratingVal = "";
        }
        // Null filter values all become empty strings here, so the emptiness checks below decide
        // which parameters go out.
        String rating = ratingVal;
        String statusVal = statusFilter;
        if (statusVal != null) {
            status = statusVal;
        }
        // The LinkedHashMap keeps insertion order: rating, check_in_from, check_in_to, status,
        // property_code, page, with each optional one present only when it has a value.
        LinkedHashMap<String, String> queryMap = new LinkedHashMap<>();

        // Rating is added only when it is non-empty and not exactly "all": "5" adds rating=5,
        // "all" adds nothing.
        if (!TextUtils.isEmpty(rating)) {
            if (!Intrinsics.areEqual(rating, "all")) {
                queryMap.put("rating", rating);
            }
        }

        // Each date bound is checked on its own, so a start date with no end sends check_in_from
        // alone.
        if (!TextUtils.isEmpty(fromDate)) {
            queryMap.put("check_in_from", fromDate);
        }
        if (!TextUtils.isEmpty(toDate)) {
            queryMap.put("check_in_to", toDate);
        }
        if (!TextUtils.isEmpty(status)) {
            queryMap.put("status", status);
        }
        // property_code and page are always present: page 2 for code P1 with no filters gives
        // {property_code=P1, page=2}.
        queryMap.put("property_code", pcode);
        queryMap.put("page", String.valueOf(i));
        ReviewQuery.QueryParams queryParams = new ReviewQuery.QueryParams(queryMap);

        // Runs ReviewRequestBlock in the ViewModel's viewModelScope with the default start, so it
        // is scheduled right away and is cancelled when the ViewModel is cleared, not when this
        // view is destroyed.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReviewRequestBlock(queryParams, viewModel, null));
    }

    /**
     * The first call needs the fragment attached to an activity, because the factory producer
     * calls requireActivity; later calls return the instance the lazy has cached.
     */
    public final CustomerReviewViewModel getViewModel() {
        return (CustomerReviewViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Copies date filters from the fragment arguments: month and year go to the ViewModel,
     * check-in bounds to the fields. With no arguments bundle nothing changes; an absent key
     * stores null.
     */
    public final void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            String month = args.getString("selected_month");
            // selected_month is parsed to an Integer: "3" gives 3, while a missing or non-numeric
            // value such as "Mar" gives null.
            getViewModel().selectedMonth = month != null ? StringsKt.toIntOrNull(month) : null;
            getViewModel().selectedYear = args.getString("selected_year");
            args.getString("selected_date");
            // These overwrite any earlier range, even with null when the key is absent, and
            // fetchReviews then sends no date bounds.
            checkInFrom = args.getString("checkin_from");
            checkInTo = args.getString("checkin_to");
        }
    }

    /**
     * Handles a date-range choice by index: 0 clears both bounds, 1 restores the dates from the
     * arguments, 2 uses the picked calendars formatted by CalendarFormatter.toApiDate. Any other
     * index changes no filter but still relabels, resets paging and refetches.
     */
    @Override
    public void onRangeSelected(int selectedIndex, Calendar startDate, Calendar endDate) {
        String checkInFrom2;
        String checkInTo2;
        switch (selectedIndex) {
            case 0:
                // Clears both bounds in reviewFilter and in the fields, so the next request
                // carries no check-in parameters.
                dateFilterIndex = selectedIndex;
                ReviewFilter reviewFilter = this.reviewFilter;
                if (reviewFilter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewFilter");
                    throw null;
                }
                reviewFilter.setCheckInFrom(null);
                ReviewFilter reviewFilter2 = this.reviewFilter;
                if (reviewFilter2 != null) {
                    reviewFilter2.setCheckInTo(null);
                    checkInFrom2 = null;
                    checkInFrom = checkInFrom2;
                    checkInTo2 = null;
                    checkInTo = checkInTo2;
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewFilter");
                    throw null;
                }
            case 1:
                dateFilterIndex = selectedIndex;
                // readArguments also resets the ViewModel's month and year from the arguments, not
                // just the check-in fields.
                readArguments();
                break;
            case 2:
                dateFilterIndex = selectedIndex;
                ReviewFilter reviewFilter3 = this.reviewFilter;
                if (reviewFilter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewFilter");
                    throw null;
                }
                // A null start or end calendar clears only that bound; a start with no end leaves
                // check_in_from alone in the query.
                reviewFilter3.setCheckInFrom(startDate != null ? CalendarFormatter.toApiDate(startDate) : null);
                ReviewFilter reviewFilter4 = this.reviewFilter;
                if (reviewFilter4 != null) {
                    reviewFilter4.setCheckInTo(endDate != null ? CalendarFormatter.toApiDate(endDate) : null);
                    checkInFrom = startDate != null ? CalendarFormatter.toApiDate(startDate) : null;
                    checkInTo2 = endDate != null ? CalendarFormatter.toApiDate(endDate) : null;
                    checkInTo = checkInTo2;
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewFilter");
                    throw null;
                }
        }
        // Runs after the switch so the label shows the new index; an index past the end of the
        // options list makes updateDateLabel throw.
        updateDateLabel();
        // The same reset as resetPaging, done inline, so the refetch asks for page 1.
        page = 1;
        reviewOffset = 0;
        ArrayList<ReviewAndCommentItem> temp = reviews;
        if (temp != null) {
            temp.clear();
        }
        fetchReviews();
    }

    /**
     * Ignores a repeat of the current rating, so re-picking it neither reloads nor redraws.
     * Otherwise it updates the rating filter view and refetches from page 1.
     */
    @Override
    public void onRatingSelected(String str) {
        String allRatingTitle = StringsHolder.get("fl_all_ratings");
        if (!Intrinsics.areEqual(str, ratingFilter)) {
            ratingFilter = str;
            // A value starting with "all" shows the all-ratings title; any other value shows the
            // rating text itself, e.g. "4".
            if (StringsKt.startsWith(str, "all", false)) {
                binding.filterAllRating.setText(allRatingTitle);
                // Icons are skipped while the fragment has no activity; the text is still set.
                if (getActivity() != null) {
                    // Drawable arguments are left, top, right, bottom resource ids, with 0 meaning
                    // none: here only the right-hand drop-down icon.
                    binding.filterAllRating.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_drop_dowm_time_range, 0);
                }
            } else {
                binding.filterAllRating.setText(ratingFilter);
                if (getActivity() != null) {
                    // A star on the left marks a specific rating, with the same drop-down icon on
                    // the right.
                    binding.filterAllRating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_yellow, 0, R.drawable.ic_drop_dowm_time_range, 0);
                }
            }
            // resetPaging runs before fetchReviews so the request asks for page 1 with an empty
            // list.
            resetPaging();
            fetchReviews();
        }
    }

    /**
     * Assigned in onCreateView; every method that reads it needs the view to have been created.
     */
    public FragmentPropertyReviewBinding binding;

    /**
     * Reloads with unchanged filters, starting again from page 1 with an empty list.
     */
    @Override
    public void onPrepared() {
        resetPaging();
        fetchReviews();
    }

    /**
     * Shows the option at dateFilterIndex. With no options the label is left as it is; with fewer
     * options than the index needs, get throws IndexOutOfBoundsException.
     */
    public final void updateDateLabel() {
        if (dateFilterOptions.size() > 0) {
            TextView textView = binding.filterAllTime;
            textView.setText(dateFilterOptions.get(dateFilterIndex));
        }
    }

    /**
     * Restores page 1, offset 0 and an empty list; callers fetch again afterwards.
     */
    public final void resetPaging() {
        page = 1;
        reviewOffset = 0;
        ArrayList<ReviewAndCommentItem> arrayList = reviews;
        if (arrayList != null) {
            arrayList.clear();
        }
    }

    /**
     * Filters to a single month: the bounds come from CalendarDatesKt.startOfMonth and endOfMonth
     * of the given date, then paging restarts. A null date throws; dateFilterIndex and the date
     * label stay unchanged.
     */
    @Override
    public void onDateSelected(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        checkInFrom = CalendarDatesKt.startOfMonth(date, null);
        checkInTo = CalendarDatesKt.endOfMonth(date, null);
        resetPaging();
        fetchReviews();
    }

    /**
     * Opens the choice sheet for one review, passing its id under selected_review_id and
     * registering this fragment in the sheet's static choiceListener before showing it.
     */
    @Override
    public void onReviewClicked(String reviewId) {
        ReviewRespondChoiceSheet reviewDetailDialog = new ReviewRespondChoiceSheet();
        ReviewRespondChoiceSheet.choiceListener = this;
        Bundle args = new Bundle();
        args.putString("selected_review_id", reviewId);
        reviewDetailDialog.setArguments(args);
        reviewDetailDialog.show(getChildFragmentManager(), ReviewRespondChoiceSheet.class.getCanonicalName());
    }

    /** Opens the reply sheet for the review; a posted reply reloads the list (onPrepared). */
    @Override
    public void onChoiceSelected(String reviewId) {
        ReviewResponseBottomSheet sheet = new ReviewResponseBottomSheet();
        // Set before show, as with the other sheets, so the sheet can reach this fragment from the
        // moment it appears.
        ReviewResponseBottomSheet.replyListener = this;
        Bundle args = new Bundle();
        args.putString("selected_review_id", reviewId);
        sheet.setArguments(args);
        sheet.show(getChildFragmentManager(), ReviewResponseBottomSheet.class.getCanonicalName());
    }

    /** "Fix it" also answers the review: the reply sheet opens without requiring proof. */
    @Override
    public void onFixIt(String reviewId) {
        onChoiceSelected(reviewId);
    }

    public final Lazy<CustomerReviewViewModel> viewModelLazy;
    /** The screen's labels, under the name the label reads use. */
    public final java.util.Map<String, String> StringsHolder = labelMap;

    /**
     * readArguments runs here, before the view is created, so the ViewModel is resolved and the
     * check-in fields hold the argument dates by the time the view exists.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No Hilt base injects this fragment: it takes the Hilt activity's (singleton) label source.
        if (labels == null && getActivity() instanceof com.belmelio.grow.app.base.BaseActivity) labels = ((com.belmelio.grow.app.base.BaseActivity) getActivity()).getLabelUtils();
        readArguments();
    }

    /**
     * Inflates the layout without attaching it, since the returned root is added by the fragment
     * manager, and binds every required child by id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_property_review, container, false);

        // Each lookup stores its id in i first, so a missing child makes the final throw name
        // exactly that id.
        int i = R.id.filterAllRating;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.filterAllRating);
        if (textView != null) {
            i = R.id.filterAllStatus;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.filterAllStatus);
            if (textView2 != null) {
                i = R.id.filterAllTime;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.filterAllTime);
                if (textView3 != null) {
                    i = R.id.filterSV;
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.filterSV);
                    if (horizontalScrollView != null) {
                        i = R.id.imgPropertyRating;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgPropertyRating);
                        if (imageView != null) {
                            i = R.id.llOpportunityLost;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llOpportunityLost);
                            if (linearLayoutCompat != null) {
                                i = R.id.nestedScroll;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScroll);
                                if (nestedScrollView != null) {
                                    i = R.id.noDataTV;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.noDataTV);
                                    if (textView4 != null) {
                                        i = R.id.noDataView;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.noDataView);
                                        if (linearLayout != null) {
                                            i = R.id.opportunityLostDescTv;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.opportunityLostDescTv);
                                            if (textView5 != null) {
                                                i = R.id.opportunityLostTitleTv;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.opportunityLostTitleTv);
                                                if (textView6 != null) {
                                                    i = R.id.opportunityLostValueTv;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.opportunityLostValueTv);
                                                    if (textView7 != null) {
                                                        i = R.id.propertyHighlightDescTv;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.propertyHighlightDescTv);
                                                        if (textView8 != null) {
                                                            i = R.id.propertyHighlightTitleTv;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.propertyHighlightTitleTv);
                                                            if (textView9 != null) {
                                                                i = R.id.propertyRatingDescTv;
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.propertyRatingDescTv);
                                                                if (textView10 != null) {
                                                                    i = R.id.propertyRatingTextTv;
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.propertyRatingTextTv);
                                                                    if (textView11 != null) {
                                                                        i = R.id.propertyRatingTv;
                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.propertyRatingTv);
                                                                        if (textView12 != null) {
                                                                            i = R.id.propertyRatingValueTv;
                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.propertyRatingValueTv);
                                                                            if (textView13 != null) {
                                                                                i = R.id.propertyReviewTitleTv;
                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.propertyReviewTitleTv);
                                                                                if (textView14 != null) {
                                                                                    i = R.id.propertyTopIssueTitleTv;
                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.propertyTopIssueTitleTv);
                                                                                    if (textView15 != null) {
                                                                                        i = R.id.propertyTopTitleTv;
                                                                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.propertyTopTitleTv);
                                                                                        if (textView16 != null) {
                                                                                            i = R.id.propertyTotalRatingTv;
                                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.propertyTotalRatingTv);
                                                                                            if (textView17 != null) {
                                                                                                i = R.id.ratingDescTv;
                                                                                                TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.ratingDescTv);
                                                                                                if (textView18 != null) {
                                                                                                    i = R.id.ratingTitleTv;
                                                                                                    TextView textView19 = (TextView) ViewBindings.findChildViewById(view, R.id.ratingTitleTv);
                                                                                                    if (textView19 != null) {
                                                                                                        i = R.id.reviewLineChart;
                                                                                                        LineChart lineChart = (LineChart) ViewBindings.findChildViewById(view, R.id.reviewLineChart);
                                                                                                        if (lineChart != null) {
                                                                                                            i = R.id.reviewRCV;
                                                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.reviewRCV);
                                                                                                            if (recyclerView != null) {
                                                                                                                i = R.id.swipeRefresh;
                                                                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                                                                                                                if (swipeRefreshLayout != null) {
                                                                                                                    i = R.id.topPropertyIssueRCV;
                                                                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.topPropertyIssueRCV);
                                                                                                                    if (recyclerView2 != null) {
                                                                                                                        i = R.id.topPropertyRCV;
                                                                                                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.topPropertyRCV);
                                                                                                                        if (recyclerView3 != null) {
                                                                                                                            i = R.id.viewOpportunityLostTop;
                                                                                                                            View view2 = ViewBindings.findChildViewById(view, R.id.viewOpportunityLostTop);
                                                                                                                            if (view2 != null) {
                                                                                                                                i = R.id.viewPropertyReviewBottom;
                                                                                                                                View view3 = ViewBindings.findChildViewById(view, R.id.viewPropertyReviewBottom);
                                                                                                                                if (view3 != null) {
                                                                                                                                    i = R.id.viewPropertyReviewTop;
                                                                                                                                    View view4 = ViewBindings.findChildViewById(view, R.id.viewPropertyReviewTop);
                                                                                                                                    if (view4 != null) {
                                                                                                                                        ConstraintLayout constraintLayout2;
                                                                                                                                        // Arguments must follow the binding constructor's
                                                                                                                                        // order; swapping two views of the same type would
                                                                                                                                        // compile but bind the wrong widgets. The root must
                                                                                                                                        // be a ConstraintLayout or the cast fails.
                                                                                                                                        this.binding = new FragmentPropertyReviewBinding(constraintLayout2 = (ConstraintLayout) view, textView, textView2, textView3, horizontalScrollView, imageView, linearLayoutCompat, nestedScrollView, textView4, linearLayout, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, lineChart, recyclerView, swipeRefreshLayout, recyclerView2, recyclerView3, view2, view3, view4);
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                                                                                                                                        return constraintLayout2;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that lookup's id, so a layout
        // without noDataView reports R.id.noDataView's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    /**
     * Builds reviewFilter, observes review results for the view's lifetime, and wires the filter,
     * title, refresh and scroll listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // reviewFilter starts from the shared ViewModel's selectedDate and is reset right away,
        // before any range callback can use it.
        reviewFilter = new ReviewFilter(null, null, 0, null, null, null, getSharedVm().selectedDate);
        reviewFilter.reset();
        // getViewLifecycleOwner ties the observer to this view, so it is removed when the view is
        // destroyed and a recreated view registers a fresh one.
        getViewModel().reviewResponse.observe(getViewLifecycleOwner(), new ChangeDispatcher(this, 6));
        binding.ratingTitleTv.setOnClickListener(new ClickRouter2(this, 20));
        binding.filterAllTime.setOnClickListener(new ClickListenerHolder(this, 24));
        binding.filterAllRating.setOnClickListener(new DispatchingClickListener(this, 17));
        binding.filterAllStatus.setOnClickListener(new ViewClickHandler(this, 18));
        // The reviews' title opens the whole paged review list.
        binding.propertyReviewTitleTv.setOnClickListener(v -> startActivity(new Intent(requireContext(), ReviewActivity.class)));
        // Pull-to-refresh is handled by RefreshHandler, which receives this fragment.
        binding.swipeRefresh.setOnRefreshListener(new RefreshHandler(this, 14));
        FlexboxLayoutManager flexManager = new FlexboxLayoutManager(getActivity());
        // Flexbox constants: direction 0 is row and justify 0 is flex-start, so items are laid out
        // along rows packed toward the start edge.
        flexManager.setFlexDirection(0);
        flexManager.setJustifyContent(0);
        binding.topPropertyRCV.setLayoutManager(flexManager);
        FlexboxLayoutManager flexManager2 = new FlexboxLayoutManager(getActivity());
        flexManager2.setFlexDirection(0);
        flexManager2.setJustifyContent(0);
        // The issues list gets its own manager, since a layout manager instance can serve only one
        // RecyclerView.
        binding.topPropertyIssueRCV.setLayoutManager(flexManager2);
        // Scroll changes of the nested scroll view go to ScrollChangeHandler, which receives this
        // fragment.
        binding.nestedScroll.setOnScrollChangeListener(new ScrollChangeHandler(this));
    }

    /**
     * The same clearing as onDestroyView, callable on its own.
     */
    @Override
    public void clearViewCache() {
        viewCache.clear();
    }


}
