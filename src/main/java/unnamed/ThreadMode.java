/*
 * Declares three constants with no fields or behavior beyond the enum itself.
 */
package unnamed;

public enum ThreadMode {
    UI_THREAD(),
    NEW_THREAD(),
    HANDLER();

    private ThreadMode() {
    }
}
