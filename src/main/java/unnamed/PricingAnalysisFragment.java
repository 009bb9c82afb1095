/*
 * A pricing analysis screen that inflates and binds its layout, asks a fragment-scoped view model
 * to load market analysis for a date and property rating, and runs a one-time, step-by-step user
 * guide over the layout. The date, month, year and rating arrive as fragment arguments in
 * onCreate. onViewCreated then wires the time-range click, the result observer and
 * pull-to-refresh, and issues the first load; onDateSelected reloads for later picks. Both loads
 * in this code go through loadMarketAnalysis, which sends a Load event holding the date and the
 * rating. The guide state (anchor views, parsed texts, layout and current index) is filled in
 * applyLocalizedText and read by showGuide, which advances the index until hideGuide ends the
 * guide and records it as shown in preferences.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;


import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.UserGuideModel;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.MarketAnalysisEvent;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.MarketAnalysisViewModel;
import com.belmelio.grow.app.ui.widget.VerticalTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Besides the fragment lifecycle, it overrides a date callback (onDateSelected) and the
 * localization pair getLocalizationKeys and applyLocalizedText, which feed texts and start the
 * guide.
 */
public final class PricingAnalysisFragment extends Hilt_PricingAnalysisFragment implements BottomPanelCallback {

    /**
     * Resolved lazily: the MarketAnalysisViewModel is created in, or fetched from, this fragment's
     * own store only on the first getValue, which happens in onViewCreated or loadMarketAnalysis,
     * both after the fragment is attached.
     */
    public final Lazy<MarketAnalysisViewModel> viewModel;

    /**
     * Each field starts as an empty string, but onCreate may overwrite it with null, because
     * Bundle.getString returns null for a missing key. That is why loadMarketAnalysis falls back
     * to "" for the rating and onViewCreated falls back to "" for the date.
     */
    public String selectedMonth = "";
    public String selectedYear = "";
    public String selectedDate = "";
    public String propertyRating = "";

    /**
     * Assigned in onCreateView; every other method that touches views dereferences it, so they
     * must run only after the view has been created.
     */
    public PricingAnalysisBinding binding;

