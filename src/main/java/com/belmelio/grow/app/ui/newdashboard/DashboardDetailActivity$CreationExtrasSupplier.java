package com.belmelio.grow.app.ui.newdashboard;

import androidx.activity.ComponentActivity;

import unnamed.Action;
import unnamed.ColorPrefs;
import unnamed.ExtraContext;
import unnamed.Lambda;

/**
 * Supplies this activity's default creation extras to the lazy view model lookup. The producer
 * argument is never used.
 */
public final class DashboardDetailActivity$CreationExtrasSupplier extends Lambda implements Action {
   public final ComponentActivity $activity;

   @Override
   public Object invoke() {
      ExtraContext creationExtras = this.$activity.getDefaultViewModelCreationExtras();
      ColorPrefs.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
      return creationExtras;
   }

   public DashboardDetailActivity$CreationExtrasSupplier(Action producer, ComponentActivity activity) {
      super(0);
      this.$activity = activity;
   }
}
