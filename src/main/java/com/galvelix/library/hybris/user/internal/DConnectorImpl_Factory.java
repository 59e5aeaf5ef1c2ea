/*
 * Builds DConnectorImpl objects from six injected dependencies: a Context, a Channel, a
 * UserGatewayProvider, HybrisPreferences and two String values passed as the OS version and the
 * app version. get() resolves each Provider and hands the results to the static newInstance, which
 * calls the constructor directly. create() is the static way to wire up a factory from Providers.
 * Nothing is cached here, so each get() returns a fresh DConnectorImpl.
 */
package com.galvelix.library.hybris.user.internal;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.library.core.enums.Channel;
import com.galvelix.library.hybris.internal.preferences.HybrisPreferences;
import com.galvelix.library.hybris.user.internal.http.UserGatewayProvider;

public final class DConnectorImpl_Factory implements Factory<DConnectorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Channel> channelProvider;

  private final Provider<UserGatewayProvider> providerProvider;

  private final Provider<HybrisPreferences> sharedPrefProvider;

  /**
   * osVersionProvider and appVersionProvider are both typed Provider<String>, so only their
   * position in the argument list tells them apart. Swapping the fifth and sixth arguments still
   * compiles but crosses the two values.
   */
  private final Provider<String> osVersionProvider;

  private final Provider<String> appVersionProvider;

  public DConnectorImpl_Factory(Provider<Context> contextProvider,
      Provider<Channel> channelProvider,
      Provider<UserGatewayProvider> providerProvider,
      Provider<HybrisPreferences> sharedPrefProvider,
      Provider<String> osVersionProvider,
      Provider<String> appVersionProvider) {
    this.contextProvider = contextProvider;
    this.channelProvider = channelProvider;
    this.providerProvider = providerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.osVersionProvider = osVersionProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public DConnectorImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // each once per call.
    return newInstance(contextProvider.get(), channelProvider.get(), providerProvider.get(), sharedPrefProvider.get(), osVersionProvider.get(), appVersionProvider.get());
  }

  public static DConnectorImpl_Factory create(Provider<Context> contextProvider,
      Provider<Channel> channelProvider,
      Provider<UserGatewayProvider> providerProvider,
      Provider<HybrisPreferences> sharedPrefProvider,
      Provider<String> osVersionProvider,
      Provider<String> appVersionProvider) {
    return new DConnectorImpl_Factory(contextProvider, channelProvider, providerProvider, sharedPrefProvider, osVersionProvider, appVersionProvider);
  }

  public static DConnectorImpl newInstance(Context context, Channel channel,
      UserGatewayProvider provider, HybrisPreferences sharedPref, String osVersion,
      String appVersion) {
    return new DConnectorImpl(context, channel, provider, sharedPref, osVersion, appVersion);
  }
}
