/*
 * Assembles the ShopConnector by passing the GalvelixSDK instance, its error handler, a coroutine
 * dispatcher for operations and a CartMapper to OccModule.INSTANCE.provideShopConnector. All four
 * inputs arrive as providers and are resolved only when get() runs, so building the factory
 * touches none of them. The result is null-checked. How the inputs are combined is decided by the
 * module method.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.galvelix.occ.bridge.android.commerce.model.CartMapper;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler;
import com.galvelix.sdk.GalvelixSDK;

import dagger.internal.Preconditions;

public final class OccModule_ProvideShopConnectorFactory implements Factory<ShopConnector> {
  /**
   * Provider of the SDK object. It is read once per get(), first of the four.
   */
  private final dagger.internal.Provider<GalvelixSDK> galvelixSDKProvider;

  private final dagger.internal.Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider;

  /**
   * Supplies the CoroutineDispatcher handed to the module as the operations dispatcher. Which
   * dispatcher that is depends on the binding behind the provider.
   */
  private final dagger.internal.Provider<CoroutineDispatcher> operationsDispatcherProvider;

  private final dagger.internal.Provider<CartMapper> cartMapperProvider;

  public OccModule_ProvideShopConnectorFactory(dagger.internal.Provider<GalvelixSDK> galvelixSDKProvider,
      dagger.internal.Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider,
      dagger.internal.Provider<CoroutineDispatcher> operationsDispatcherProvider,
      dagger.internal.Provider<CartMapper> cartMapperProvider) {
    this.galvelixSDKProvider = galvelixSDKProvider;
    this.galvelixSDKErrorHandlerProvider = galvelixSDKErrorHandlerProvider;
    this.operationsDispatcherProvider = operationsDispatcherProvider;
    this.cartMapperProvider = cartMapperProvider;
  }

  @Override
  public ShopConnector get() {
    // Java evaluates the four provider calls left to right: SDK, error handler, dispatcher, then
    // mapper. If, say, the dispatcher provider throws, the mapper provider is never asked and no
    // connector is built.
    return provideShopConnector(galvelixSDKProvider.get(), galvelixSDKErrorHandlerProvider.get(), operationsDispatcherProvider.get(), cartMapperProvider.get());
  }

  public static OccModule_ProvideShopConnectorFactory create(
      Provider<GalvelixSDK> galvelixSDKProvider,
      Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider,
      Provider<CoroutineDispatcher> operationsDispatcherProvider,
      Provider<CartMapper> cartMapperProvider) {
    // Each of the four plain providers is wrapped separately, in the same parameter order the
    // constructor expects.
    return new OccModule_ProvideShopConnectorFactory(dagger.internal.Providers.asDaggerProvider(galvelixSDKProvider), dagger.internal.Providers.asDaggerProvider(galvelixSDKErrorHandlerProvider), dagger.internal.Providers.asDaggerProvider(operationsDispatcherProvider), dagger.internal.Providers.asDaggerProvider(cartMapperProvider));
  }

  public static OccModule_ProvideShopConnectorFactory create(
      dagger.internal.Provider<GalvelixSDK> galvelixSDKProvider,
      dagger.internal.Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider,
      dagger.internal.Provider<CoroutineDispatcher> operationsDispatcherProvider,
      dagger.internal.Provider<CartMapper> cartMapperProvider) {
    return new OccModule_ProvideShopConnectorFactory(galvelixSDKProvider, galvelixSDKErrorHandlerProvider, operationsDispatcherProvider, cartMapperProvider);
  }

  public static ShopConnector provideShopConnector(GalvelixSDK galvelixSDK,
      GalvelixSDKErrorHandler galvelixSDKErrorHandler,
      CoroutineDispatcher operationsDispatcher, CartMapper cartMapper) {
    ShopConnector connector = OccModule.INSTANCE.provideShopConnector(galvelixSDK, galvelixSDKErrorHandler, operationsDispatcher, cartMapper);
    // A null connector from the module causes NullPointerException here.
    Preconditions.checkNotNull(connector);
    return connector;
  }
}
