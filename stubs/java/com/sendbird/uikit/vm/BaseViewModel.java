/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.vm;

import androidx.lifecycle.ViewModel;

import com.sendbird.uikit.interfaces.AuthenticateHandler;

import unnamed.ApiException;
import unnamed.Receiver;

/**
 * A kit screen's view model. authenticate connects the chat user (and loads what the screen
 * needs) and answers with the user or the error.
 */
public abstract class BaseViewModel extends ViewModel {
    public abstract void authenticate(AuthenticateHandler handler);

    /** How the kit connects its chat user; set by the kit's initialize (UiKitInitializer). */
    public interface Connector {
        void connect(Receiver handler);
    }

    public static volatile Connector connector;

    /**
     * Connects the chat user the app gave the kit at initialize (its user id and access token);
     * the handler gets the connected user, or the error.
     */
    public void connect(Receiver handler) {
        Connector current = connector;
        if (current == null) {
            handler.onReceive(null, new ApiException("The kit is not initialized"));
            return;
        }
        current.connect(handler);
    }

    /** The same as {@link #connect(Receiver)} (the name some screens' view models call it by). */
    public void execute(Receiver handler) {
        connect(handler);
    }

    /** The same as {@link #connect(Receiver)}. */
    public void enqueue(Receiver handler) {
        connect(handler);
    }

    /** The same as {@link #connect(Receiver)}. */
    public void submit(Receiver handler) {
        connect(handler);
    }

    /** The same as {@link #connect(Receiver)}. */
    public void postEvent(Receiver handler) {
        connect(handler);
    }

    /** The same as {@link #connect(Receiver)}. */
    public void postAction(Receiver handler) {
        connect(handler);
    }
}
