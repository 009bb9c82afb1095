package unnamed;

/**
 * Told when the claim-submitted sheet is closed, so the budget screen can refresh.
 */
public interface ClaimDismissListener {
    void onDismiss();
}
