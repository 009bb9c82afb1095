/*
 * Combines Hilt's generated per-fragment injector interfaces, several callback and listener
 * interfaces and the fragment component markers into one abstract type. Because it extends
 * FragmentComponent and GeneratedComponent, Hilt's generated code can back it with a single
 * concrete component that injects every listed fragment and dialog. It declares no members of its
 * own and inherits each inject method from the interfaces.
 */
package unnamed;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Extending DefaultViewModelFactories.FragmentEntryPoint lets Hilt obtain a fragment's default
 * ViewModel factory from this component.
 */
public abstract class CompositeSupport implements DailyDashboardFragment_GeneratedInjector, OverviewFragment_GeneratedInjector, ReviewResponseBottomSheet_GeneratedInjector, DetailFragmentComponent, MonthlyBillingComponent, FragmentWrapperBase_GeneratedInjector, ResultCallback17,
        ReviewRespondChoiceSheet_GeneratedInjector, RevenueFragment_GeneratedInjector, OccupancyFragment_GeneratedInjector, Callback4, InjectorComponent, EventListener, FeedbackFragment_GeneratedInjector, LivePriceDetailsFragment_GeneratedInjector, DataBookingsFragment_GeneratedInjector, LivePricingGraphFragment_GeneratedInjector, RatingFilterDialog_GeneratedInjector, UpdateDialogFragment_GeneratedInjector,
        ChartFragment_GeneratedInjector, PropertyFragment_GeneratedInjector, SummaryFragment_GeneratedInjector, BexmFragment_GeneratedInjector, DateFilterDialogFragment_GeneratedInjector, FilterSheetFragment_GeneratedInjector, GrossRevenueFragment_GeneratedInjector,
        ResultListener, LanguageSelectFragmentInjector, BookingMenuFilterFragment_GeneratedInjector, PropertyPickerFragment_GeneratedInjector, ResultCallback18, AncillaryFragment_GeneratedInjector, BookingInformationFragment_GeneratedInjector,
        OverlayFilterFragment_GeneratedInjector, BookingListFragment_GeneratedInjector, ReviewTimeFilterFragment_GeneratedInjector, EventHandler2, RoomPriceFragmentInjector, MonthPickerFragmentInjector, BottomSheetHost_GeneratedInjector,
        BottomPanel_GeneratedInjector, ResultCallback9, DatePickerFragmentInjector, OnBoardingFragment_GeneratedInjector, InboxFragment_GeneratedInjector, MonthlyDashboardFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint,
        FragmentComponent, GeneratedComponent {
}
