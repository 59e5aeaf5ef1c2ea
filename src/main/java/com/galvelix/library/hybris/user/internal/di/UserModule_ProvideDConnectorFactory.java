/*
 * Supplies the DConnector interface through UserModule.provideDConnector, taking the same six
 * inputs that DConnectorImpl_Factory feeds its constructor: Context, Channel, UserGatewayProvider,
 * HybrisPreferences and two version Strings. get() resolves every Provider on each call and
 * forwards the results, with the stored module, to the static provideDConnector, which checks the
 * module's result for null. The module reference is fixed at construction, so every call goes
 * through the same UserModule object.
 */
package com.galvelix.library.hybris.user.internal.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.library.core.enums.Channel;
import com.galvelix.library.hybris.internal.preferences.HybrisPreferences;
import com.galvelix.library.hybris.user.DConnector;
import com.galvelix.library.hybris.user.internal.http.UserGatewayProvider;

import dagger.internal.Preconditions;

public final class UserModule_ProvideDConnectorFactory implements Factory<DConnector> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Channel> channelProvider;

  private final Provider<UserGatewayProvider> providerProvider;

  private final Provider<HybrisPreferences> preferencesProvider;

  /**
   * Like appVersionProvider, this is a plain Provider<String>. The two are matched to osVersion
   * and appVersion only by argument order, and the constructor, create() and provideDConnector all
   * keep that order.
   */
  private final Provider<String> osVersionProvider;

  private final Provider<String> appVersionProvider;

  public UserModule_ProvideDConnectorFactory(UserModule module,
      Provider<Context> contextProvider, Provider<Channel> channelProvider,
      Provider<UserGatewayProvider> providerProvider,
      Provider<HybrisPreferences> preferencesProvider,
      Provider<String> osVersionProvider, Provider<String> appVersionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.channelProvider = channelProvider;
    this.providerProvider = providerProvider;
    this.preferencesProvider = preferencesProvider;
    this.osVersionProvider = osVersionProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public DConnector get() {
    return provideDConnector(module, contextProvider.get(), channelProvider.get(), providerProvider.get(), preferencesProvider.get(), osVersionProvider.get(), appVersionProvider.get());
  }

  public static UserModule_ProvideDConnectorFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<Channel> channelProvider,
      Provider<UserGatewayProvider> providerProvider,
      Provider<HybrisPreferences> preferencesProvider,
      Provider<String> osVersionProvider, Provider<String> appVersionProvider) {
    return new UserModule_ProvideDConnectorFactory(module, contextProvider, channelProvider, providerProvider, preferencesProvider, osVersionProvider, appVersionProvider);
  }

  public static DConnector provideDConnector(UserModule instance, Context context, Channel channel,
      UserGatewayProvider provider, HybrisPreferences preferences, String osVersion,
      String appVersion) {
    DConnector connector = instance.provideDConnector(context, channel, provider, preferences, osVersion, appVersion);
    // A null connector fails here with a NullPointerException at the point of provision.
    Preconditions.checkNotNull(connector);
    return connector;
  }
}
