/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.interfaces;

import android.view.View;

/** A click listener that returns true when it consumed the click, so the default action is skipped. */
public interface OnConsumableClickListener {
    boolean onClick(View view);
}
