package com.belmelio.grow.app.ui.newdashboard;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;

import unnamed.Action;
import unnamed.ExtraContext;

/**
 * Supplies this activity's default creation extras to the lazy view model lookup. The producer
 * argument is never used.
 */
public final class DashboardDetailActivity$CreationExtrasSupplier extends Lambda implements Action {
   public final ComponentActivity $activity;

   @Override
   public Object invoke() {
      ExtraContext creationExtras = this.$activity.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
      return creationExtras;
   }

   public DashboardDetailActivity$CreationExtrasSupplier(Action producer, ComponentActivity activity) {
      super(0);
      this.$activity = activity;
   }
}
