package com.belmelio.grow.app;

import androidx.multidex.MultiDexApplication;

import unnamed.GrowApplication_GeneratedInjector;
import unnamed.KEXKRSKPDM;
import unnamed.l60;
import unnamed.q5;

public abstract class Hilt_GrowApplication extends MultiDexApplication implements l60 {
   /**
    * Created when the field is initialised, so it exists before onCreate asks it for the
    * component.
    */
   public final KEXKRSKPDM componentManager = new KEXKRSKPDM((new q5() {}));

   @Override
   public final Object BNHKFRVUHM() {
      return this.componentManager.BNHKFRVUHM();
   }

   @Override
   public void onCreate() {
      ((GrowApplication_GeneratedInjector)this.BNHKFRVUHM()).injectGrowApplication((GrowApplication)this);
      super.onCreate();
   }
}
