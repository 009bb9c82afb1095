/*
 * Shows one live-price category, chosen by position, as a room-type list plus a tabbed pager with
 * one page per detail. newInstance stores the position and data in the arguments, and onCreate
 * reads them back. onCreateView inflates the layout and builds the binding. onViewCreated then
 * looks up the category's details and either shows the no-data text or fills the list, pager and
 * tabs. Every method that touches binding needs onCreateView to have run first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.market.LivePriceCategory;
import com.belmelio.grow.app.data.model.market.LivePriceCategoryDetail;
import com.belmelio.grow.app.data.model.market.LivePriceData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LivePriceDetailsFragment extends Hilt_LivePriceDetailsFragment {
    /**
     * Used as the position when there are no arguments; a bundle without the key also yields 0,
     * from getInt.
     */
    public static final int DEFAULT_POSITION;
    public LivePriceData livePriceData;
    public RowHolder binding;
    /**
     * Nullable, so the lookups below fall back to index 0 when it is null.
     */
    public Integer position = DEFAULT_POSITION;
    /**
     * Cleared when the view is destroyed and by clearViewCache.
     */
    public Map<Integer, View> viewCache8 = new LinkedHashMap<>();

    public static final LivePriceDetailsFragment newInstance(int pos, LivePriceData livePriceData) {
        LivePriceDetailsFragment fragment = new LivePriceDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("position", pos);
        // The key, leading space included, must match the one read in onCreate, or the data comes
        // back null.
        arguments.putParcelable(" live_price_data", livePriceData);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String[] getLabelKeys() {
        // loadData reads the text for this key from labelMap.
        return new String[]{"no_data_available"};
    }

    @Override
    public void loadData() {
        RowHolder rowHolder = this.binding;
        // binding is set only in onCreateView, so before that this throws
        // UninitializedPropertyAccessException; the throw null after it is never reached.
        if (rowHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView)rowHolder.textView).setText((CharSequence)this.labelMap.get("no_data_available"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.position = arguments.getInt("position");
            // Without arguments, both fields keep their defaults: position 0 and null data, which
            // makes onViewCreated show the no-data text.
            this.livePriceData = (LivePriceData)arguments.getParcelable(" live_price_data");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater and no parent; the inflater and container
        // passed in are not used.
        View root = this.getLayoutInflater().inflate(R.layout.fragment_live_pricing_details, null, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // view absent from the layout.
        int missingId = R.id.noDataTV;
        TextView noDataView = (TextView)ViewBindings.findChildViewById(root, R.id.noDataTV);
        if (noDataView != null) {
            missingId = R.id.rcRoomType;
            RecyclerView roomTypeList = (RecyclerView)ViewBindings.findChildViewById(root, R.id.rcRoomType);
            if (roomTypeList != null) {
                missingId = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(root, R.id.tabLayout);
                if (tabLayout != null) {
                    missingId = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(root, R.id.viewPager);
                    if (viewPager != null) {
                        // The layout root must be a LinearLayoutCompat, or this cast throws
                        // ClassCastException.
                        LinearLayoutCompat layout = (LinearLayoutCompat)root;
                        // The casts in this class show how the holder's fields map: textView is
                        // the no-data TextView, listView the RecyclerView, dividerView the
                        // ViewPager2 and buttonView the TabLayout.
                        this.binding = new RowHolder(layout, noDataView, roomTypeList, tabLayout, viewPager, 1);
                        return layout;
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache8.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LivePriceData data = this.livePriceData;
        List<LivePriceCategoryDetail> categoryDetails;
        if (data != null) {
            List<LivePriceCategory> categories = data.getCategories();
            if (categories != null) {
                // Throws IndexOutOfBoundsException when position is past the end of the categories
                // list; a null category at that index counts as no data.
                LivePriceCategory category = categories.get(this.position != null ? this.position : 0);
                if (category != null) {
                    categoryDetails = category.getCategoryDetails();
                } else {
                    categoryDetails = null;
                }
            } else {
                categoryDetails = null;
            }
        } else {
            categoryDetails = null;
        }

        boolean isEmpty;
        // A null or empty details list shows the no-data text and leaves the list without an
        // adapter.
        if (categoryDetails != null && !categoryDetails.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (isEmpty == false) {
            RowHolder rowHolder = this.binding;
            if (rowHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView)rowHolder.textView).setVisibility(View.GONE);
            LivePriceRoomTypeAdapter roomTypeAdapter = new LivePriceRoomTypeAdapter(categoryDetails);
            rowHolder = this.binding;
            if (rowHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((RecyclerView)rowHolder.listView).setAdapter(roomTypeAdapter);
        } else {
            RowHolder rowHolder = this.binding;
            if (rowHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView)rowHolder.textView).setVisibility(View.VISIBLE);
        }

        // Recomputes the same details list as above to set up the pager; when it is null or empty,
        // the pager and tabs are left untouched.
        LivePriceData pricingData = this.livePriceData;
        if (pricingData != null) {
            List<LivePriceCategory> categories = pricingData.getCategories();
            List<LivePriceCategoryDetail> details;
            if (categories != null) {
                LivePriceCategory category = categories.get(this.position != null ? this.position : 0);
                if (category != null) {
                    details = category.getCategoryDetails();
                } else {
                    details = null;
                }
            } else {
                details = null;
            }

            if (details != null && !details.isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            if (isEmpty == false) {
                // Only the first detail's currency symbol is passed on, and it is used for all
                // pages.
                LivePriceCategoryDetail firstDetail = details.get(0);
                String currencySymbol;
                if (firstDetail != null) {
                    currencySymbol = firstDetail.getCurrencySymbol();
                } else {
                    currencySymbol = null;
                }

                // Not null-checked here, because non-empty details imply that the categories list
                // was non-null.
                List<LivePriceCategory> allCategories = pricingData.getCategories();
                LivePriceCategory selectedCategory = allCategories.get(this.position != null ? this.position : 0);

                String graphTitle;
                if (selectedCategory != null) {
                    graphTitle = selectedCategory.getGraphTitle();
                } else {
                    graphTitle = null;
                }

                RowHolder rowHolder = this.binding;
                if (rowHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ViewPager2 viewPager = (ViewPager2)rowHolder.dividerView;
                FragmentManager childFragmentManager = this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                Lifecycle lifecycle = this.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                // The pager gets one page per detail; for example, three details give three pages
                // and, through the mediator, three tabs.
                int size = details.size();
                viewPager.setAdapter(new LivePricePagerAdapter(childFragmentManager, lifecycle, size, pricingData, details, "live_price_room_adapter", graphTitle, currencySymbol));
                rowHolder = this.binding;
                if (rowHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TabLayout tabLayout = (TabLayout)rowHolder.buttonView;
                ViewPager2 tabPager = (ViewPager2)rowHolder.dividerView;
                // The mediator is attached only after the pager's adapter is set, since
                // TabLayoutMediator.attach throws IllegalStateException when the ViewPager2 has no
                // adapter.
                RoomTypeTabAdapter tabAdapter = new RoomTypeTabAdapter(details, 17);
                (new TabLayoutMediator(tabLayout, tabPager, tabAdapter)).attach();
            }
        }
    }

    @Override
    public void clearViewCache() {
        this.viewCache8.clear();
    }

    static {
        DEFAULT_POSITION = 0;
    }
}
