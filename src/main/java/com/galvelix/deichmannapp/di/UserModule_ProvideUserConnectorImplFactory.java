package com.galvelix.deichmannapp.di;

import adapter.ProviderAdapter;

import async.TaskScope;

import binding.Provider2;
import binding.ProvisionFactory;

import checks.ProvisionChecks;

import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler;
import com.galvelix.occ.bridge.android.user.service.PushStateProvider;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import com.galvelix.occ.bridge.android.user.service.UserConnectorImpl;
import com.galvelix.sdk.GalvelixSDK;

import provision.ProviderSource;

/**
 * Provision factory for UserConnectorImpl. It stores providers rather than values, so nothing is
 * resolved until get() runs. It keeps no result between calls, so any caching belongs to whatever
 * wraps it.
 */
public final class UserModule_ProvideUserConnectorImplFactory implements ProvisionFactory<UserConnectorImpl> {
  private final Provider2<TaskScope> applicationCoroutineScopeProvider;

  private final Provider2<GalvelixSDK> galvelixSDKProvider;

  private final Provider2<PushStateProvider> pushStateProvider;

  private final Provider2<UserConnector.OnUserDataResetListener> onUserDataResetListenerProvider;

  private final Provider2<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider;

  public UserModule_ProvideUserConnectorImplFactory(Provider2<TaskScope> applicationCoroutineScopeProvider,
      Provider2<GalvelixSDK> galvelixSDKProvider, Provider2<PushStateProvider> pushStateProvider,
      Provider2<UserConnector.OnUserDataResetListener> onUserDataResetListenerProvider,
      Provider2<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.galvelixSDKProvider = galvelixSDKProvider;
    this.pushStateProvider = pushStateProvider;
    this.onUserDataResetListenerProvider = onUserDataResetListenerProvider;
    this.galvelixSDKErrorHandlerProvider = galvelixSDKErrorHandlerProvider;
  }

  @Override
  public UserConnectorImpl get() {
    // The reset listener is the one dependency passed as its provider instead of a resolved value,
    // so the listener is not built when the connector is. UserModule decides when to call get() on
    // it. The other four are resolved left to right on every call.
    return provideUserConnectorImpl(applicationCoroutineScopeProvider.get(), galvelixSDKProvider.get(), pushStateProvider.get(), onUserDataResetListenerProvider, galvelixSDKErrorHandlerProvider.get());
  }

  // Wraps plain provider sources before storing them.
  public static UserModule_ProvideUserConnectorImplFactory create(
      ProviderSource<TaskScope> applicationCoroutineScopeProvider,
      ProviderSource<GalvelixSDK> galvelixSDKProvider, ProviderSource<PushStateProvider> pushStateProvider,
      ProviderSource<UserConnector.OnUserDataResetListener> onUserDataResetListenerProvider,
      ProviderSource<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    return new UserModule_ProvideUserConnectorImplFactory(ProviderAdapter.adapt(applicationCoroutineScopeProvider), ProviderAdapter.adapt(galvelixSDKProvider), ProviderAdapter.adapt(pushStateProvider), ProviderAdapter.adapt(onUserDataResetListenerProvider), ProviderAdapter.adapt(galvelixSDKErrorHandlerProvider));
  }

  /**
   * Providers already of the stored type are kept as they are, without wrapping.
   */
  public static UserModule_ProvideUserConnectorImplFactory create(
      Provider2<TaskScope> applicationCoroutineScopeProvider,
      Provider2<GalvelixSDK> galvelixSDKProvider, Provider2<PushStateProvider> pushStateProvider,
      Provider2<UserConnector.OnUserDataResetListener> onUserDataResetListenerProvider,
      Provider2<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    return new UserModule_ProvideUserConnectorImplFactory(applicationCoroutineScopeProvider, galvelixSDKProvider, pushStateProvider, onUserDataResetListenerProvider, galvelixSDKErrorHandlerProvider);
  }

  /**
   * Static so the binding can run with already-resolved arguments and no factory instance. It
   * always delegates to the single UserModule.INSTANCE.
   */
  public static UserConnectorImpl provideUserConnectorImpl(
      TaskScope applicationCoroutineScope, GalvelixSDK galvelixSDK,
      PushStateProvider pushStateProvider,
      ProviderSource<UserConnector.OnUserDataResetListener> onUserDataResetListener,
      GalvelixSDKErrorHandler galvelixSDKErrorHandler) {
    UserConnectorImpl userConnectorImpl = UserModule.INSTANCE.provideUserConnectorImpl(applicationCoroutineScope, galvelixSDK, pushStateProvider, onUserDataResetListener, galvelixSDKErrorHandler);
    // The module's result goes through checkProvided before it leaves this factory, so a rejected
    // result fails here, at provision time.
    ProvisionChecks.checkProvided(userConnectorImpl);
    return userConnectorImpl;
  }
}
