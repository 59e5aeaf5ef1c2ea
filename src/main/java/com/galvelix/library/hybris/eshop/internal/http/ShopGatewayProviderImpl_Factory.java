/*
 * Builds ShopGatewayProviderImpl objects for dependency injection. It resolves a
 * ShopGatewayConfigFinder and a Volley RequestQueue from two providers and hands both to the
 * constructor through newInstance.
 */
package com.galvelix.library.hybris.eshop.internal.http;

import com.android.volley.RequestQueue;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShopGatewayProviderImpl_Factory implements Factory<ShopGatewayProviderImpl> {
  private final Provider<ShopGatewayConfigFinder> finderProvider;

  private final Provider<RequestQueue> queueProvider;

  public ShopGatewayProviderImpl_Factory(Provider<ShopGatewayConfigFinder> finderProvider,
      Provider<RequestQueue> queueProvider) {
    this.finderProvider = finderProvider;
    this.queueProvider = queueProvider;
  }

  @Override
  public ShopGatewayProviderImpl get() {
    // The finder is resolved before the queue, and every call returns a fresh object built from
    // whatever the two providers return at that moment.
    return newInstance(finderProvider.get(), queueProvider.get());
  }

  public static ShopGatewayProviderImpl_Factory create(
      Provider<ShopGatewayConfigFinder> finderProvider,
      Provider<RequestQueue> queueProvider) {
    return new ShopGatewayProviderImpl_Factory(finderProvider, queueProvider);
  }

  public static ShopGatewayProviderImpl newInstance(ShopGatewayConfigFinder finder,
      RequestQueue queue) {
    return new ShopGatewayProviderImpl(finder, queue);
  }
}
