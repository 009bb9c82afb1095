/*
 * Receives a picker mode value, stores it on the controller and reports the controller's state
 * through a callback; null values are ignored.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class StateUpdateConsumer implements ValueCallback {
    public final PickerController controller;
    public final Function1 callback;

    public StateUpdateConsumer(PickerController controller, Function1 callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onValue(Object value) {
        PickerMode mode = (PickerMode) value;
        if (mode != null) {
            PickerController pickerController = this.controller;
            // state() is called only after the new mode is stored, so the callback sees the
            // controller as it is after the change.
            pickerController.mode = mode;
            Function1 onStateChanged = this.callback;
            onStateChanged.invoke(pickerController.state());
        }
    }
}
