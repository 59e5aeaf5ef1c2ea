/*
 * Builds ScayleDelegation instances for Dagger from seven providers: the SDK database, SDK
 * preferences, a Charybdis connector, the Scayle error handler, and caches for products, carts and
 * categories. create wraps the providers. get resolves all seven and hands them to newInstance,
 * which calls the constructor directly. Compared with the Hybris delegation factory, this one adds
 * the database, preferences and a category cache, and takes no coroutine dispatcher.
 */
package com.galvelix.sdk.internal.scayle;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.scayle.Charybdis;
import com.galvelix.sdk.internal.caches.Cache;
import com.galvelix.sdk.internal.database.SDKDatabase;
import com.galvelix.sdk.internal.scayle.error.ScayleErrorHandler;
import com.galvelix.sdk.internal.utils.SDKPreferences;
import com.galvelix.sdk.models.Cart;
import com.galvelix.sdk.models.CartId;
import com.galvelix.sdk.models.Category;
import com.galvelix.sdk.models.CategoryId;
import com.galvelix.sdk.models.Product;
import com.galvelix.sdk.models.ProductId;

public final class ScayleDelegation_Factory implements Factory<ScayleDelegation> {
  /**
   * Providers are stored rather than values, so the database and preferences are only requested
   * when get runs.
   */
  private final Provider<SDKDatabase> databaseProvider;

  private final Provider<SDKPreferences> preferencesProvider;

  private final Provider<Charybdis> connectorProvider;

  private final Provider<ScayleErrorHandler> errorHandlerProvider;

  private final Provider<Cache<ProductId, Product>> productCacheProvider;

  private final Provider<Cache<CartId, Cart>> cartCacheProvider;

  /**
   * The category cache has no counterpart in the Hybris factories and is the only Category-keyed
   * dependency here.
   */
  private final Provider<Cache<CategoryId, Category>> categoryCacheProvider;

  public ScayleDelegation_Factory(Provider<SDKDatabase> databaseProvider,
      Provider<SDKPreferences> preferencesProvider, Provider<Charybdis> connectorProvider,
      Provider<ScayleErrorHandler> errorHandlerProvider,
      Provider<Cache<ProductId, Product>> productCacheProvider,
      Provider<Cache<CartId, Cart>> cartCacheProvider,
      Provider<Cache<CategoryId, Category>> categoryCacheProvider) {
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectorProvider = connectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.productCacheProvider = productCacheProvider;
    this.cartCacheProvider = cartCacheProvider;
    this.categoryCacheProvider = categoryCacheProvider;
  }

  @Override
  public ScayleDelegation get() {
    // Arguments resolve left to right, from the database to the category cache, and every call
    // constructs a new ScayleDelegation.
    return newInstance(databaseProvider.get(), preferencesProvider.get(), connectorProvider.get(), errorHandlerProvider.get(), productCacheProvider.get(), cartCacheProvider.get(), categoryCacheProvider.get());
  }

  public static ScayleDelegation_Factory create(Provider<SDKDatabase> databaseProvider,
      Provider<SDKPreferences> preferencesProvider, Provider<Charybdis> connectorProvider,
      Provider<ScayleErrorHandler> errorHandlerProvider,
      Provider<Cache<ProductId, Product>> productCacheProvider,
      Provider<Cache<CartId, Cart>> cartCacheProvider,
      Provider<Cache<CategoryId, Category>> categoryCacheProvider) {
    return new ScayleDelegation_Factory(databaseProvider, preferencesProvider, connectorProvider, errorHandlerProvider, productCacheProvider, cartCacheProvider, categoryCacheProvider);
  }

  /**
   * Values pass to the constructor by position. The three caches differ in their key and value
   * types, so placing one in the wrong slot fails to compile.
   */
  public static ScayleDelegation newInstance(SDKDatabase database, SDKPreferences preferences,
      Charybdis connector, ScayleErrorHandler errorHandler,
      Cache<ProductId, Product> productCache, Cache<CartId, Cart> cartCache,
      Cache<CategoryId, Category> categoryCache) {
    return new ScayleDelegation(database, preferences, connector, errorHandler, productCache, cartCache, categoryCache);
  }
}
