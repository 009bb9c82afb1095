package com.belmelio.grow.app.ui.newdashboard;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;

import unnamed.Action;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies this activity's ViewModelStore, so the view model is kept for the activity's lifetime
 * and survives configuration changes.
 */
public final class DashboardDetailActivity$ViewModelStoreSupplier extends Lambda implements Action {
   public final ComponentActivity $activity;

   @Override
   public Object invoke() {
      ViewModelStore viewModelStore = this.$activity.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
      return viewModelStore;
   }

   public DashboardDetailActivity$ViewModelStoreSupplier(ComponentActivity activity) {
      super(0);
      this.$activity = activity;
   }
}
