/*
 * Sets the application Context and the CheckoutWebViewClient factory on an existing
 * CheckoutFragment. injectMembers pulls one value from each provider and passes it to the matching
 * static setter. The setters write one field each and can be used without an instance of this
 * class.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout;

import android.content.Context;
import com.galvelix.deichmannapp.cart.presentation.checkout.CheckoutWebViewClient.Factory;
import dagger.MembersInjector;

/**
 * Sets the injected fields on an existing CheckoutFragment.
 */
public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  /**
   * Providers are stored instead of values, so nothing is created until injectMembers runs.
   */
  private final javax.inject.Provider<Context> applicationContextProvider;

  private final javax.inject.Provider<Factory> webViewClientFactoryProvider;

  public CheckoutFragment_MembersInjector(javax.inject.Provider<Context> applicationContextProvider, javax.inject.Provider<Factory> webViewClientFactoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.webViewClientFactoryProvider = webViewClientFactoryProvider;
  }

  public static MembersInjector<CheckoutFragment> create(javax.inject.Provider<Context> applicationContextProvider, javax.inject.Provider<Factory> webViewClientFactoryProvider) {
    return new CheckoutFragment_MembersInjector(applicationContextProvider, webViewClientFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // The providers are asked again on each call. Whether the fragment gets a shared or a new
    // object depends on how each provider is scoped.
    injectApplicationContext(instance, applicationContextProvider.get());
    injectWebViewClientFactory(instance, webViewClientFactoryProvider.get());
  }

  public static void injectApplicationContext(CheckoutFragment instance, Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  public static void injectWebViewClientFactory(CheckoutFragment instance, Factory webViewClientFactory) {
    instance.webViewClientFactory = webViewClientFactory;
  }
}
