package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.base.HiltFragmentWrapperBase;
import com.belmelio.grow.app.data.model.request.DataFilter;
import com.belmelio.grow.app.data.model.response.BookingInformationModel;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class WeeklyBookingFragment extends HiltFragmentWrapperBase {
    public Map<Integer, View> viewCache2 = new LinkedHashMap();
    public NewDashboardSharedVm sharedViewModel;
    public BookingInformationModel weeklyBookings = null;

    public final ValueHolder viewModel;
    public String type;
    public String displayDate;

    public WeeklyBookingFragment() {
        new DataFilter(null, null, null, 0, 0, 0, 0, null, null, null, null, 2047, null);
        this.type = "";
        // NewDashboardViewModel scoped to this fragment, created on first access
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // One lazily resolved owner feeds the store, extras and factory producers, so all three
        // resolve against the same owner.
        ValueHolder ownerLazy = LazyFactory.create(3, new OwnerProducer(fragmentProducer));
        ClassRef viewModelClass = ClassRefs.forClass(NewDashboardViewModel.class);
        StoreProducer storeProducer = new StoreProducer(ownerLazy);
        ExtrasProducer extrasProducer = new ExtrasProducer(null, ownerLazy);
        FactoryProducer factoryProducer = new FactoryProducer(this, ownerLazy);
        this.viewModel = new LazyViewModel<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.displayDate = "";
    }

    public final NewDashboardSharedVm getSharedVm() {
        NewDashboardSharedVm newDashboardSharedVm = this.sharedViewModel;
        if (newDashboardSharedVm != null) {
            return newDashboardSharedVm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newDashboardSharedVm");
        // Throwing here ensures the method never returns null, even if the check above returns
        // normally.
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The store is scoped to the activity, so fragments of the same activity get the same
            // instance.
            this.sharedViewModel = (NewDashboardSharedVm) new ViewModelProvider(activity).get(NewDashboardSharedVm.class);
        }
        // Without arguments, type and displayDate stay empty and weeklyBookings stays null.
        if (getArguments() != null) {
            requireArguments().getString("selected-year");
            requireArguments().getInt("selected-month");
            requireArguments().getString("from-date");
            requireArguments().getString("to-date");
            String string = requireArguments().getString("summary_type");
            if (string == null) {
                string = "";
            }
            this.type = string;
            // This needs sharedViewModel, so it fails when onCreate ran without an attached
            // activity. The same applies to the second lookup below.
            String resolveSelectedDate = getSharedVm().resolveSelectedDate();
            String str = resolveSelectedDate == null ? "" : resolveSelectedDate;
            String formatted = "";
            // A missing or unparseable selected date is swallowed here, so displayDate stays empty
            // instead of the fragment failing to create.
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // The month abbreviation follows the device locale, so the displayed text differs
                // by language.
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM", Locale.getDefault());
                Date parse = simpleDateFormat.parse(str);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parse);
                // one week before the selected date
                calendar.add(6, -7);
                String format = simpleDateFormat2.format(calendar.getTime());
                Checks.checkNotNullExpressionValue(format, "outputDateFormat.format(newDate)");
                formatted = format;
            } catch (Exception e) {
            }
            this.displayDate = formatted;
            String resolveSelectedDate2 = getSharedVm().resolveSelectedDate();
            if (resolveSelectedDate2 != null) {
                try {
                    Date parse2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(resolveSelectedDate2);
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTime(parse2);
                    calendar2.get(3);
                } catch (Exception e2) {
                }
            }
            // This is null when the arguments carry no parcelable under this key.
            this.weeklyBookings = (BookingInformationModel) requireArguments().getParcelable("weekly_bookings_with_type");
        }
    }

    @Override // com.belmelio.grow.app.base.HiltFragmentWrapperBase
    public void clearViewCache() {
        this.viewCache2.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed view hierarchy, so the cache is emptied once
        // the view is gone.
        clearViewCache();
    }

    public static final class ExtrasProducer extends FunctionBase implements Producer {
        public final ValueHolder ownerLazy;

        @Override
        public Object invoke() {
            // Owners without default creation extras get Extras.Empty instead of null.
            StoreOwner owner = ViewModelOwners.ownerOf(ownerLazy);
            boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
            Extras extras = null;
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (hasDefaults) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                defaultsOwner = null;
            }
            if (defaultsOwner != null) {
                extras = defaultsOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? Extras.Empty.INSTANCE : extras;
        }

        public ExtrasProducer(Producer extrasProducer, ValueHolder ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }
    }

    public static final class StoreProducer extends FunctionBase implements Producer {
        public final ValueHolder ownerLazy;

        @Override
        public Object invoke() {
            ModelStore viewModelStore = ViewModelOwners.ownerOf(ownerLazy).getViewModelStore();
            return viewModelStore;
        }

        public StoreProducer(ValueHolder ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }
    }

    public static final class FragmentProducer extends FunctionBase implements Producer {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return fragment;
        }

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    public static final class OwnerProducer extends FunctionBase implements Producer {
        public final Producer ownerProducer;

        @Override
        public Object invoke() {
            return (StoreOwner) ownerProducer.invoke();
        }

        public OwnerProducer(Producer ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }
    }

    public static final class FactoryProducer extends FunctionBase implements Producer {
        public final Fragment fragment;
        public final ValueHolder ownerLazy;

        @Override
        public Object invoke() {
            StoreOwner owner = ViewModelOwners.ownerOf(ownerLazy);
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                defaultsOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // The owner's default factory is preferred. The fragment's own default factory is used
            // only when the owner provides none or returns null.
            if (defaultsOwner == null
                    || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            return defaultViewModelProviderFactory;
        }

        public FactoryProducer(Fragment fragment, ValueHolder ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }
    }
}
