/*
 * Assembles the Scayle Delegation from seven collaborators: database, preferences, the Charybdis
 * connector, the error handler and the product, cart and category caches. get() resolves every
 * provider at call time and hands the values, in that fixed order, to
 * ScayleModule.provideScayleDelegation by way of the static provideScayleDelegation, which rejects
 * a null result. Callers that already hold all seven values can use the static method and skip the
 * providers.
 */
package com.galvelix.sdk.internal.scayle.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.scayle.Charybdis;
import com.galvelix.sdk.internal.caches.Cache;
import com.galvelix.sdk.internal.database.SDKDatabase;
import com.galvelix.sdk.internal.delegator.Delegation;
import com.galvelix.sdk.internal.scayle.error.ScayleErrorHandler;
import com.galvelix.sdk.internal.utils.SDKPreferences;
import com.galvelix.sdk.models.Cart;
import com.galvelix.sdk.models.CartId;
import com.galvelix.sdk.models.Category;
import com.galvelix.sdk.models.CategoryId;
import com.galvelix.sdk.models.Product;
import com.galvelix.sdk.models.ProductId;

import dagger.internal.Preconditions;

public final class ScayleModule_ProvideScayleDelegationFactory implements Factory {
  private final ScayleModule module;

  private final Provider databaseProvider;

  private final Provider preferencesProvider;

  private final Provider charybdisProvider;

  private final Provider errorHandlerProvider;

  /**
   * The three cache providers each yield a raw Cache, and get() casts them only to Cache; the key
   * and value types are not checked in this class, so a cart cache passed where the product cache
   * belongs is not caught here.
   */
  private final Provider productCacheProvider;

  private final Provider cartCacheProvider;

  private final Provider categoryCacheProvider;

  /**
   * The constructor only stores the providers; none is called until get(), so building this
   * factory does not force the database, connector or caches to be created.
   */
  public ScayleModule_ProvideScayleDelegationFactory(ScayleModule module,
      Provider databaseProvider, Provider preferencesProvider,
      Provider charybdisProvider, Provider errorHandlerProvider,
      Provider productCacheProvider,
      Provider cartCacheProvider,
      Provider categoryCacheProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.charybdisProvider = charybdisProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.productCacheProvider = productCacheProvider;
    this.cartCacheProvider = cartCacheProvider;
    this.categoryCacheProvider = categoryCacheProvider;
  }

  @Override
  public Delegation get() {
    // Providers are resolved one after another in argument order, so a provider that throws stops
    // the chain before later providers are asked and before the module is called.
    return provideScayleDelegation(module, (SDKDatabase) databaseProvider.get(), (SDKPreferences) preferencesProvider.get(), (Charybdis) charybdisProvider.get(), (ScayleErrorHandler) errorHandlerProvider.get(), (Cache) productCacheProvider.get(), (Cache) cartCacheProvider.get(), (Cache) categoryCacheProvider.get());
  }

  public static ScayleModule_ProvideScayleDelegationFactory create(ScayleModule module,
      Provider databaseProvider, Provider preferencesProvider,
      Provider charybdisProvider, Provider errorHandlerProvider,
      Provider productCacheProvider,
      Provider cartCacheProvider,
      Provider categoryCacheProvider) {
    return new ScayleModule_ProvideScayleDelegationFactory(module, databaseProvider, preferencesProvider, charybdisProvider, errorHandlerProvider, productCacheProvider, cartCacheProvider, categoryCacheProvider);
  }

  public static Delegation provideScayleDelegation(ScayleModule instance, SDKDatabase database,
      SDKPreferences preferences, Charybdis charybdis, ScayleErrorHandler errorHandler,
      Cache<ProductId, Product> productCache, Cache<CartId, Cart> cartCache,
      Cache<CategoryId, Category> categoryCache) {
    Delegation delegation = instance.provideScayleDelegation(database, preferences, charybdis, errorHandler, productCache, cartCache, categoryCache);
    Preconditions.checkNotNull(delegation);
    return delegation;
  }
}
