/*
 * Shows a monthly billing screen with a step-by-step user guide laid over it. onCreateView creates
 * the view model, inflates the layout, checks that every required child view exists and wraps them
 * in a ChannelFragmentBinding. onViewCreated then observes the view model's last-payment data,
 * wires the click and refresh listeners and logs a page-visit event. loadData posts a fetch event
 * to the view model and fills the static labels from labelMap. showUserGuideItem and
 * dismissUserGuide step through and end the guide. The binding and viewModel fields are first set
 * in onCreateView, so every other method that reads them must run after it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LiveData;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.UserGuideModel;
import com.belmelio.grow.app.data.model.response.LastPaymentModel;
import com.belmelio.grow.app.ui.dashboard.autobilling.AutoBillingActivity;
import com.belmelio.grow.app.ui.dashboard.fragment.HiltDashboardMenuFragmentBase;
import com.belmelio.grow.app.ui.dashboard.fragment.MonthlyBillingViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Dashboard menu screen for monthly billing; the label keys it reports through getLabelKeys decide
 * which translations the base class places in labelMap.
 */
public final class MonthlyBillingFragment extends HiltDashboardMenuFragmentBase {

	/**
	 * Obtained in onCreateView from a ViewModelProvider scoped to this fragment, so it stays null
	 * until then.
	 */
	public MonthlyBillingViewModel viewModel;
	/**
	 * Built at the end of onCreateView from the views found there; loadData, dismissUserGuide and
	 * showUserGuideItem read it without a null check.
	 */
	public ChannelFragmentBinding binding;
	/**
	 * Each showSnackBar call builds a new Snackbar and overwrites this reference.
	 */
	public Snackbar snackBar;

	/**
	 * Only buildResultIntent reads it, taking both the month and the year from it.
	 */
	public LastPaymentModel lastPayment;

	/**
	 * Guide steps, each with a title and description, indexed in step with ugViewList:
	 * showUserGuideItem checks the index against this list's size and then reads ugViewList at the
	 * same index, so ugViewList must be at least as long.
	 */
	public ArrayList<UserGuideModel> userGuideContent;
	/**
	 * Views highlighted by each guide step; its size, not userGuideContent's, forms the second
	 * number in the "n of m" text.
	 */
	public ArrayList<View> ugViewList;
	/**
	 * Layout whose constraints are cloned, changed for the tip and re-applied on every guide step,
	 * so it must be the parent of iconView.
	 */
	public ConstraintLayout rootLayout;
	public static final int initialIndex = 0;
	/**
	 * showUserGuideItem adds one after each step it shows, but it chooses the step from its
	 * argument, never from this field.
	 */
	public int currentIndex = initialIndex;

	public MonthlyBillingFragment() {
		// Registration happens in the constructor because an activity-result launcher must be
		// registered before the fragment is created, and registering later throws. When the
		// month picker returns a month, the callback opens that month's statement.
		final androidx.activity.result.ActivityResultLauncher<Intent> launcher = registerForActivityResult(
				new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
				new RefreshCallback(this));
		// Throws if the launcher is null; the second argument only labels that failure.
		Intrinsics.checkNotNullExpressionValue(launcher,
				"registerForActivityResul\u2026ndex.summary)\n\t\t\t}\n\t\t}\n\t}");
		// Must be assigned here because the field is final and the launcher can only be registered
		// this early.
		activityLauncher = launcher;
	}

	public final androidx.activity.result.ActivityResultLauncher<Intent> activityLauncher;

	/**
	 * Keys whose translations end up in labelMap; loadData reads most of them, showSnackBar reads
	 * db_retry and no_data_available, and the month-name and billing-list keys are not read in
	 * this class.
	 */
	public final String[] translationKeys = {
			"mb_last_payment",
			"mb_total_payment",
			"mb_summary",
			"mb_data",
			"mb_payment",
			"mb_payment_history",
			"mb_select_month",
			"mb_select_month_for_payment",
			"mb_month_names",
			"db_retry",
			"no_data_available",
			"cm_billing_titles_list",
			"cm_billing_values_list",
			"ok",
			"lbl_skip",
	};

	@Override
	public String[] getLabelKeys() {
		// Returns the array itself, so a caller that changes an element changes the keys this
		// fragment reports.
		return translationKeys;
	}