    /**
     * Index of the next guide step to show; showGuide increments it after each step it shows, so
     * passing it to showGuide again moves to the following step. It starts at INITIAL_INDEX, which
     * is 0.
     */
    public int currentGuideIndex = INITIAL_INDEX;
    public static final int INITIAL_INDEX = 0;
    /**
     * Guide titles and descriptions, parsed in applyLocalizedText. Its size decides when showGuide
     * hides the guide instead of showing another step.
     */
    public ArrayList<UserGuideModel> guideContentList;
    /**
     * Views the guide tip is anchored under, looked up by step index; applyLocalizedText fills it
     * with a single view, livePricingDummyView.
     */
    public ArrayList<View> guideViews;
    /**
     * The layout whose constraints showGuide rewrites; applyLocalizedText sets it to
     * binding.marketAnalysisCl before the first showGuide call.
     */
    public ConstraintLayout constraintLayout;
    /**
     * Emptied both in onDestroyView and in clearFindViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public PricingAnalysisFragment() {
        super();
        // by viewModels(): the owner is this fragment itself, and its store, factory and extras
        // are looked up only when the view model is first requested.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MarketAnalysisViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    // Shows the guide step at the given index anchored below its view, or ends the guide past the last step
    public final void showGuide(int index) {
        // An index at or past the number of parsed steps ends the guide: with 2 steps,
        // showGuide(2) calls hideGuide and returns without changing currentGuideIndex.
        if (guideContentList.size() <= index) {
            hideGuide();
            return;
        }
        boolean tipVisible = false;
        // Each of the three guide views is switched to visible only when it is
        // not already visible.
        if (binding.userGuideTip.getVisibility() == View.VISIBLE) {
            tipVisible = true;
        }
        if (!tipVisible) {
            View tip = binding.userGuideTip;
            tip.setVisibility(View.VISIBLE);
        }
        View root = binding.marketAnalysisUserGuide.getRoot();
        boolean guideVisible = root.getVisibility() == View.VISIBLE;
        if (!guideVisible) {
            View guideRoot = binding.marketAnalysisUserGuide.getRoot();
            guideRoot.setVisibility(View.VISIBLE);
        }
        View root2 = binding.transparentView.root;
        boolean overlayVisible = root2.getVisibility() == View.VISIBLE;
        if (!overlayVisible) {
            View overlay = binding.transparentView.root;
            overlay.setVisibility(View.VISIBLE);
        }
        // Clones the field layout's current constraints so that only the tip's three connections
        // change. The local variable shadows the field but holds the same layout.
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = this.constraintLayout;
        constraintSet.clone(constraintLayout);
        Object anchorItem = guideViews.get(index);
        Intrinsics.checkNotNullExpressionValue(anchorItem, "ugViewList[index]");
        View anchor = (View) anchorItem;
        // Title and description are read from guideContentList at the same index used for the
        // anchor, so step text and anchor stay paired by position.
        TextView titleView = (TextView) binding.marketAnalysisUserGuide.title;
        titleView.setText(guideContentList.get(index).getTitle());
        TextView descriptionView = (TextView) binding.marketAnalysisUserGuide.description;
        descriptionView.setText(guideContentList.get(index).getDescription());
        TextView pageCountView = (TextView) binding.marketAnalysisUserGuide.pageCount;
        // Page text combines the 1-based step number with the anchor count: index 0 with one
        // anchor gives "1 of 1".
        StringBuilder pageText = new StringBuilder().append(index + 1).append(" of ");
        int size = guideViews.size();
        pageCountView.setText(pageText.append(size).toString());
        // The tip's top is tied to the anchor's bottom with a 16 px margin.
        int bottom = ConstraintSet.BOTTOM;
        constraintSet.connect(binding.userGuideTip.getId(), ConstraintSet.TOP, anchor.getId(), bottom, 16);
        // Start and end are tied to the anchor's start and end edges with no margin, which aligns
        // the tip horizontally with the anchor.
        int noMargin = 0;
        int start = ConstraintSet.START;
        int end = ConstraintSet.END;
        constraintSet.connect(binding.userGuideTip.getId(), start, anchor.getId(), start, noMargin);
        constraintSet.connect(binding.userGuideTip.getId(), end, anchor.getId(), end, noMargin);
        // Applying the edited set replaces the layout's constraints, so the tip moves under the
        // new anchor on the next layout pass.
        constraintSet.applyTo(constraintLayout);
        // Incremented only after a step has actually been shown; the early return for an
        // out-of-range index leaves it unchanged.
        currentGuideIndex++;
    }

    /**
     * Ends the guide. It records the guide as shown first, so the check in applyLocalizedText
     * skips the guide from then on. It then hides the tip, the guide card and the overlay with
     * GONE, so they take no layout space.
     */
    public final void hideGuide() {
        PreferencesStore.PrefKey.PREF_MARKET_SET_TIME_UG_SHOWN.setBoolean(Boolean.TRUE);
        View tip = binding.userGuideTip;
        tip.setVisibility(View.GONE);
        View guideRoot = binding.marketAnalysisUserGuide.getRoot();
        guideRoot.setVisibility(View.GONE);
        View overlay = binding.transparentView.root;
        overlay.setVisibility(View.GONE);
    }

    @Override
    public String[] getLocalizationKeys() {
        // Every key read in applyLocalizedText, including the guide's skip and ok labels and the
        // two guide list keys, appears in this array.
        String[] keys = new String[]{"lbl_time_range", "lbl_recommended_action", "lbl_property_position", "lbl_average_room_rate", "lbl_occupancy_rate", "lbl_line_classification", "lbl_lower_bound_arr", "lbl_lower_bound_occ", "lbl_upper_bound_arr", "lbl_upper_bound_occ", "lbl_other_property", "lbl_your_property", "lbl_symbol_legend", "lbl_bottom_rate_graph_title", "lbl_bottom_rate_graph_desc", "lbl_bottom_rate", "tab_occupancy", "klblcm_price_Analysis_titles_list", "klblcm_price_Analysis_values_list", "lbl_skip", "percent_occupancy", "botttom_rate", "ok"};
        return keys;
    }

