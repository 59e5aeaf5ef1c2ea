/*
 * Builds ShareProduct objects for Dagger from a single Context provider. get() pulls a Context on
 * each call and passes it to newInstance, which runs the ShareProduct constructor.
 */
package com.galvelix.deichmannapp.product.detail.domain;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ShareProduct_Factory implements Factory<ShareProduct> {
  private final Provider<Context> contextProvider;

  public ShareProduct_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * A new ShareProduct is created on every call. The Context it receives is whatever the provider
   * returns at that moment.
   */
  @Override
  public ShareProduct get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider to Provider before delegating to the constructor.
   */
  public static ShareProduct_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new ShareProduct_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ShareProduct_Factory create(Provider<Context> contextProvider) {
    return new ShareProduct_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the object directly.
   */
  public static ShareProduct newInstance(Context context) {
    return new ShareProduct(context);
  }
}
