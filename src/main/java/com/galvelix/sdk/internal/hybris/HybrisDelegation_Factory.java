/*
 * Builds HybrisDelegation instances for Dagger by pulling one value from each of five injected
 * providers and passing them to the constructor. create wraps the providers in a factory. get
 * resolves the providers on every call. newInstance is the static path that takes values already
 * resolved. The only state is the five final provider references, set once in the constructor.
 */
package com.galvelix.sdk.internal.hybris;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.galvelix.library.hybris.HybrisConnector;
import com.galvelix.sdk.internal.caches.Cache;
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler;
import com.galvelix.sdk.models.Cart;
import com.galvelix.sdk.models.CartId;
import com.galvelix.sdk.models.Product;
import com.galvelix.sdk.models.ProductId;

public final class HybrisDelegation_Factory implements Factory<HybrisDelegation> {
  /**
   * The factory stores providers rather than values, so nothing is resolved until get asks for an
   * instance.
   */
  private final Provider<HybrisConnector> connectorProvider;

  private final Provider<HybrisErrorHandler> errorHandlerProvider;

  private final Provider<CoroutineDispatcher> operationsDispatcherProvider;

  private final Provider<Cache<ProductId, Product>> productCacheProvider;

  private final Provider<Cache<CartId, Cart>> cartCacheProvider;

  public HybrisDelegation_Factory(Provider<HybrisConnector> connectorProvider,
      Provider<HybrisErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> operationsDispatcherProvider,
      Provider<Cache<ProductId, Product>> productCacheProvider,
      Provider<Cache<CartId, Cart>> cartCacheProvider) {
    this.connectorProvider = connectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.operationsDispatcherProvider = operationsDispatcherProvider;
    this.productCacheProvider = productCacheProvider;
    this.cartCacheProvider = cartCacheProvider;
  }

  @Override
  public HybrisDelegation get() {
    // Java evaluates the arguments left to right, so the connector is resolved first and the cart
    // cache last. Each call constructs a fresh HybrisDelegation, but whether the dependencies
    // themselves are shared depends on what each provider returns.
    return newInstance(connectorProvider.get(), errorHandlerProvider.get(),
        operationsDispatcherProvider.get(), productCacheProvider.get(), cartCacheProvider.get());
  }

  public static HybrisDelegation_Factory create(Provider<HybrisConnector> connectorProvider,
      Provider<HybrisErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> operationsDispatcherProvider,
      Provider<Cache<ProductId, Product>> productCacheProvider,
      Provider<Cache<CartId, Cart>> cartCacheProvider) {
    return new HybrisDelegation_Factory(connectorProvider, errorHandlerProvider, operationsDispatcherProvider, productCacheProvider, cartCacheProvider);
  }

  /**
   * Values are forwarded by position, so the parameter order here has to line up with the
   * HybrisDelegation constructor.
   */
  public static HybrisDelegation newInstance(HybrisConnector connector,
      HybrisErrorHandler errorHandler, CoroutineDispatcher operationsDispatcher,
      Cache<ProductId, Product> productCache, Cache<CartId, Cart> cartCache) {
    return new HybrisDelegation(connector, errorHandler, operationsDispatcher, productCache, cartCache);
  }
}
