/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/** A kit screen's module: it builds the screen's view from its components. */
public abstract class BaseModule {
    public abstract View onCreateView(Context context, LayoutInflater inflater, Bundle args);
}
