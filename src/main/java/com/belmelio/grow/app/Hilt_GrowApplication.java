/*
 * Base of the application class. It builds the dependency component through a singleton provider
 * that is given the application itself, and injects the application's fields in onCreate before
 * the superclass startup runs.
 */
package com.belmelio.grow.app;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.GrowApplication_GeneratedInjector;
import unnamed.SingletonProvider;

public abstract class Hilt_GrowApplication extends MultiDexApplication implements GeneratedComponentManager<Object> {
   public final SingletonProvider componentManager = new SingletonProvider(new ApplicationContextHolder((GrowApplication) this));

   @Override
   public final Object generatedComponent() {
      return this.componentManager.generatedComponent();
   }

   @Override
   public void onCreate() {
      ((GrowApplication_GeneratedInjector)this.generatedComponent()).injectGrowApplication((GrowApplication)this);
      super.onCreate();
   }

   /**
    * What the component manager builds the component from: the application.
    */
   public static final class ApplicationContextHolder {
      public final GrowApplication growApplication;

      public ApplicationContextHolder(GrowApplication growApplication) {
         this.growApplication = growApplication;
      }
   }
}
