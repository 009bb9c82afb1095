package unnamed;

/**
 * What the fragment component does for MonthlyBillingFragment: injects its fields.
 */
public interface MonthlyBillingComponent {
    void injectMonthlyBillingFragment(MonthlyBillingFragment fragment);
}
