/*
 * Reacts to each value a LiveData emits for the monthly billing page by updating that page's views
 * through the fragment's binding. A loading value only turns the refresh spinner on. Every other
 * value turns the spinner off, then ends either in a snackbar or in the payment being shown. The
 * observer keeps no state of its own: it reads and writes fields of the fragment it targets, so
 * nothing happens until that fragment's binding is set.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.belmelio.grow.app.data.model.response.LastPaymentModel;
import com.belmelio.grow.app.data.model.response.LastPaymentResponse;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Observer of a screen's request state, chosen by kind. Kind 4: the monthly billing page's last
 * payment: the spinner while loading, the error (or "no data") in the snackbar, otherwise the
 * payment's month and amount, and on first use the page's user guide.
 */
public final class DispatchingObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public DispatchingObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Case 4 falls through to default, so every kind runs this block and the target must be a
        // MonthlyBillingFragment or the cast throws a ClassCastException.
        switch (kind) {
            case 4:
            default: {
                MonthlyBillingFragment fragment = (MonthlyBillingFragment) target;
                ChannelFragmentBinding binding = fragment.binding;
                // With no binding or a null value nothing changes, not even the spinner.
                if (binding == null || value == null) {
                    return;
                }
                if (value instanceof Resource.Loading) {
                    binding.refreshLayout.setRefreshing(true);
                    return;
                }
                binding.refreshLayout.setRefreshing(false);
                if (value instanceof Resource.Error) {
                    String message = ((Resource.Error) value).exception.getMessage();
                    fragment.showSnackBar(message != null ? message : "");
                    return;
                }
                // A value that is not a Success, or a Success whose data is not a
                // LastPaymentResponse or holds no payment, reaches the empty snackbar below.
                Object data = value instanceof Resource.Success ? ((Resource.Success<?>) value).data : null;
                LastPaymentModel payment = data instanceof LastPaymentResponse ? ((LastPaymentResponse) data).getData() : null;
                if (payment == null) {
                    fragment.showSnackBar("");
                    return;
                }
                fragment.lastPayment = payment;
                binding.actionLayout.setVisibility(View.GONE);
                binding.subtitleText.setText(payment.getMonth() + " " + payment.getYear());
                binding.emptyText.setText(payment.getAmount());
                if (!PreferencesStore.PrefKey.PREF_BILLING_UG_SHOWN.getBoolean()) {
                    // The guide's steps point at the page's anchor views cmView1..cmView5 in turn.
                    fragment.rootLayout = binding.rootLayout;
                    fragment.userGuideContent = UserGuideParser.parse(fragment.labelMap.get("cm_billing_titles_list"),
                            fragment.labelMap.get("cm_billing_values_list"));
                    fragment.ugViewList = new ArrayList<>(Arrays.asList(binding.leftDivider, binding.topDivider,
                            binding.rightDivider, binding.bottomDivider, binding.centerDivider));
                    ((View) binding.progressBinding.ok).setOnClickListener(new GuideClickListener(fragment, 1));
                    ((View) binding.progressBinding.skip).setOnClickListener(v -> fragment.dismissUserGuide());
                    // The guide opens at the fragment's current index rather than always at the
                    // first step.
                    fragment.showUserGuideItem(fragment.currentIndex);
                }
            }
        }
    }
}
