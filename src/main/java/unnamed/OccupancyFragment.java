/*
 * A fragment that shows occupancy figures and charts for one month and period. onCreateView
 * inflates the layout, finds every required view and stores them in a ChartScreenBinding.
 * onViewCreated styles the pie chart, subscribes to the view model's occupancy data and sends the
 * first fetch. Pulling to refresh sends the same fetch again. bindTexts fills the labels from
 * translated strings and picks week-based or month-based comparison labels by period. The binding
 * exists only between onCreateView and onDestroyView, and every method checks it before use.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel;
import com.belmelio.grow.app.ui.widget.RoundCornerLinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Uses viewModel, period, strings and getArgs without declaring them, so they come from
 * Hilt_OccupancyFragment or a class above it.
 */
public final class OccupancyFragment extends Hilt_OccupancyFragment {
	public static final int DEFAULT_POSITION = 0;
	/** The slice types the occupancy detail screen is opened with. */
	public static final String OCCUPIED = "occupied";
	public static final String VACANT = "vacant";
	public static final String CLOSED_TYPE = "close_out";
	/**
	 * Set only by onCreateView and cleared by onDestroyView. It is a nullable public field, so
	 * each use reads it into a local and calls throwUninitializedPropertyAccessException when it
	 * is null; that call throws, so the statement after it never sees null.
	 */
	public ChartScreenBinding binding;
	/**
	 * Cleared both on view teardown and by _$_clearFindViewByIdCache.
	 */
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	/**
	 * Sends no request when the month argument is null. Otherwise it sends the month and the given
	 * period string s as a FetchOccupancy state event, for example month M and period "daily" give
	 * FetchOccupancy(M, "daily"). Nothing is returned; any result reaches the screen only through
	 * the view model.
	 */
	public final void fetchOccupancy(String s) {
		if (getArgs().getMonth() != null) {
			NewDashboardViewModel model = (NewDashboardViewModel) this.viewModel.getValue();
			String month = this.getArgs().getMonth();
			// The month is read from the arguments a second time, and this check throws if that
			// second read yields null.
			Intrinsics.checkNotNull(month);
			model.setStateEvent(new DashboardActions.FetchOccupancy(month, s));
		}
	}

	@Override
	public String[] getTranslationKeys() {
		return new String[]{
				"tab_occupancy",
				"occupancy_subtitle",
				"contribute_room_type",
				"contribute_room_type_subtitle",
				"lbl_occupied",
				"total_occupancy",
				"lbl_vacant",
				"lbl_close_out",
				"room_type_occupancy",
				"room_type_occupancy_subtitle",
				"last_month_occupancy",
				"last_month_occupancy_subtitle",
				"last_week_occupancy",
				"last_week_occupancy_subtitle",
				"lbl_rn",
				"lbl_vs",
				"no_data_available",
				"from_last_month",
				"this_week",
				"last_week",
				"from_last_month",
				"lbl_today"
		};
	}

