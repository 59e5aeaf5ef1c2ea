/*
 * Supplies MyAccountWebViewClient.Factory objects: get() reads a Context, AppConfiguration,
 * AllowList and CrashTracking from the stored providers, casts each and passes them to
 * newInstance, which calls the Factory constructor. create wires the providers, and newInstance
 * builds the object from values already at hand.
 */
package com.galvelix.deichmannapp.myaccount.presentation.webview;

import android.content.Context;

import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.presentation.webview.AllowList;
import com.galvelix.deichmannapp.tracking.CrashTracking;

import javax.inject.Provider;

public final class MyAccountWebViewClient_Factory_Factory implements Provider {
   private final Provider contextProvider;
   private final Provider appConfigurationProvider;
   /**
    * Feeds the AllowList argument; get() casts its value to AllowList, so the binding behind it
    * must yield one.
    */
   private final Provider myAccountAllowListProvider;
   private final Provider crashTrackingProvider;

   public MyAccountWebViewClient_Factory_Factory(
         Provider contextProvider,
         Provider appConfigurationProvider,
         Provider myAccountAllowListProvider,
         Provider crashTrackingProvider) {
      this.contextProvider = contextProvider;
      this.appConfigurationProvider = appConfigurationProvider;
      this.myAccountAllowListProvider = myAccountAllowListProvider;
      this.crashTrackingProvider = crashTrackingProvider;
   }

   @Override
   public MyAccountWebViewClient.Factory get() {
      // A new MyAccountWebViewClient.Factory is built per call; the four providers are queried
      // left to right in parameter order.
      return newInstance((Context) this.contextProvider.get(), (AppConfiguration) this.appConfigurationProvider.get(), (AllowList) this.myAccountAllowListProvider.get(), (CrashTracking) this.crashTrackingProvider.get());
   }

   public static MyAccountWebViewClient_Factory_Factory create(Provider contextProvider, Provider appConfigurationProvider, Provider myAccountAllowListProvider, Provider crashTrackingProvider) {
      return new MyAccountWebViewClient_Factory_Factory(contextProvider, appConfigurationProvider, myAccountAllowListProvider, crashTrackingProvider);
   }

   public static MyAccountWebViewClient.Factory newInstance(Context context, AppConfiguration appConfiguration, AllowList allowList, CrashTracking crashTracking) {
      return new MyAccountWebViewClient.Factory(context, appConfiguration, allowList, crashTracking);
   }
}
