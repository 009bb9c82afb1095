/*
 * Declares one callback that receives an AlertDialogFragment instance.
 */
package unnamed;

public interface EventListener {

    void injectAlertDialogFragment(AlertDialogFragment dialog);
}
