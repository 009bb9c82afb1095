/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.vm;

import androidx.lifecycle.ViewModel;

import com.sendbird.uikit.interfaces.AuthenticateHandler;

/**
 * A kit screen's view model. authenticate connects the chat user (and loads what the screen
 * needs) and answers with the user or the error.
 */
public abstract class BaseViewModel extends ViewModel {
    public abstract void authenticate(AuthenticateHandler handler);
}