    @Override
    public void applyLocalizedText() {
        // Sets the static labels. It uses binding, so it can only run after onCreateView has built
        // it.
        binding.timeRangeTv.setText(LocalizedStrings.get("lbl_time_range"));
        binding.recommendedActionTv.setText(LocalizedStrings.get("lbl_recommended_action"));
        binding.propertyPositionTv.setText(LocalizedStrings.get("lbl_property_position"));
        binding.occupancyTv.setText(LocalizedStrings.get("lbl_occupancy_rate"));
        binding.percentOccupancyTv.setText(LocalizedStrings.get("percent_occupancy"));
        binding.bottomRateValueTv.setText(LocalizedStrings.get("botttom_rate"));
        binding.bottomRateGraphTitleTv.setText(LocalizedStrings.get("lbl_bottom_rate_graph_title"));
        binding.bottomRateGraphDescTv.setText(LocalizedStrings.get("lbl_bottom_rate_graph_desc"));
        binding.lineClassificationTv.setText(LocalizedStrings.get("lbl_line_classification"));
        binding.bottomRateLabelTv.setText(LocalizedStrings.get("lbl_bottom_rate"));
        binding.occupancyTabTv.setText(LocalizedStrings.get("tab_occupancy"));
        ((TextView) binding.marketAnalysisUserGuide.skip).setText(LocalizedStrings.get("lbl_skip"));
        ((AppCompatButton) binding.marketAnalysisUserGuide.ok).setText(LocalizedStrings.get("ok"));
        // The user guide is only shown until it has been finished or skipped once
        if (!PreferencesStore.PrefKey.PREF_MARKET_SET_TIME_UG_SHOWN.getBoolean()) {
            // While the guide is unseen, each call rebuilds the anchor list with the single dummy
            // view, stores the layout to constrain, and re-parses the steps.
            ArrayList localGuideViews = new ArrayList();
            this.guideViews = localGuideViews;
            localGuideViews.add(binding.livePricingDummyView);
            ConstraintLayout constraintLayout = binding.marketAnalysisCl;
            this.constraintLayout = constraintLayout;
            // The titles text and the values text are fetched as two separate localized strings
            // and handed to UserGuideParser.parse, which returns the step list.
            UserGuideParser parser = UserGuideParser.INSTANCE;
            String titlesText = LocalizedStrings.get("klblcm_price_Analysis_titles_list");
            String valuesText = LocalizedStrings.get("klblcm_price_Analysis_values_list");
            ArrayList localGuideContentList = UserGuideParser.parse(titlesText, valuesText);
            this.guideContentList = localGuideContentList;
            // With no parsed steps and one anchor, 1 > 0 holds, so the method returns before
            // showing anything or attaching the guide listeners.
            if (guideContentList.isEmpty()) {
                int pages = guideViews.size();
                int contentSize = guideContentList.size();
                if (pages > contentSize) {
                    return;
                }
            }
            // Starts from the stored index, which is 0 on a fresh fragment; a later call continues
            // from wherever the index was left.
            int initialIndex = currentGuideIndex;
            showGuide(initialIndex);
            // OK and skip get their listeners only after the first step has been shown, and only
            // while the guide is still unseen.
            AppCompatButton okButton = (AppCompatButton) binding.marketAnalysisUserGuide.ok;
            ClickRouter2 okListener = new ClickRouter2(this, 19);
            okButton.setOnClickListener(okListener);
            TextView skipView = (TextView) binding.marketAnalysisUserGuide.skip;
            ClickListenerHolder skipListener = new ClickListenerHolder(this, 23);
            skipView.setOnClickListener(skipListener);
        }
    }

