package com.belmelio.grow.app.ui.newdashboard;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.Action;

/**
 * Supplies this activity's default view model factory. It is read only when the view model is
 * first created, not when this supplier is built.
 */
public final class DashboardDetailActivity$ViewModelFactorySupplier extends Lambda implements Action {
   public final ComponentActivity $activity;

   @Override
   public Object invoke() {
      ViewModelProvider.Factory factory = this.$activity.getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }

   public DashboardDetailActivity$ViewModelFactorySupplier(ComponentActivity activity) {
      super(0);
      this.$activity = activity;
   }
}
