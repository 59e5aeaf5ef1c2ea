/*
 * Supplies a Delegation through HybrisModule rather than through a direct constructor, so the
 * module decides which Delegation object is returned. get resolves five dependencies: connector,
 * error handler, operation dispatcher, product cache and cart cache. It passes them, along with
 * the module, to the static provideHybrisDelegation, which rejects a null result. These are the
 * same dependency types that HybrisDelegation_Factory takes, but the result here is typed only as
 * Delegation.
 */
package com.galvelix.sdk.internal.hybris.di;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.galvelix.library.hybris.HybrisConnector;
import com.galvelix.sdk.internal.caches.Cache;
import com.galvelix.sdk.internal.delegator.Delegation;
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler;
import com.galvelix.sdk.models.Cart;
import com.galvelix.sdk.models.CartId;
import com.galvelix.sdk.models.Product;
import com.galvelix.sdk.models.ProductId;

import dagger.internal.Preconditions;

public final class HybrisModule_ProvideHybrisDelegationFactory implements Factory<Delegation> {
  private final HybrisModule module;

  private final Provider<HybrisConnector> connectorProvider;

  private final Provider<HybrisErrorHandler> errorHandlerProvider;

  /**
   * The dispatcher is forwarded to the module untouched, so the choice of dispatcher rests with
   * the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> operationDispatcherProvider;

  private final Provider<Cache<ProductId, Product>> productCacheProvider;

  private final Provider<Cache<CartId, Cart>> cartCacheProvider;

  public HybrisModule_ProvideHybrisDelegationFactory(HybrisModule module,
      Provider<HybrisConnector> connectorProvider,
      Provider<HybrisErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> operationDispatcherProvider,
      Provider<Cache<ProductId, Product>> productCacheProvider,
      Provider<Cache<CartId, Cart>> cartCacheProvider) {
    this.module = module;
    this.connectorProvider = connectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.operationDispatcherProvider = operationDispatcherProvider;
    this.productCacheProvider = productCacheProvider;
    this.cartCacheProvider = cartCacheProvider;
  }

  @Override
  public Delegation get() {
    // Each get call resolves all five providers in argument order and asks the module again, so
    // this factory caches nothing itself.
    return provideHybrisDelegation(module, connectorProvider.get(), errorHandlerProvider.get(), operationDispatcherProvider.get(), productCacheProvider.get(), cartCacheProvider.get());
  }

  public static HybrisModule_ProvideHybrisDelegationFactory create(HybrisModule module,
      Provider<HybrisConnector> connectorProvider,
      Provider<HybrisErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> operationDispatcherProvider,
      Provider<Cache<ProductId, Product>> productCacheProvider,
      Provider<Cache<CartId, Cart>> cartCacheProvider) {
    return new HybrisModule_ProvideHybrisDelegationFactory(module, connectorProvider, errorHandlerProvider, operationDispatcherProvider, productCacheProvider, cartCacheProvider);
  }

  public static Delegation provideHybrisDelegation(HybrisModule instance,
      HybrisConnector connector, HybrisErrorHandler errorHandler,
      CoroutineDispatcher operationDispatcher, Cache<ProductId, Product> productCache,
      Cache<CartId, Cart> cartCache) {
    // If the module returns a null Delegation, checkNotNull throws NullPointerException.
    Delegation delegation = instance.provideHybrisDelegation(connector, errorHandler, operationDispatcher, productCache, cartCache);
    Preconditions.checkNotNull(delegation);
    return delegation;
  }
}
