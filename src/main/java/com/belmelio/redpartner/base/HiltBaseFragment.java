/*
 * Fragment base that provides Hilt injection and a component-aware context, plus helpers for
 * labels and alerts. On attach it wraps the host context with FragmentComponentManager and injects
 * members once through the generated component. getContext and the layout inflater both hand out
 * the wrapped context, so views see the fragment's component. The helpers delegate to the label
 * map and to the hosting BaseActivity.
 */
package com.belmelio.redpartner.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import com.belmelio.grow.app.base.BaseActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AlertAction;
import unnamed.ChatResultFragment;
import unnamed.EventHandler2;
import unnamed.InjectableFragment;

public abstract class HiltBaseFragment extends InjectableFragment {
    /**
     * Wrapped context, created on the first attach or the first getContext call after attach, and
     * reused from then on.
     */
    public ContextWrapper componentContext;
    /**
     * Guards inject so members are injected only once, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            // The casts require this instance to be a ChatResultFragment and the component to
            // implement EventHandler2; otherwise a ClassCastException is thrown.
            injected = true;
            ((EventHandler2)this.generatedComponent()).injectChatResultFragment((ChatResultFragment)this);
        }
    }

    public final void initContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }

    }

    @Override
    public Context getContext() {
        // Before attach there is neither a base context nor a wrapper, so null is returned. Once
        // the wrapper exists, it is returned every time.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        } else {
            this.initContext();
            return this.componentContext;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment reach the
        // fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = this.componentContext;
        // If the fragment is attached again to a different activity, this check fails, because the
        // stored wrapper still points at the old activity.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

    /** The screen's labels (its labelMap), under the name the chat result reads them by. */
    public HashMap<String, String> getStringCache() {
        return getLabelMap();
    }

    /** Shows the hosting screen's alert (title, message, and the buttons whose text is not empty). */
    public void showAlertDialog(String title, String message, String positiveButtonText, String negativeButtonText,
                                Function1<AlertAction, Unit> positive, Function1<AlertAction, Unit> negative) {
        Activity activity = getActivity();
        // Nothing is shown when the fragment is detached or its host is not a BaseActivity.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showAlertDialog(title, message, positiveButtonText, negativeButtonText, positive, negative);
        }
    }
}
