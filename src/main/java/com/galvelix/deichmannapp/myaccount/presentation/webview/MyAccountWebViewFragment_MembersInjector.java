/*
 * Fills the two injected fields of MyAccountWebViewFragment: injectMembers takes one value from
 * each stored provider and writes it through the static setters, which assign the fields directly.
 * The Object overload casts and delegates, so passing anything else throws ClassCastException.
 */
package com.galvelix.deichmannapp.myaccount.presentation.webview;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyAccountWebViewFragment_MembersInjector implements MembersInjector {
   private final Provider webViewClientFactoryProvider;
   private final Provider applicationContextProvider;

   public MyAccountWebViewFragment_MembersInjector(Provider webViewClientFactoryProvider, Provider applicationContextProvider) {
      this.webViewClientFactoryProvider = webViewClientFactoryProvider;
      this.applicationContextProvider = applicationContextProvider;
   }

   public void injectMembers(Object instance) {
      injectMembers((MyAccountWebViewFragment) instance);
   }

   public void injectMembers(MyAccountWebViewFragment instance) {
      // The web view client factory is assigned before the application context; each call fetches
      // fresh values from both providers.
      injectWebViewClientFactory(instance, (MyAccountWebViewClient.Factory) this.webViewClientFactoryProvider.get());
      injectApplicationContext(instance, (Context) this.applicationContextProvider.get());
   }

   public static MembersInjector create(Provider webViewClientFactoryProvider, Provider applicationContextProvider) {
      return new MyAccountWebViewFragment_MembersInjector(webViewClientFactoryProvider, applicationContextProvider);
   }

   public static void injectApplicationContext(MyAccountWebViewFragment instance, Context applicationContext) {
      // Direct field writes require applicationContext and webViewClientFactory to stay
      // non-private in MyAccountWebViewFragment.
      instance.applicationContext = applicationContext;
   }

   public static void injectWebViewClientFactory(MyAccountWebViewFragment instance, MyAccountWebViewClient.Factory webViewClientFactory) {
      instance.webViewClientFactory = webViewClientFactory;
   }
}
