/*
 * Callback that holds the UCropActivity it was built with and declares no behaviour of its own.
 */
package unnamed;

import com.yalantis.ucrop.UCropActivity;

public class CropActivityHook implements CropActivityCallback {
    public final UCropActivity activity;

    public CropActivityHook(final UCropActivity ucropActivity) {
        this.activity = ucropActivity;
    }
}
