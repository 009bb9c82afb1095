/*
 * Clears an open flag when a popup window is dismissed. caseId 0 clears
 * BookingMenuPresenter.isMenuOpen, and any other value clears HostFragment.isHostOpen.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener
{
    // selects which popup state this instance resets
    public final int caseId;
    public final Object target;
    
    /**
     * The target is typed BaseFragment here but cast on dismiss, so it must also be a
     * BookingMenuPresenter for case 0, or a HostFragment otherwise.
     */
    public DismissListener(final BaseFragment target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
    
    @Override
    public final void onDismiss() {
        switch (this.caseId) {
            default: {
                ((HostFragment)this.target).isHostOpen.set(false);
                return;
            }
            case 0: {
                ((BookingMenuPresenter)this.target).isMenuOpen.set(false);
                return;
            }
        }
    }
}
