package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.dashboard.fragment.MonthlyBillingViewModel;

/**
 * Menu callbacks for summaryFragment; the share item exists only when the fragment's labels allow
 * it.
 */
public final class ShareMenuProvider implements MenuCallbacks {
    public ShareMenuProvider(SummaryFragment summaryFragment) {
        this.summaryFragment = summaryFragment;
    }

    @Override // unnamed.MenuCallbacks
    public void createMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // Cleared first so that repeated create calls do not stack duplicate items.
        menu.clear();
        // The share item is inflated only when the "show_share_button" label matches "true"; any
        // other value leaves the menu empty.
        if (StringsKt.equals(this.summaryFragment.labelMap.get("show_share_button"), "true", true)) {
            menuInflater.inflate(R.menu.menu_share, menu);
        }
    }

    @Override // unnamed.MenuCallbacks
    public void closeMenu(Menu menu) {
    }

    @Override // unnamed.MenuCallbacks
    public void prepareMenu(Menu menu) {
    }

    @Override // unnamed.MenuCallbacks
    public boolean handleMenuItem(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        if (menuItem.getItemId() == R.id.share) {
            SummaryFragment summaryFragment = this.summaryFragment;
            MonthlyBillingViewModel monthlyBillingViewModel = summaryFragment.viewModel;
            if (monthlyBillingViewModel != null) {
                // The event carries the fragment's dates and ids as they are at tap time.
                monthlyBillingViewModel.setStateEvent(new StateEvent.Share(summaryFragment.startDate, summaryFragment.endDate, summaryFragment.userId, summaryFragment.accountId));
                return true;
            }
            // With no viewModel this always ends in an exception, and the item is never reported
            // as unhandled.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return false;
    }

    public final SummaryFragment summaryFragment;
}