	@Override
	public void clearViewCache() {
		// Same clearing as onDestroyView, offered to callers of the base class.
		viewCache.clear();
	}

	/**
	 * Insertion-ordered map from view id to View; emptied in onDestroyView so no cached View
	 * outlives its hierarchy.
	 */
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Throws at once if the framework passes a null view.
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// Bound to the view's lifecycle owner, so updates stop when the view is destroyed and a
		// recreated view gets a fresh observer.
		viewModel.lastPaymentData.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 4));
		binding.imageCard.setOnClickListener(new DispatchingClickListener(this, 13));
		binding.refreshLayout.setOnRefreshListener(new RefreshCallback(this));
		// The same listener class is reused with argument 1 for the snackbar's retry action in
		// showSnackBar.
		binding.statusText.setOnClickListener(new BillingActionClickListener(this, 0));
		binding.titleText.setOnClickListener(new GuideClickListener(this, 0));
		binding.actionText.setOnClickListener(new PaymentClickListener(this, 0));
		ServicesManager mgr = labelProvider;
		// With no labelProvider the event would use an empty map, but the event itself is then
		// skipped by the check below.
		HashMap props = mgr != null ? mgr.buildUserProperties() : new HashMap<>();
		ServicesManager mgr2 = labelProvider;
		if (mgr2 != null) {
			// Logged only when a labelProvider exists; the field is read twice, so both reads must
			// see the same non-null value for the properties and the event to match.
			mgr2.trackEvent("Monthly billing page visited", props);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		viewCache.clear();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Created before inflation so the view model already exists when onViewCreated starts
		// observing it.
		viewModel = new androidx.lifecycle.ViewModelProvider(this).get(MonthlyBillingViewModel.class);
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.fragment_monthly_billing, container, false);
		// Each required child is looked up in a fixed nested order, and the first one missing
		// raises a NullPointerException naming its resource; for example, if both cmView1 and
		// summaryTV are absent, the message names cmView1, because summaryTV is never reached.
		final Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, R.id.bottom);
		if (bottomSpace != null) {
			final Space centerSpace = (Space) ViewBindings.findChildViewById(rootView, R.id.centerSpace);
			if (centerSpace != null) {
				final View cmView1 = ViewBindings.findChildViewById(rootView, R.id.cmView1);
				if (cmView1 != null) {
					final View cmView2 = ViewBindings.findChildViewById(rootView, R.id.cmView2);
					if (cmView2 != null) {
						final View cmView3 = ViewBindings.findChildViewById(rootView, R.id.cmView3);
						if (cmView3 != null) {
							final View cmView4 = ViewBindings.findChildViewById(rootView, R.id.cmView4);
							if (cmView4 != null) {
								final View cmView5 = ViewBindings.findChildViewById(rootView, R.id.cmView5);
								if (cmView5 != null) {
									// The inflated root is cast directly, so the layout's
									// top-level element must be a ConstraintLayout or this line
									// throws ClassCastException.
									final ConstraintLayout root = (ConstraintLayout) rootView;
									final ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.containerCL);
									if (containerLayout != null) {
										final View dashedLine = ViewBindings.findChildViewById(rootView, R.id.dashed_line);
										if (dashedLine != null) {
											final TextView dataText = (TextView) ViewBindings.findChildViewById(rootView, R.id.dataTV);
											if (dataText != null) {
												final CardView lastPaymentCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.lastPaymentCardView);
												if (lastPaymentCard != null) {
													final TextView lastPaymentMonthText = (TextView) ViewBindings.findChildViewById(rootView, R.id.lastPaymentMonthTV);
													if (lastPaymentMonthText != null) {
														final TextView lastPaymentTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.lastPaymentTitleTV);
														if (lastPaymentTitleText != null) {
															final TextView noDataText = (TextView) ViewBindings.findChildViewById(rootView, R.id.noDataTV);
															if (noDataText != null) {
																final LinearLayout noDataView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.noDataView);
																if (noDataView != null) {
																	final TextView paymentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.paymentTV);
																	if (paymentText != null) {
																		final TextView previousPaymentsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.previousPaymentsTV);
																		if (previousPaymentsText != null) {
																			final CardView selectMonthCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.selectMonthCardView);
																			if (selectMonthCard != null) {
																				final TextView selectMonthLabelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.selectMonthLabelTV);
																				if (selectMonthLabelText != null) {
																					final TextView selectMonthText = (TextView) ViewBindings.findChildViewById(rootView, R.id.selectMonthTV);
																					if (selectMonthText != null) {
																						final TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.summaryTV);
																						if (summaryText != null) {
																							final SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
																							if (swipeRefresh != null) {
																								final TextView totalPaymentAmountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalPaymentAmountTV);
																								if (totalPaymentAmountText != null) {
																									final ConstraintLayout totalPaymentBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.totalPaymentBox);
																									if (totalPaymentBox != null) {
																										final TextView totalPaymentTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalPaymentTitleTV);
																										if (totalPaymentTitleText != null) {
																											final View transparentView = ViewBindings.findChildViewById(rootView, R.id.transparentView);
																											if (transparentView != null) {
																												// The included transparentView must itself be a
																												// ConstraintLayout for this cast to succeed.
																												final CardItemSecondBinding transparentBinding = new CardItemSecondBinding((ConstraintLayout) transparentView);
																												final View userGuideView = ViewBindings.findChildViewById(rootView, R.id.userGuide);
																												if (userGuideView != null) {
																													// Unlike transparentView, the included guide card
																													// goes through the binding's bind method rather than
																													// its constructor.
																													final CardItemBinding userGuideBinding = CardItemBinding.bind(userGuideView);
																													final ImageView userGuideTip = (ImageView) ViewBindings.findChildViewById(rootView, R.id.userGuideTip);
																													if (userGuideTip != null) {
																														// Reached only when all twenty-seven lookups
																														// succeed; the root is passed twice, once as the
																														// binding root and once as a child slot.
																														binding = new ChannelFragmentBinding(root, bottomSpace, centerSpace, cmView1, cmView2, cmView3, cmView4, cmView5, root, containerLayout, dashedLine, dataText, lastPaymentCard, lastPaymentMonthText, lastPaymentTitleText, noDataText, noDataView, paymentText, previousPaymentsText, selectMonthCard, selectMonthLabelText, selectMonthText, summaryText, swipeRefresh, totalPaymentAmountText, totalPaymentBox, totalPaymentTitleText, transparentBinding, userGuideBinding, userGuideTip);
																														// Cannot fail here since root came from a successful
																														// cast of a non-null view.
																														Intrinsics.checkNotNullExpressionValue(root, "binding.root");
																														return rootView;
																													}
																													// getResourceName yields the full package, type and
																													// entry name, so the message points at the exact
																													// view id.
																													final String resName = rootView.getResources().getResourceName(R.id.userGuideTip);
																													throw new NullPointerException("Missing required view with ID: ".concat(resName));
																												}
																												final String id = rootView.getResources().getResourceName(R.id.userGuide);
																												throw new NullPointerException("Missing required view with ID: ".concat(id));
																											}
																											final String id = rootView.getResources().getResourceName(R.id.transparentView);
																											throw new NullPointerException("Missing required view with ID: ".concat(id));
																										}
																										final String id = rootView.getResources().getResourceName(R.id.totalPaymentTitleTV);
																										throw new NullPointerException("Missing required view with ID: ".concat(id));
																									}
																									final String id = rootView.getResources().getResourceName(R.id.totalPaymentBox);
																									throw new NullPointerException("Missing required view with ID: ".concat(id));
																								}
																								final String id = rootView.getResources().getResourceName(R.id.totalPaymentAmountTV);
																								throw new NullPointerException("Missing required view with ID: ".concat(id));
																							}
																							final String id = rootView.getResources().getResourceName(R.id.swipeRefresh);
																							throw new NullPointerException("Missing required view with ID: ".concat(id));
																						}
																						final String id = rootView.getResources().getResourceName(R.id.summaryTV);
																						throw new NullPointerException("Missing required view with ID: ".concat(id));
																					}
																					final String id = rootView.getResources().getResourceName(R.id.selectMonthTV);
																					throw new NullPointerException("Missing required view with ID: ".concat(id));
																				}
																				final String id = rootView.getResources().getResourceName(R.id.selectMonthLabelTV);
																				throw new NullPointerException("Missing required view with ID: ".concat(id));
																			}
																			final String id = rootView.getResources().getResourceName(R.id.selectMonthCardView);
																			throw new NullPointerException("Missing required view with ID: ".concat(id));
																		}
																		final String id = rootView.getResources().getResourceName(R.id.previousPaymentsTV);
																		throw new NullPointerException("Missing required view with ID: ".concat(id));
																	}
																	final String id = rootView.getResources().getResourceName(R.id.paymentTV);
																	throw new NullPointerException("Missing required view with ID: ".concat(id));
																}
																final String id = rootView.getResources().getResourceName(R.id.noDataView);
																throw new NullPointerException("Missing required view with ID: ".concat(id));
															}
															final String id = rootView.getResources().getResourceName(R.id.noDataTV);
															throw new NullPointerException("Missing required view with ID: ".concat(id));
														}
														final String id = rootView.getResources().getResourceName(R.id.lastPaymentTitleTV);
														throw new NullPointerException("Missing required view with ID: ".concat(id));
													}
													final String id = rootView.getResources().getResourceName(R.id.lastPaymentMonthTV);
													throw new NullPointerException("Missing required view with ID: ".concat(id));
												}
												final String id = rootView.getResources().getResourceName(R.id.lastPaymentCardView);
												throw new NullPointerException("Missing required view with ID: ".concat(id));
											}
											final String id = rootView.getResources().getResourceName(R.id.dataTV);
											throw new NullPointerException("Missing required view with ID: ".concat(id));
										}
										final String id = rootView.getResources().getResourceName(R.id.dashed_line);
										throw new NullPointerException("Missing required view with ID: ".concat(id));
									}
									final String id = rootView.getResources().getResourceName(R.id.containerCL);
									throw new NullPointerException("Missing required view with ID: ".concat(id));
								}
								final String id = rootView.getResources().getResourceName(R.id.cmView5);
								throw new NullPointerException("Missing required view with ID: ".concat(id));
							}
							final String id = rootView.getResources().getResourceName(R.id.cmView4);
							throw new NullPointerException("Missing required view with ID: ".concat(id));
						}
						final String id = rootView.getResources().getResourceName(R.id.cmView3);
						throw new NullPointerException("Missing required view with ID: ".concat(id));
					}
					final String id = rootView.getResources().getResourceName(R.id.cmView2);
					throw new NullPointerException("Missing required view with ID: ".concat(id));
				}
				final String id = rootView.getResources().getResourceName(R.id.cmView1);
				throw new NullPointerException("Missing required view with ID: ".concat(id));
			}
			final String id = rootView.getResources().getResourceName(R.id.centerSpace);
			throw new NullPointerException("Missing required view with ID: ".concat(id));
		}
		final String id = rootView.getResources().getResourceName(R.id.bottom);
		throw new NullPointerException("Missing required view with ID: ".concat(id));
	}

	@Override
	public void loadData() {
		// Posts the fetch event first; the labels below are set straight away from whatever
		// labelMap holds now.
		requestTranslations();
		ChannelFragmentBinding channelFragmentBinding = binding;
		
		// Each label is looked up by key; a key missing from labelMap gives null, which a TextView
		// shows as empty text.
		channelFragmentBinding.countText.setText(labelMap.get("mb_last_payment"));
		channelFragmentBinding.errorText.setText(labelMap.get("mb_total_payment"));
		channelFragmentBinding.statusText.setText(labelMap.get("mb_summary"));
		channelFragmentBinding.titleText.setText(labelMap.get("mb_data"));
		channelFragmentBinding.actionText.setText(labelMap.get("mb_payment"));
		channelFragmentBinding.actionSubText.setText(labelMap.get("mb_payment_history"));
		channelFragmentBinding.dateText.setText(labelMap.get("mb_select_month"));
		channelFragmentBinding.timeText.setText(labelMap.get("mb_select_month_for_payment"));
		channelFragmentBinding.memberText.setText(labelMap.get("no_data_available"));
		((TextView) channelFragmentBinding.progressBinding.skip).setText(labelMap.get("lbl_skip"));
		((AppCompatButton) channelFragmentBinding.progressBinding.ok).setText(labelMap.get("ok"));
	}

	/**
	 * lastPayment must be set before this is called, because both extras come from it. The month
	 * is taken from getMonthNumber.
	 */
	public final Intent buildResultIntent() {
		Intent intent = new Intent();
		LastPaymentModel lastPaymentModel = lastPayment;
		
		// The receiver reads the month from the selected-month extra and the year from the
		// selected-year extra; a null lastPayment makes either line throw.
		intent.putExtra("selected-month", lastPaymentModel.getMonthNumber());
		lastPaymentModel = lastPayment;
		
		// The field is read again here, so a change between the two reads would mix two payments.
		intent.putExtra("selected-year", lastPaymentModel.getYear());
		return intent;
	}

	/**
	 * Ends the guide: it sets the elevation of titleCard and imageCard, records in preferences
	 * that the guide was shown and hides the tip, overlay and toolbar root, but it leaves
	 * currentIndex as it is.
	 */
	public final void dismissUserGuide() {
		Context context;
		float temp;
		ChannelFragmentBinding channelFragmentBinding;
		// Elevation in dp, turned into pixels below; with densityDpi 480 it becomes 4 × 480 / 160
		// = 12 px.
		float cardElevation = 4f;
		ChannelFragmentBinding channelFragmentBinding2 = binding;
		
		context = getContext();
		if (context != null) {
			Resources resources = context.getResources();
			DisplayMetrics metrics2 = resources.getDisplayMetrics();
			temp = cardElevation * ((float) metrics2.densityDpi / 160);
		} else {
			// Without an attached context no metrics exist, so the raw value 4 is used as pixels.
			temp = cardElevation;
		}
		channelFragmentBinding2.titleCard.setCardElevation(temp);
		channelFragmentBinding = binding;
		
		context = getContext();
		if (context != null) {
			Resources resources2 = context.getResources();
			DisplayMetrics metrics3 = resources2.getDisplayMetrics();
			temp = cardElevation * ((float) metrics3.densityDpi / 160);
		} else {
			temp = cardElevation;
		}
		channelFragmentBinding.imageCard.setCardElevation(temp);
		// Stored before the views are hidden, so the flag is already saved when the guide
		// vanishes.
		PreferencesStore.PrefKey.PREF_BILLING_UG_SHOWN.setBoolean(Boolean.TRUE);
		binding.iconView.setVisibility(View.GONE);
		binding.progressBinding.getRoot().setVisibility(View.GONE);
		binding.toolbar.root.setVisibility(View.GONE);
	}

	/**
	 * Changes the caller's Intent in place, adding the tab extra and the target class, so any
	 * extras already put in it, such as those from buildResultIntent, are kept.
	 */
	public final void openAutoBilling(Intent intent, int tabPosition) {
		intent.putExtra("selected-tab", tabPosition);
		// requireContext throws IllegalStateException if the fragment is not attached.
		intent.setClass(requireContext(), AutoBillingActivity.class);
		startActivity(intent);
	}

	/**
	 * Shows guide step itemIndex by setting its texts and pinning the tip under the matching view;
	 * an index at or past the end ends the guide, so with three steps, index 3 calls
	 * dismissUserGuide, while a negative index throws from the list lookup.
	 */
	public final void showUserGuideItem(int itemIndex) {
		ArrayList<UserGuideModel> arrayList = userGuideContent;
		if (arrayList == null) {
			// This call always throws, so the size check below never runs on a null list.
			Intrinsics.throwUninitializedPropertyAccessException("userGuideContentData");
		}
		if (arrayList.size() <= itemIndex) {
			dismissUserGuide();
		} else {
			final View view;
			// The tip, overlay and toolbar root are only switched on when
			// hidden, so later steps leave them as they are.
			if (binding.iconView.getVisibility() != View.VISIBLE) {
				binding.iconView.setVisibility(View.VISIBLE);
			}
			if (binding.progressBinding.getRoot().getVisibility() != View.VISIBLE) {
				binding.progressBinding.getRoot().setVisibility(View.VISIBLE);
			}
			if (binding.toolbar.root.getVisibility() != View.VISIBLE) {
				binding.toolbar.root.setVisibility(View.VISIBLE);
			}
			// Cloning copies every current constraint from rootLayout, so re-applying the set
			// changes only the three tip edges connected below.
			final androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
			constraintSet.clone(rootLayout);
			ArrayList<View> arrayList3 = ugViewList;
			if (arrayList3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("ugViewList");
			}
			// Same index as userGuideContent; a shorter ugViewList throws
			// IndexOutOfBoundsException here even when the size check passed.
			final Object guideView = arrayList3.get(itemIndex);
			Intrinsics.checkNotNullExpressionValue(guideView, "ugViewList[index]");
			view = (View) guideView;
			String pageCountText = null;
			
			((TextView) binding.progressBinding.title).setText(userGuideContent.get(itemIndex).getTitle());
			final TextView descriptionView = (TextView) binding.progressBinding.description;
				
			descriptionView.setText(userGuideContent.get(itemIndex).getDescription());
			
				
			// Index 1 with three views in ugViewList gives "2 of 3".
			final StringBuilder stringBuilder = new StringBuilder().append(itemIndex + 1).append(" of ");
			final ArrayList<View> arrayList2 = ugViewList;
				stringBuilder.append(arrayList2.size());
				pageCountText = stringBuilder.toString();
				
				((TextView) binding.progressBinding.pageCount).setText(pageCountText);
				
			// Pin the tip below the highlighted view, matching its start and end edges
			constraintSet.connect(binding.iconView.getId(), ConstraintSet.TOP, view.getId(), ConstraintSet.BOTTOM, 0);
			constraintSet.connect(binding.iconView.getId(), ConstraintSet.START, view.getId(), ConstraintSet.START, 0);
			constraintSet.connect(binding.iconView.getId(), ConstraintSet.END, view.getId(), ConstraintSet.END, 0);
			// Writes the changed constraints back, moving the tip to the new view on the next
			// layout pass.
			constraintSet.applyTo(rootLayout);
			// Goes up by one per step shown, whatever itemIndex was passed.
			currentIndex = currentIndex + 1;
		}
	}

	/**
	 * Shows a short snackbar with a retry action and puts the same text in memberText, showing
	 * actionLayout above its siblings.
	 */
	public final void showSnackBar(String message) {
		if (message.length() == 0) {
			// An empty message is replaced by the no-data label; String.valueOf turns a missing
			// label into the text "null".
			message = String.valueOf(this.labelMap.get("no_data_available"));
		}
		ChannelFragmentBinding binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		// Anchoring to topSpace makes the snackbar sit above that
		// view instead of at the bottom edge.
		snackBar = Snackbar.make(binding.headerLayout, message, Snackbar.LENGTH_SHORT);
		// The retry button text comes from db_retry.
		snackBar.setAction(this.labelMap.get("db_retry"), new BillingActionClickListener(this, 1));
		Snackbar snackbar = snackBar;
		if (snackbar == null) {
			Intrinsics.throwUninitializedPropertyAccessException("snackBar");
		}
		ChannelFragmentBinding anchorBinding = this.binding;
		if (anchorBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		snackbar.setAnchorView(anchorBinding.topSpace);
		snackbar = snackBar;
		if (snackbar == null) {
			Intrinsics.throwUninitializedPropertyAccessException("snackBar");
		}
		snackbar.show();
		ChannelFragmentBinding messageBinding = this.binding;
		if (messageBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		// The inline text matches what the snackbar shows, including the replaced no-data text.
		messageBinding.memberText.setText(message);
		messageBinding = this.binding;
		if (messageBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		// bringToFront moves actionLayout to the end of its parent's child order so it draws over
		// its siblings.
		messageBinding.actionLayout.bringToFront();
		ChannelFragmentBinding actionBinding = this.binding;
		if (actionBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		actionBinding.actionLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Posts the FetchLastPayment event to the view model and returns; it sets no labels itself.
	 */
	public final void requestTranslations() {
		MonthlyBillingViewModel monthlyBillingViewModel = viewModel;
		
		// A view model created in onCreateView is needed here, so calling this earlier throws
		// NullPointerException.
		monthlyBillingViewModel.setStateEvent(MonthlyBillingEvent.FetchLastPayment.INSTANCE);
	}
}
