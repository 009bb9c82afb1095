/*
 * Hilt base for the chat activity that owns the activity component and injects members once the
 * context becomes available. The component manager is created lazily under a lock. The default
 * view model factory is wrapped so that Hilt view models can be created.
 */
package com.belmelio.redpartner.base;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.base.BaseActivity;

import unnamed.ChatActivityCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BaseChatActivity extends BaseActivity implements GeneratedComponentManager {
   /**
    * The volatile field together with the lock gives double-checked creation: only one manager is
    * built even if several threads request the component at the same time.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

    public Hilt_BaseChatActivity() {
        // The listener runs during the activity's onCreate, so fields are injected before subclass
        // code that follows super.onCreate uses them.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public void inject() {
        // The flag makes repeated calls do nothing. The cast requires this instance to be a
        // BaseChatActivity.
        if (!this.injected) {
            this.injected = true;
            ChatActivityCallback injector = (ChatActivityCallback)this.generatedComponent();
            BaseChatActivity chatActivity = (BaseChatActivity)this;
            injector.injectBaseChatActivity(chatActivity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's wrapper builds Hilt-annotated view models and hands all other view models to the
        // inherited factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