    /**
     * Reloads only for a non-empty date; null is rejected by the parameter check and an empty
     * string is ignored, so the current data stays.
     */
    @Override
    public void onDateSelected(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        boolean isNotEmpty = true ^ TextUtils.isEmpty(date);
        if (isNotEmpty) {
            loadMarketAnalysis(date);
        }
    }

    /**
     * Sends a Load event carrying the date and the rating to the view model, with a null rating
     * replaced by "". The date is passed through unchanged, so callers format it first.
     */
    public final void loadMarketAnalysis(String date) {
        Lazy<MarketAnalysisViewModel> valueHolder = viewModel;
        // The first getValue here or in onViewCreated creates the view model.
        Object value = valueHolder.getValue();
        String propertyRating = this.propertyRating;
        ((MarketAnalysisViewModel) value).setStateEvent(new MarketAnalysisEvent.Load(date, (propertyRating == null ? "" : propertyRating)));
    }

    /**
     * Copies the four arguments into fields. With no arguments bundle, all four keep their initial
     * "".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        this.selectedMonth = arguments.getString("selected_month");
        this.selectedYear = arguments.getString("selected_year");
        this.selectedDate = arguments.getString("selected_date");
        this.propertyRating = arguments.getString("property_rating");
    }

    /**
     * Inflates the layout and binds each required child by id, with one null check per view; the
     * binding object is built only when every lookup succeeds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the container argument is not used. The fragment framework
        // attaches the returned root.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_pricing_analysis, null, false);
        // Holds the id of the first missing view for the error message. It starts as
        // bottomRateLineCTv because that lookup's failure branch does not set it.
        int i = R.id.bottomRateLineCTv;
        View userGuideTipView = ViewBindings.findChildViewById(rootView, R.id.UserGuideTip);
        if (userGuideTipView != null) {
            ImageView userGuideTip = (ImageView) userGuideTipView;
            View bottomRateLineCView = ViewBindings.findChildViewById(rootView, R.id.bottomRateLineCTv);
            if (bottomRateLineCView != null) {
                TextView bottomRateLineCTv = (TextView) bottomRateLineCView;
                View bottomRateLineChartView = ViewBindings.findChildViewById(rootView, R.id.bottomRateLineChart);
                if (bottomRateLineChartView != null) {
                    LineChart bottomRateLineChart = (LineChart) bottomRateLineChartView;
                    View bottomRateLineVerticalView = ViewBindings.findChildViewById(rootView, R.id.bottomRateLineVerticalTV);
                    if (bottomRateLineVerticalView != null) {
                        VerticalTextView bottomRateLineVerticalTv = (VerticalTextView) bottomRateLineVerticalView;
                        View bottomRateOrDescView = ViewBindings.findChildViewById(rootView, R.id.bottomRateORDescTv);
                        if (bottomRateOrDescView != null) {
                            TextView bottomRateOrDescTv = (TextView) bottomRateOrDescView;
                            View bottomRateOrView = ViewBindings.findChildViewById(rootView, R.id.bottomRateORTv);
                            if (bottomRateOrView != null) {
                                TextView bottomRateOrTv = (TextView) bottomRateOrView;
                                View bottomRateView = ViewBindings.findChildViewById(rootView, R.id.bottomRateTv);
                                if (bottomRateView != null) {
                                    TextView bottomRateTv = (TextView) bottomRateView;
                                    View livePricingDummyView = ViewBindings.findChildViewById(rootView, R.id.livePricingDummyView);
                                    if (livePricingDummyView != null) {
                                        View llBottomRateLcView = ViewBindings.findChildViewById(rootView, R.id.llBottomRateLC);
                                        if (llBottomRateLcView != null) {
                                            LinearLayoutCompat llBottomRateLc = (LinearLayoutCompat) llBottomRateLcView;
                                            View llRecommendationView = ViewBindings.findChildViewById(rootView, R.id.llRecommendationAction);
                                            if (llRecommendationView != null) {
                                                LinearLayout llRecommendationAction = (LinearLayout) llRecommendationView;
                                                View marketAnalysisClView = ViewBindings.findChildViewById(rootView, R.id.marketAnalysisCl);
                                                if (marketAnalysisClView != null) {
                                                    ConstraintLayout marketAnalysisCl = (ConstraintLayout) marketAnalysisClView;
                                                    View marketAnalysisUserGuideView = ViewBindings.findChildViewById(rootView, R.id.marketAnalysisUserGuide);
                                                    if (marketAnalysisUserGuideView != null) {
                                                        CardItemBinding marketAnalysisUserGuide = CardItemBinding.bind(marketAnalysisUserGuideView);
                                                        View occupancyView = ViewBindings.findChildViewById(rootView, R.id.occupancyTv);
                                                        if (occupancyView != null) {
                                                            TextView occupancyTv = (TextView) occupancyView;
                                                            View percentOccupancyView = ViewBindings.findChildViewById(rootView, R.id.percentOccupancVerticalTV);
                                                            if (percentOccupancyView != null) {
                                                                VerticalTextView percentOccupancyVerticalTv = (VerticalTextView) percentOccupancyView;
                                                                View propertyPositionView = ViewBindings.findChildViewById(rootView, R.id.propertyPositionLC);
                                                                if (propertyPositionView != null) {
                                                                    LineChart propertyPositionLc = (LineChart) propertyPositionView;
                                                                    View propertyPositionTitleView = ViewBindings.findChildViewById(rootView, R.id.propertyPositionTitle);
                                                                    if (propertyPositionTitleView != null) {
                                                                        TextView propertyPositionTitle = (TextView) propertyPositionTitleView;
                                                                        View raTitleView = ViewBindings.findChildViewById(rootView, R.id.raTitle);
                                                                        if (raTitleView != null) {
                                                                            TextView raTitle = (TextView) raTitleView;
                                                                            View recommendedActionView = ViewBindings.findChildViewById(rootView, R.id.rcvRecommendedAction);
                                                                            if (recommendedActionView != null) {
                                                                                RecyclerView rcvRecommendedAction = (RecyclerView) recommendedActionView;
                                                                                // The inflated root itself is the
                                                                                // SwipeRefreshLayout; the binding receives it twice,
                                                                                // as its root and as the swipeRefresh field.
                                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                                                                                View timeRangeView = ViewBindings.findChildViewById(rootView, R.id.timeRangeTv);
                                                                                if (timeRangeView != null) {
                                                                                    TextView timeRangeTv = (TextView) timeRangeView;
                                                                                    View transparentViewRoot = ViewBindings.findChildViewById(rootView, R.id.transparentView);
                                                                                    if (transparentViewRoot != null) {
                                                                                        // Included layouts get their own bindings:
                                                                                        // CardItemBinding.bind for the guide card and
                                                                                        // CardItemSecondBinding wrapping the transparent
                                                                                        // overlay's ConstraintLayout.
                                                                                        CardItemSecondBinding transparentView = new CardItemSecondBinding((ConstraintLayout) transparentViewRoot);
                                                                                        View viewDashed = ViewBindings.findChildViewById(rootView, R.id.viewDashed);
                                                                                        if (viewDashed != null) {
                                                                                            View viewDashedLine = ViewBindings.findChildViewById(rootView, R.id.viewDashedLine);
                                                                                            if (viewDashedLine != null) {
                                                                                                View viewTime = ViewBindings.findChildViewById(rootView, R.id.viewTime);
                                                                                                if (viewTime != null) {
                                                                                                    View xAxisLabelView = ViewBindings.findChildViewById(rootView, R.id.xAxisLabel);
                                                                                                    if (xAxisLabelView != null) {
                                                                                                        TextView xAxisLabel = (TextView) xAxisLabelView;
                                                                                                        View yAxisLabelView = ViewBindings.findChildViewById(rootView, R.id.yAxisLabel);
                                                                                                        if (yAxisLabelView != null) {
                                                                                                            VerticalTextView yAxisLabel = (VerticalTextView) yAxisLabelView;
                                                                                                            // Argument order must match the
                                                                                                            // PricingAnalysisBinding constructor, since many
                                                                                                            // arguments share the same type and a swap would
                                                                                                            // compile silently.
                                                                                                            this.binding = new PricingAnalysisBinding(swipeRefreshLayout, userGuideTip, bottomRateLineCTv, bottomRateLineChart, bottomRateLineVerticalTv, bottomRateOrDescTv, bottomRateOrTv, bottomRateTv, livePricingDummyView, llBottomRateLc, llRecommendationAction, marketAnalysisCl, marketAnalysisUserGuide, occupancyTv, percentOccupancyVerticalTv, propertyPositionLc, propertyPositionTitle, raTitle, rcvRecommendedAction, swipeRefreshLayout, timeRangeTv, transparentView, viewDashed, viewDashedLine, viewTime, xAxisLabel, yAxisLabel);
                                                                                                            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.root");
                                                                                                            return swipeRefreshLayout;
                                                                                                        }
                                                                                                        i = R.id.yAxisLabel;
                                                                                                    } else {
                                                                                                        i = R.id.xAxisLabel;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.viewTime;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.viewDashedLine;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.viewDashed;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.transparentView;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.timeRangeTv;
                                                                                }
                                                                            } else {
                                                                                i = R.id.rcvRecommendedAction;
                                                                            }
                                                                        } else {
                                                                            i = R.id.raTitle;
                                                                        }
                                                                    } else {
                                                                        i = R.id.propertyPositionTitle;
                                                                    }
                                                                } else {
                                                                    i = R.id.propertyPositionLC;
                                                                }
                                                            } else {
                                                                i = R.id.percentOccupancVerticalTV;
                                                            }
                                                        } else {
                                                            i = R.id.occupancyTv;
                                                        }
                                                    } else {
                                                        i = R.id.marketAnalysisUserGuide;
                                                    }
                                                } else {
                                                    i = R.id.marketAnalysisCl;
                                                }
                                            } else {
                                                i = R.id.llRecommendationAction;
                                            }
                                        } else {
                                            i = R.id.llBottomRateLC;
                                        }
                                    } else {
                                        i = R.id.livePricingDummyView;
                                    }
                                } else {
                                    i = R.id.bottomRateTv;
                                }
                            } else {
                                i = R.id.bottomRateORTv;
                            }
                        } else {
                            i = R.id.bottomRateORDescTv;
                        }
                    } else {
                        i = R.id.bottomRateLineVerticalTV;
                    }
                } else {
                    i = R.id.bottomRateLineChart;
                }
            }
        } else {
            i = R.id.UserGuideTip;
        }
        // Reached only when a lookup fails. For example, if timeRangeTv is absent, i becomes
        // R.id.timeRangeTv and the message ends with that id's resource name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown of the view.
        viewCache.clear();
    }

    /**
     * Wires the clicks, observes results and starts the first load; it relies on binding set by
     * onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView timeRangeView = binding.timeRangeTv;
        ClickListener listener = new ClickListener(this, 21);
        timeRangeView.setOnClickListener(listener);
        Lazy<MarketAnalysisViewModel> valueHolder = viewModel;
        Object value = valueHolder.getValue();
        ((MarketAnalysisViewModel) value).analysisResult.observe(getViewLifecycleOwner(), new ResourceObserver(this, 15));
        String date = this.selectedDate;
        String formattedDate;
        // A null selectedDate, or a null result from formatDate, becomes "". Unlike
        // onDateSelected, the load below is sent even in that case.
        if (date == null || (formattedDate = CalendarDatesKt.formatDate(date, null, 1)) == null) {
            formattedDate = "";
        }
        loadMarketAnalysis(formattedDate);
        // Pull-to-refresh on the root gets its own listener; what a refresh reloads is decided
        // inside that listener.
        SwipeRefreshLayout ptr = binding.swipeRefresh;
        CallbackAdapter3 refreshListener = new CallbackAdapter3(this, 18);
        ptr.setOnRefreshListener(refreshListener);
    }

    /**
     * Empties the same cache as onDestroyView.
     */
    @Override
    public void clearFindViewCache() {
        viewCache.clear();
    }
}
