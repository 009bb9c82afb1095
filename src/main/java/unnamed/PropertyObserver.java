package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observes a label a screen looked up by a key it got from the server; kind selects the screen.
 * Kind 12: the gross revenue screen's gross entry - its header title label becomes the gross
 * section's title.
 */
public final class PropertyObserver implements Observer<String> {
    public final Object target;
    public final int kind;

    public PropertyObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(String label) {
        GrossRevenueFragment fragment = (GrossRevenueFragment) target;
        FragmentGrossRevenueBinding binding = fragment.fragmentGrossRevenueBinding;
        // A label that arrives after the view is gone has nowhere to go.
        if (binding != null) {
            binding.grossSection.grossTitleText.setText(label);
        }
    }
}
