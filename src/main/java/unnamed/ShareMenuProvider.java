/*
 * Supplies the options menu for a SummaryFragment. Each menu creation clears the menu and adds the
 * share menu only when the fragment's labels allow it, and choosing the share item sends the
 * fragment's billing period to its view model as a SendBillingToProperty event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.dashboard.fragment.MonthlyBillingViewModel;

public final class ShareMenuProvider implements MenuProvider {
    public ShareMenuProvider(SummaryFragment summaryFragment) {
        this.summaryFragment = summaryFragment;
    }

    @Override // androidx.core.view.MenuProvider
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // Clearing first stops repeated creation from duplicating items and removes the share item
        // when the label no longer allows it.
        menu.clear();
        // The comparison ignores case, so "TRUE" also shows the button, and a missing label
        // compares as not equal and hides it.
        if (StringsKt.equals(this.summaryFragment.labelMap.get("show_share_button"), "true", true)) {
            menuInflater.inflate(R.menu.menu_share, menu);
        }
    }

    @Override // androidx.core.view.MenuProvider
    public void onMenuClosed(Menu menu) {
    }

    @Override // androidx.core.view.MenuProvider
    public void onPrepareMenu(Menu menu) {
    }

    @Override // androidx.core.view.MenuProvider
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        if (menuItem.getItemId() == R.id.share) {
            SummaryFragment summaryFragment = this.summaryFragment;
            MonthlyBillingViewModel monthlyBillingViewModel = summaryFragment.viewModel;
            if (monthlyBillingViewModel != null) {
                // month is passed as it is, while a null year, fromDate or toDate is sent as an
                // empty string.
                monthlyBillingViewModel.setStateEvent(new MonthlyBillingEvent.SendBillingToProperty(summaryFragment.month, summaryFragment.year == null ? "" : summaryFragment.year, summaryFragment.fromDate == null ? "" : summaryFragment.fromDate, summaryFragment.toDate == null ? "" : summaryFragment.toDate));
                return true;
            }
            // A null viewModel ends in an uninitialized-property exception, so the throw after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Other items return false so the host can handle them.
        return false;
    }

    public final SummaryFragment summaryFragment;
}
