/*
 * Builds MyAccountWebViewViewModel instances from six dependencies: preferences, an SDK handle, a
 * data provider, the login status holder, a web view cleaner and the router. The constructor only
 * stores the six providers; each get() pulls one value from each, casts it to the parameter type
 * and calls newInstance, which forwards them unchanged to the view model constructor. create wires
 * the factory, and newInstance serves callers that already hold all six values.
 */
package com.galvelix.deichmannapp.myaccount.presentation.webview;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.core.presentation.webview.WebViewCleaner;
import com.galvelix.deichmannapp.weldevex.data.WeldeVexProvider;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;
import com.galvelix.sdk.GalvelixSDK;

import javax.inject.Provider;

public final class MyAccountWebViewViewModel_Factory implements Provider {
   /**
    * All six fields use the raw Provider type, so type errors surface only at the casts in get().
    */
   private final Provider appPreferencesProvider;
   private final Provider galvelixSDKProvider;
   private final Provider weldeVexProvider;
   private final Provider loginStatusHolderProvider;
   private final Provider webViewCleanerProvider;
   private final Provider routerProvider;

   public MyAccountWebViewViewModel_Factory(
         Provider appPreferencesProvider,
         Provider galvelixSDKProvider,
         Provider weldeVexProvider,
         Provider loginStatusHolderProvider,
         Provider webViewCleanerProvider,
         Provider routerProvider) {
      this.appPreferencesProvider = appPreferencesProvider;
      this.galvelixSDKProvider = galvelixSDKProvider;
      this.weldeVexProvider = weldeVexProvider;
      this.loginStatusHolderProvider = loginStatusHolderProvider;
      this.webViewCleanerProvider = webViewCleanerProvider;
      this.routerProvider = routerProvider;
   }

   @Override
   public MyAccountWebViewViewModel get() {
      // Six arguments, evaluated left to right in parameter order; a provider returning the wrong
      // type fails here with ClassCastException, and no view model is kept between calls.
      return newInstance((AppPreferences) this.appPreferencesProvider.get(), (GalvelixSDK) this.galvelixSDKProvider.get(), (WeldeVexProvider) this.weldeVexProvider.get(), (LoginStatusHolder) this.loginStatusHolderProvider.get(), (WebViewCleaner) this.webViewCleanerProvider.get(), (Router) this.routerProvider.get());
   }

   public static MyAccountWebViewViewModel_Factory create(Provider appPreferencesProvider, Provider galvelixSDKProvider, Provider weldeVexProvider, Provider loginStatusHolderProvider, Provider webViewCleanerProvider, Provider routerProvider) {
      return new MyAccountWebViewViewModel_Factory(appPreferencesProvider, galvelixSDKProvider, weldeVexProvider, loginStatusHolderProvider, webViewCleanerProvider, routerProvider);
   }

   public static MyAccountWebViewViewModel newInstance(AppPreferences appPreferences, GalvelixSDK galvelixSDK, WeldeVexProvider weldeVexProvider, LoginStatusHolder loginStatusHolder, WebViewCleaner webViewCleaner, Router router) {
      return new MyAccountWebViewViewModel(appPreferences, galvelixSDK, weldeVexProvider, loginStatusHolder, webViewCleaner, router);
   }
}
