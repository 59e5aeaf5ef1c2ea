/*
 * Supplies a UserConnectorImpl on demand: get() resolves a coroutine scope, the SDK, a push-state
 * source and an error handler, then hands them with the reset-listener provider to
 * UserModule.INSTANCE and null-checks the result. Nothing is cached here, so each get() call runs
 * the module method again and returns whatever it builds. The two create overloads yield equal
 * factories and differ only in the provider type they accept.
 */
package com.galvelix.deichmannapp.di;

import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler;
import com.galvelix.occ.bridge.android.user.service.PushStateProvider;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import com.galvelix.occ.bridge.android.user.service.UserConnectorImpl;
import com.galvelix.sdk.GalvelixSDK;


public final class UserModule_ProvideUserConnectorImplFactory implements Factory<UserConnectorImpl> {
  /**
   * The constructor stores every provider unresolved, so building this factory builds none of its
   * dependencies; a dependency that fails to build surfaces only when get() runs.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<GalvelixSDK> galvelixSDKProvider;

  private final Provider<PushStateProvider> pushStateProvider;

  /**
   * Unlike the other four, this provider is handed on unresolved, so get() itself never creates a
   * listener.
   */
  private final Provider<UserConnector.OnUserDataResetListener> onUserDataResetListenerProvider;

  private final Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider;

  public UserModule_ProvideUserConnectorImplFactory(Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<GalvelixSDK> galvelixSDKProvider, Provider<PushStateProvider> pushStateProvider,
      Provider<UserConnector.OnUserDataResetListener> onUserDataResetListenerProvider,
      Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.galvelixSDKProvider = galvelixSDKProvider;
    this.pushStateProvider = pushStateProvider;
    this.onUserDataResetListenerProvider = onUserDataResetListenerProvider;
    this.galvelixSDKErrorHandlerProvider = galvelixSDKErrorHandlerProvider;
  }

  @Override
  public UserConnectorImpl get() {
    // Arguments are evaluated left to right, so the four resolved providers are asked in that
    // order, once per call, and an exception from one stops the later ones. The listener provider
    // is passed through as is, which leaves whether and when a listener is produced to the module
    // method.
    return provideUserConnectorImpl(applicationCoroutineScopeProvider.get(), galvelixSDKProvider.get(), pushStateProvider.get(), onUserDataResetListenerProvider, galvelixSDKErrorHandlerProvider.get());
  }

  // Wraps plain provider sources before storing them.
  public static UserModule_ProvideUserConnectorImplFactory create(
      javax.inject.Provider<CoroutineScope> applicationCoroutineScopeProvider,
      javax.inject.Provider<GalvelixSDK> galvelixSDKProvider, javax.inject.Provider<PushStateProvider> pushStateProvider,
      javax.inject.Provider<UserConnector.OnUserDataResetListener> onUserDataResetListenerProvider,
      javax.inject.Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    // Each javax.inject.Provider is adapted to the Dagger Provider type the constructor requires.
    return new UserModule_ProvideUserConnectorImplFactory(Providers.asDaggerProvider(applicationCoroutineScopeProvider), Providers.asDaggerProvider(galvelixSDKProvider), Providers.asDaggerProvider(pushStateProvider), Providers.asDaggerProvider(onUserDataResetListenerProvider), Providers.asDaggerProvider(galvelixSDKErrorHandlerProvider));
  }

  public static UserModule_ProvideUserConnectorImplFactory create(
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<GalvelixSDK> galvelixSDKProvider, Provider<PushStateProvider> pushStateProvider,
      Provider<UserConnector.OnUserDataResetListener> onUserDataResetListenerProvider,
      Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    return new UserModule_ProvideUserConnectorImplFactory(applicationCoroutineScopeProvider, galvelixSDKProvider, pushStateProvider, onUserDataResetListenerProvider, galvelixSDKErrorHandlerProvider);
  }

  /**
   * Static path for callers that already hold resolved values; only the listener stays a
   * javax.inject.Provider.
   */
  public static UserConnectorImpl provideUserConnectorImpl(
      CoroutineScope applicationCoroutineScope, GalvelixSDK galvelixSDK,
      PushStateProvider pushStateProvider,
      javax.inject.Provider<UserConnector.OnUserDataResetListener> onUserDataResetListener,
      GalvelixSDKErrorHandler galvelixSDKErrorHandler) {
    UserConnectorImpl userConnectorImpl = UserModule.INSTANCE.provideUserConnectorImpl(applicationCoroutineScope, galvelixSDK, pushStateProvider, onUserDataResetListener, galvelixSDKErrorHandler);
    // Throws NullPointerException if the module returned null, so callers of get() never receive a
    // null connector.
    Preconditions.checkNotNullFromProvides(userConnectorImpl);
    return userConnectorImpl;
  }
}
