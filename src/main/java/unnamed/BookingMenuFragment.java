/*
 * Shows the bookings screen with three status tabs, a search field and a filter button, and hosts
 * one BookingsFragment for the chosen tab. onCreateView inflates and binds the views.
 * onViewCreated connects the view model's booking sources and sets up the filter, refresh and
 * debounced search listeners. loadData rebuilds and labels the tabs from the label map. selectTab
 * records selectedTab, sends a tracking event and replaces the child BookingsFragment through
 * showBookingsFragment, while the search listener writes the query into the view model's filter
 * and asks that child to reload.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.belmelio.grow.app.R;
import com.belmelio.redpartner.data.model.request.BookingMenuFilter;
import com.belmelio.redpartner.data.model.response.FilterItem;
import com.belmelio.redpartner.data.view_model.BookingMenuViewModel;
import com.belmelio.redpartner.ui.fragment.BookingsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public final class BookingMenuFragment extends Hilt_BookingMenuFragment {
   public static final int INITIAL_TAB = 0;
   public ArrayList<FilterItem> filterItems = new ArrayList<>();
   public BookingsFragment bookingsFragment;
   public Map<Integer, View> viewCache4;
   /**
    * Created on the first getValue call; the store, factory and creation extras all come from the
    * host activity, so the view model is scoped to the activity rather than to this fragment.
    */
   public final Lazy<BookingMenuViewModel> viewModelDelegate;
   public boolean searchActive;
   /**
    * Index of the current tab (0 arriving soon, 1 checked in, 2 completed); loadData selects this
    * index again when it rebuilds the tabs.
    */
   public int selectedTab;
   /**
    * Set only in onCreateView; every read checks it and throws the uninitialized-property error if
    * it is still null.
    */
   public FragmentBookingMenuBinding binding;

   public BookingMenuFragment() {
      this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BookingMenuViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
      this.viewCache4 = new LinkedHashMap<>();
   }

   public final BookingMenuViewModel getViewModel() {
      return (BookingMenuViewModel) this.viewModelDelegate.getValue();
   }

   /**
    * Positions map 0 to arriving_soon, 1 to checked_in and 2 to completed_bookings, the same order
    * in which loadData adds the tabs; any other position leaves selectedTab and the child fragment
    * unchanged.
    */
   public final void selectTab(int position) {
      if (position != 0) {
         if (position != 1) {
            if (position == 2) {
               this.selectedTab = 2;
               this.trackTab("completed_bookings");
               this.showBookingsFragment(2, "completed_bookings");
            }
         } else {
            this.selectedTab = 1;
            this.trackTab("checked_in");
            this.showBookingsFragment(1, "checked_in");
         }
      } else {
         this.selectedTab = 0;
         this.trackTab("arriving_soon");
         this.showBookingsFragment(0, "arriving_soon");
      }

   }

   /**
    * Sends a "Data page visited" event with tab fixed to bookings and sub_tab set to the given
    * key; nothing is sent while the inherited tracker is null.
    */
   public final void trackTab(String subTab) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("tab", "bookings");
      params.put("sub_tab", subTab);
      ServicesManager tracker = this.labelProvider;
      if (tracker != null) {
         tracker.trackEvent("Data page visited", params);
      }

   }

   @Override
   public String[] getLabelKeys() {
      // The label keys this fragment requests; loadData reads the three tab keys and the search
      // and filter keys from the resulting label map.
      return new String[]{"tab_arriving_soon", "tab_completed_bookings", "tab_checked_in", "mb_payment", "mb_have_question", "search", "filter", "today_arriving_soon", "total_occupancy", "lbl_bookings"};
   }

   @Override
   public void loadData() {
      FragmentBookingMenuBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      // Existing tabs are removed first, so calling this again rebuilds the three tabs instead of
      // adding a second set.
      currentBinding.tabs.removeAllTabs();
      currentBinding = this.binding;
      TabLayout.Tab tab;
      if (currentBinding == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      TabLayout tabLayout = currentBinding.tabs;
      tab = tabLayout.newTab();
      tab.setText(getLabelMap().get("tab_arriving_soon"));
      // addTab selects a tab only when the layout is empty, so the arriving-soon tab is the one
      // selected while the tabs are being built.
      tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      tabLayout = currentBinding.tabs;
      tab = tabLayout.newTab();
      tab.setText(getLabelMap().get("tab_checked_in"));
      tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      tabLayout = currentBinding.tabs;
      tab = tabLayout.newTab();
      tab.setText(getLabelMap().get("tab_completed_bookings"));
      tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      tabLayout = currentBinding.tabs;
      // The tab the screen opened on (selectedTab) is the selected one, before the listener is added.
      tabLayout.selectTab(tabLayout.getTabAt(this.selectedTab));
      BookingTabSelectedListener tabListener = new BookingTabSelectedListener(this);
      tabLayout.addOnTabSelectedListener(tabListener);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      currentBinding.searchField.setHint(getLabelMap().get("search"));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      currentBinding.filterButton.setText(getLabelMap().get("filter"));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      // The same search label serves as the field's hint and as the keyboard's action key for
      // IME_ACTION_SEARCH.
      currentBinding.searchField.setImeActionLabel(getLabelMap().get("search"), EditorInfo.IME_ACTION_SEARCH);
   }

   /**
    * Each call builds a new BookingsFragment with the booking type, a null filter list and the
    * source key, then replaces whatever the container holds, so only one list fragment is attached
    * at a time.
    */
   public final void showBookingsFragment(int bookingType, String source) {
      BookingsFragment fragment = new BookingsFragment();
      Bundle args = new Bundle();
      args.putInt("booking_type", bookingType);
      args.putParcelableArrayList("FILTER_ITEM_ARRAY_LIST", null);
      args.putString("source", source);
      fragment.setArguments(args);
      // Kept so the search listener can tell the visible list to reload.
      this.bookingsFragment = fragment;
      FragmentManager fragmentManager = this.getChildFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      fragment = this.bookingsFragment;
      if (fragment == null) {
         Intrinsics.throwUninitialized("fragment");
         throw null;
      }

      transaction.replace(R.id.fragmentContainerView, fragment);
      // commit schedules the replace to run later, so the new fragment is not yet attached when
      // this method returns.
      transaction.commit();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.requireNonNullParam(inflater, "inflater");
      View root = inflater.inflate(R.layout.fragment_booking_menu, container, false);
      // missingId is moved on before each lookup, so a failed lookup names that view; for example,
      // a layout without searchET throws with the resource name of R.id.searchET.
      int missingId = R.id.filterBtn;
      AppCompatTextView filterBtn = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.filterBtn);
      if (filterBtn != null) {
         missingId = R.id.fragmentContainerView;
         FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.fragmentContainerView);
         if (fragmentContainerView != null) {
            missingId = R.id.searchET;
            EditText searchET = (EditText) ViewBindings.findChildViewById(root, R.id.searchET);
            if (searchET != null) {
               SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root;
               missingId = R.id.tabs;
               TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabs);
               if (tabs != null) {
                  // The root view is itself the SwipeRefreshLayout and is passed twice, as the
                  // binding's root and as its refresh layout.
                  this.binding = new FragmentBookingMenuBinding(refreshLayout, filterBtn, fragmentContainerView, searchET, refreshLayout, tabs);
                  Intrinsics.checkNotNullMessage(refreshLayout, "binding.root");
                  return refreshLayout;
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Empties viewCache4 along with the view, since the views it holds belong to the destroyed
      // layout.
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.requireNonNullParam(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Tied to the view's lifecycle owner rather than the fragment's, so a new observation starts
      // with each new view.
      this.getViewModel().getBookingSources().observe(this.getViewLifecycleOwner(), new ResourceObserver(this, 19));
      // Each time the view is created, the Loading action is sent to the view model.
      this.getViewModel().setStateEvent(BookingAction.Loading.INSTANCE);
      FragmentBookingMenuBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      currentBinding.filterButton.setOnClickListener(new ClickListener(this, 28));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      currentBinding.refreshLayout.setOnRefreshListener(new RefreshListener(this, 11));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }

      // Debounces search input before applying it to the bookings list.
      currentBinding.searchField.addTextChangedListener(new TextWatcher() {
         // Quiet time after the last edit before the search runs.
         public final long delayMillis = 1000L;
         public Timer timer = new Timer();

         @Override
         public void afterTextChanged(Editable s) {
            Intrinsics.requireNonNullParam(s, "s");
            // Each edit cancels the pending search and starts a new Timer, because a cancelled
            // Timer rejects new tasks; for example, edits at 0 ms and 400 ms leave a single search
            // at 1400 ms.
            this.timer.cancel();
            this.timer = new Timer();
            this.timer.schedule(new TimerTask() {
               @Override
               public void run() {
                  // The Timer fires on its own thread: the query is read and the list reloaded on the main thread.
                  if (Looper.myLooper() != Looper.getMainLooper()) {
                     // The task posts itself to the main looper, where the check passes and the
                     // body runs.
                     new Handler(Looper.getMainLooper()).post(this);
                     return;
                  }
                  BookingMenuFragment fragment = BookingMenuFragment.this;
                  BookingMenuFilter filter = fragment.getViewModel().getFilter();
                  // When the view model has no filter yet, the query is not stored, but the list
                  // still reloads.
                  if (filter != null) {
                     FragmentBookingMenuBinding searchBinding = fragment.binding;
                     if (searchBinding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                     }
                     filter.setSearchQuery(searchBinding.searchField.getText().toString());
                  }

                  BookingsFragment listFragment = fragment.bookingsFragment;
                  // Nothing reloads until a tab has shown a BookingsFragment.
                  if (listFragment != null) {
                     listFragment.reloadBookings();
                  }
               }
            }, this.delayMillis);
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Intrinsics.requireNonNullParam(s, "s");
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            Intrinsics.requireNonNullParam(s, "s");
         }
      });
   }

   @Override
   public void clearViewCache() {
      this.viewCache4.clear();
   }
}