	@Override
	public void bindTexts() {
		// this.binding is read again before every access instead of once. Each read repeats the
		// null check, so a binding cleared part way through fails at that access.
		ChartScreenBinding currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		currentBinding.tvRr.setText(strings.get("tab_occupancy"));

		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		currentBinding.tvOpen.setText(strings.get("occupancy_subtitle"));

		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		currentBinding.tvMtd.setText(strings.get("contribute_room_type"));

		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		currentBinding.tvYield.setText(strings.get("contribute_room_type_subtitle"));

		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		currentBinding.roomTypeTitleTV.setText(strings.get("room_type_occupancy"));

		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		currentBinding.roomTypeSubTitleTV.setText(strings.get("room_type_occupancy_subtitle"));
		// Only the exact string "daily" takes the first branch; any other period, null included,
		// takes the else branch because areEqual handles null.
		String currentPeriod = this.period;
		// Daily: the period labels read this week and last week, and the comparison block uses the
		// last-week title and subtitle. The contribution views are hidden.
		if (Intrinsics.areEqual(currentPeriod, "daily")) {
			currentBinding = this.binding;
			if (currentBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			currentBinding.tvTb.setText(strings.get("this_week"));

			currentBinding = this.binding;
			if (currentBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			currentBinding.tvFc.setText(strings.get("last_week"));

			currentBinding = this.binding;
			if (currentBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			currentBinding.tvHigh.setText(strings.get("last_week_occupancy"));

			currentBinding = this.binding;
			if (currentBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			currentBinding.tvFcv.setText(strings.get("last_week_occupancy_subtitle"));

			currentBinding = this.binding;
			if (currentBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			// GONE: the contribution title, subtitle, progress bar and list take no
			// space on the daily screen.
			TextView hiddenText = currentBinding.tvMtd;
			Intrinsics.checkNotNullExpressionValue(hiddenText, "binding.contributeRoomTypeTitleTV");
			hiddenText.setVisibility(View.GONE);

			currentBinding = this.binding;
			if (currentBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			hiddenText = currentBinding.tvYield;
			Intrinsics.checkNotNullExpressionValue(hiddenText, "binding.contributeRoomTypeSubTitleTV");
			hiddenText.setVisibility(View.GONE);

			currentBinding = this.binding;
			if (currentBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			RoundCornerLinearLayout progressLayout = currentBinding.rbProgresS;
			Intrinsics.checkNotNullExpressionValue(progressLayout, "binding.contributeRoomTypeProgress");
			progressLayout.setVisibility(View.GONE);

			currentBinding = this.binding;
			if (currentBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			RecyclerView recyclerView = currentBinding.rvC;
			Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.contributeRoomTypeRV");
			recyclerView.setVisibility(View.GONE);
		} else {
			// Non-daily: the two period labels are hidden without setting their text, and the
			// comparison block uses the last-month title and subtitle. Neither branch sets any
			// view back to VISIBLE, so a view hidden by one call stays hidden on later calls.
			currentBinding = this.binding;
			if (currentBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			TextView periodText = currentBinding.tvTb;
			Intrinsics.checkNotNullExpressionValue(periodText, "binding.currentPeriodTV");
			periodText.setVisibility(View.GONE);

			currentBinding = this.binding;
			if (currentBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			periodText = currentBinding.tvFc;
			Intrinsics.checkNotNullExpressionValue(periodText, "binding.lastPeriodTV");
			periodText.setVisibility(View.GONE);

			currentBinding = this.binding;
			if (currentBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			currentBinding.tvHigh.setText(strings.get("last_month_occupancy"));

			currentBinding = this.binding;
			if (currentBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			currentBinding.tvFcv.setText(strings.get("last_month_occupancy_subtitle"));
		}

		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		// From here on the labels are the same for every period.
		currentBinding.txtNoData.setText(strings.get("no_data_available"));

		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		// These four labels belong to the nested total-occupancy binding and head the pie chart
		// block.
		currentBinding.presenterBinding.presentTitleTV.setText(strings.get("total_occupancy"));

		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		currentBinding.presenterBinding.tvO.setText(strings.get("lbl_occupied"));

		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		currentBinding.presenterBinding.tvV.setText(strings.get("lbl_vacant"));

		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		currentBinding.presenterBinding.tvCo.setText(strings.get("lbl_close_out"));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// The container is not used, so the inflated view is not attached here; it is returned for
		// the fragment to attach.
		View rootView = inflater.inflate(R.layout.fragment_occupancy, null, false);
		// resIDD tracks the view being looked up so a missing one can be reported
		int resIDD = R.id.contributeRoomTypeProgress;
		RoundCornerLinearLayout roundCornerLinearLayout = ViewBindings.findChildViewById(rootView, R.id.contributeRoomTypeProgress);
		if (roundCornerLinearLayout != null) {
			resIDD = R.id.contributeRoomTypeRV;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.contributeRoomTypeRV);
			if (recyclerView != null) {
				resIDD = R.id.contributeRoomTypeSubTitleTV;
				TextView textView = ViewBindings.findChildViewById(rootView, R.id.contributeRoomTypeSubTitleTV);
				if (textView != null) {
					resIDD = R.id.contributeRoomTypeTitleTV;
					TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.contributeRoomTypeTitleTV);
					if (textView2 != null) {
						resIDD = R.id.currentPeriodTV;
						TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.currentPeriodTV);
						if (textView3 != null) {
							resIDD = R.id.cv_content;
							ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.cv_content);
							if (constraintLayout != null) {
								resIDD = R.id.lastPeriodSubTitleTV;
								TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.lastPeriodSubTitleTV);
								if (textView4 != null) {
									resIDD = R.id.lastPeriodTV;
									TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.lastPeriodTV);
									if (textView5 != null) {
										resIDD = R.id.lastPeriodTitleTV;
										TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.lastPeriodTitleTV);
										if (textView6 != null) {
											resIDD = R.id.lastPeriodValueTV;
											TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.lastPeriodValueTV);
											if (textView7 != null) {
												resIDD = R.id.lineChart;
												LineChart lineChart = ViewBindings.findChildViewById(rootView, R.id.lineChart);
												if (lineChart != null) {
													resIDD = R.id.occupancyDetailsTV;
													TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.occupancyDetailsTV);
													if (textView8 != null) {
														resIDD = R.id.occupancyPercentageChangeTV;
														TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.occupancyPercentageChangeTV);
														if (textView9 != null) {
															resIDD = R.id.occupancyPercentageTV;
															TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.occupancyPercentageTV);
															if (textView10 != null) {
																resIDD = R.id.occupancySubTitleTV;
																TextView textView11 = ViewBindings.findChildViewById(rootView, R.id.occupancySubTitleTV);
																if (textView11 != null) {
																	resIDD = R.id.occupancyTitleTV;
																	TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.occupancyTitleTV);
																	if (textView12 != null) {
																		resIDD = R.id.roomTypeRV;
																		RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, R.id.roomTypeRV);
																		if (recyclerView2 != null) {
																			resIDD = R.id.roomTypeSubTitleTV;
																			TextView textView13 = ViewBindings.findChildViewById(rootView, R.id.roomTypeSubTitleTV);
																			if (textView13 != null) {
																				resIDD = R.id.roomTypeTitleTV;
																				TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.roomTypeTitleTV);
																				if (textView14 != null) {
																					// The cast runs only after the earlier lookups
																					// succeed. The layout root must be a
																					// SwipeRefreshLayout, or it throws
																					// ClassCastException.
																					SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
																					resIDD = R.id.totalOccupancyView;
																					View tOView = ViewBindings.findChildViewById(rootView, R.id.totalOccupancyView);
																					if (tOView != null) {
																						// The total-occupancy view has its own nested
																						// binding, built here from the found view.
																						OccupancyTotals occupancyTotals = OccupancyTotals.bind(tOView);
																						resIDD = R.id.txt_no_data;
																						TextView txtnData = ViewBindings.findChildViewById(rootView, R.id.txt_no_data);
																						if (txtnData != null) {
																							// The arguments must follow the constructor's
																							// parameter order. swipeRefreshLayout fills two
																							// parameters: the first one and a later one.
																							ChartScreenBinding newBinding =
																									new ChartScreenBinding(
																											swipeRefreshLayout,
																											roundCornerLinearLayout,
																											recyclerView,
																											textView,
																											textView2,
																											textView3,
																											constraintLayout,
																											textView4,
																											textView5,
																											textView6,
																											textView7,
																											lineChart,
																											textView8,
																											textView9,
																											textView10,
																											textView11,
																											textView12,
																											recyclerView2,
																											textView13,
																											textView14,
																											swipeRefreshLayout,
																		occupancyTotals,
																		txtnData
							);
																							// Stored before returning, so onViewCreated, which
																							// runs after onCreateView, finds the binding set.
																							this.binding = newBinding;
																							Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.root");
																							return swipeRefreshLayout;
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

		// Reached only when a lookup failed. For example, if the line chart is missing, resIDD is
		// R.id.lineChart and the message ends with that resource's name.
		String resourceName = rootView.getResources().getResourceName(resIDD);
		String message = "Missing required view with ID: ".concat(resourceName);
		throw new NullPointerException(message);
	}

	@Override
	public void onDestroyView() {
		// viewCache and binding are cleared here, after the base class teardown.
		super.onDestroyView();
		// After this point, until onCreateView runs again, any method here that touches binding
		// throws.
		this.viewCache.clear();
		this.binding = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// Not null in normal use, because onCreateView has already stored the binding.
		ChartScreenBinding currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		PieChart statusChart = currentBinding.presenterBinding.occupancyStatusChart;
		Intrinsics.checkNotNullExpressionValue(statusChart, "binding.totalOccupancyView.occupancyStatusChart");
		// The chart is styled once per view. The observer registered next is tied to
		// getViewLifecycleOwner, so it stops receiving data when this view is destroyed.
		ChartStyler.style(statusChart);
		((NewDashboardViewModel) this.viewModel.getValue())
				.occupancy
				.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 8));
		// For the first fetch a null period becomes an empty string, so the request is still sent.
		String periodArg = this.period;
		if (periodArg == null) {
			periodArg = "";
		}

		this.fetchOccupancy(periodArg);
		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		// The refresh listener has no such fallback: each pull rechecks period and throws
		// NullPointerException if it is null at that moment.
		currentBinding.refreshLayout.setOnRefreshListener(() -> {
			String refreshPeriod = this.period;
			Intrinsics.checkNotNull(refreshPeriod);
			fetchOccupancy(refreshPeriod);
		});

	}

	@Override
	public void _$_clearFindViewByIdCache() {
		this.viewCache.clear();
	}
}
