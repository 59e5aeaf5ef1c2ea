/*
 * Assembles the connector's object graph. A builder collects the caller's context, app type, debug
 * flag, app version, base HTTP client and an optional mock config, and build checks the required
 * ones before creating the component. The component sets up one provider per dependency in
 * initialize: the caller's values are wrapped as fixed instances, and most module-made objects are
 * cached so each is created once per component. Gateway configuration flows from the mock config
 * through a config finder into a URL provider that also reads the token store. Two API clients are
 * built from a shared Retrofit builder, each with its own OkHttp client builder, and getConnector
 * joins the cached pieces into a connector.
 */
package com.galvelix.library.scayle.internal.di;


import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import android.content.Context;

import com.galvelix.library.scayle.internal.AppModule;
import com.galvelix.library.scayle.internal.AppModule_ProvidePreferencesFactory;
import com.galvelix.library.scayle.internal.AppModule_ProvideTokenStoreFactory;
import com.galvelix.library.scayle.internal.CharybdisImpl;
import com.galvelix.library.scayle.internal.HttpModule;
import com.galvelix.library.scayle.internal.HttpModule_ProvideConverterFactory;
import com.galvelix.library.scayle.internal.HttpModule_ProvideObjectMapperFactory;
import com.galvelix.library.scayle.internal.HttpModule_ProvideRetrofitBuilderFactory;
import com.galvelix.library.scayle.internal.appServiceInt.AppServiceINTAPI;
import com.galvelix.library.scayle.internal.appServiceInt.AppServiceIntModule;
import com.galvelix.library.scayle.internal.appServiceInt.AppServiceIntModule_ProvideCharybdisApiFactory;
import com.galvelix.library.scayle.internal.appServiceInt.AppServiceIntModule_ProvideOkHttpClientBuilderFactory;
import com.galvelix.library.scayle.internal.charybdis.CharybdisAPI;
import com.galvelix.library.scayle.internal.charybdis.CharybdisModule;
import com.galvelix.library.scayle.internal.charybdis.CharybdisModule_ProvideCharybdisApiFactory;
import com.galvelix.library.scayle.internal.charybdis.CharybdisModule_ProvideConfigFinderFactory;
import com.galvelix.library.scayle.internal.charybdis.CharybdisModule_ProvideGatewayConfigsFactory;
import com.galvelix.library.scayle.internal.charybdis.CharybdisModule_ProvideOkHttpClientBuilderFactory;
import com.galvelix.library.scayle.internal.charybdis.CharybdisModule_ProvideUrlProviderFactory;
import com.galvelix.library.scayle.internal.charybdis.GatewayProvider;
import com.galvelix.library.scayle.internal.utils.Preferences;
import com.galvelix.library.scayle.internal.utils.TokenStore;
import com.galvelix.library.scayle.models.ScayleMockConfig;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DaggerConnectorComponent {
  private DaggerConnectorComponent() {
  }

  public static ConnectorComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ConnectorComponent.Builder {
    private Context context;

    private String appType;

    private Boolean isDebug;

    private String appVersion;

    private OkHttpClient httpClient;

    private ScayleMockConfig mockConfig;

    private Builder() {
    }

    @Override
    public Builder context(Context context) {
      // Calling getClass on the argument throws NullPointerException at once for a null context,
      // so a bad value fails here instead of later in build.
      context.getClass();
      this.context = context;
      return this;
    }

    @Override
    public Builder appType(String appType) {
      appType.getClass();
      this.appType = appType;
      return this;
    }

    @Override
    public Builder isDebug(boolean isDebug) {
      // Autoboxed into a Boolean field, so build can tell an unset flag (null) from false.
      this.isDebug = isDebug;
      return this;
    }

    @Override
    public Builder appVersion(String appVersion) {
      appVersion.getClass();
      this.appVersion = appVersion;
      return this;
    }

    @Override
    public Builder httpClient(OkHttpClient httpClient) {
      httpClient.getClass();
      this.httpClient = httpClient;
      return this;
    }

    /**
     * Not null-checked and not checked in build: the mock config is the one optional input.
     */
    @Override
    public Builder mockConfig(ScayleMockConfig mockConfig) {
      this.mockConfig = mockConfig;
      return this;
    }

    @Override
    public ConnectorComponent build() {
      // Each check throws if its field was never set; mockConfig is left out, so it may stay null.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(appType, String.class);
      Preconditions.checkBuilderRequirement(isDebug, Boolean.class);
      Preconditions.checkBuilderRequirement(appVersion, String.class);
      Preconditions.checkBuilderRequirement(httpClient, OkHttpClient.class);
      // Fresh module instances are made on every build, so two built components share no cached
      // objects.
      return new ConnectorComponentImpl(new AppModule(), new AppServiceIntModule(), new CharybdisModule(), new HttpModule(), context, appType, isDebug, appVersion, httpClient, mockConfig);
    }
  }

  public static final class ConnectorComponentImpl implements ConnectorComponent {
    private final ConnectorComponentImpl connectorComponentImpl = this;

    private Provider contextProvider;

    private Provider provideTokenStoreProvider;

    private Provider provideRetrofitBuilderProvider;

    private Provider httpClientProvider;

    private Provider appVersionProvider;

    private Provider appTypeProvider;

    private Provider isDebugProvider;

    private Provider provideOkHttpClientBuilderProvider;

    private Provider provideCharybdisApiProvider;

    /**
     * Counterpart of provideOkHttpClientBuilderProvider for AppServiceIntModule; the suffix 2 only
     * keeps the two field names apart.
     */
    private Provider provideOkHttpClientBuilderProvider2;

    /**
     * Despite its name, this provider yields the AppServiceINTAPI client that getConnector casts
     * it to, not CharybdisAPI.
     */
    private Provider provideCharybdisApiProvider2;

    private Provider providePreferencesProvider;

    private Provider provideUrlProvider;

    private Provider mockConfigProvider;

    private Provider provideConfigFinderProvider;

    private Provider provideGatewayConfigsProvider;

    private Provider provideObjectMapperProvider;

    private Provider provideConverterProvider;

    private ConnectorComponentImpl(final AppModule appModuleParam,
        final AppServiceIntModule appServiceIntModuleParam,
        final CharybdisModule charybdisModuleParam, final HttpModule httpModuleParam,
        final Context contextParam, final String appTypeParam, final Boolean isDebugParam,
        final String appVersionParam, final OkHttpClient httpClientParam,
        final ScayleMockConfig mockConfigParam) {
      initialize(appModuleParam, appServiceIntModuleParam, charybdisModuleParam, httpModuleParam, contextParam, appTypeParam, isDebugParam, appVersionParam, httpClientParam, mockConfigParam);
    }

    /**
     * Assignments follow dependency order: each factory receives the provider objects it depends
     * on when it is created, so those fields must already be set or a null would be captured.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final AppServiceIntModule appServiceIntModuleParam,
        final CharybdisModule charybdisModuleParam, final HttpModule httpModuleParam,
        final Context contextParam, final String appTypeParam, final Boolean isDebugParam,
        final String appVersionParam, final OkHttpClient httpClientParam,
        final ScayleMockConfig mockConfigParam) {
      // InstanceFactory hands back the same caller-supplied object on every get().
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck.provider memoizes: the first get() calls the factory, and every later get()
      // returns that same Preferences for this component.
      this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(appModuleParam, contextProvider));
      // The mock config is optional; an empty provider stands in when none is given.
      this.mockConfigProvider = mockConfigParam == null ? InstanceFactory.createNullable(null) : InstanceFactory.create(mockConfigParam);
      // Gateway configs depend on the mock config, so passing one changes which gateways the URL
      // provider resolves.
      this.provideGatewayConfigsProvider = DoubleCheck.provider(CharybdisModule_ProvideGatewayConfigsFactory.create(charybdisModuleParam, mockConfigProvider));
      this.provideConfigFinderProvider = DoubleCheck.provider(CharybdisModule_ProvideConfigFinderFactory.create(charybdisModuleParam, provideGatewayConfigsProvider));
      this.provideTokenStoreProvider = DoubleCheck.provider(AppModule_ProvideTokenStoreFactory.create(appModuleParam, providePreferencesProvider));
      // The URL provider combines the config finder with the token store, which in turn sits on
      // the same cached Preferences.
      this.provideUrlProvider = DoubleCheck.provider(CharybdisModule_ProvideUrlProviderFactory.create(charybdisModuleParam, provideConfigFinderProvider, (Provider) provideTokenStoreProvider));
      this.provideObjectMapperProvider = DoubleCheck.provider(HttpModule_ProvideObjectMapperFactory.create(httpModuleParam));
      this.provideConverterProvider = DoubleCheck.provider(HttpModule_ProvideConverterFactory.create(httpModuleParam, provideObjectMapperProvider));
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(httpModuleParam, provideConverterProvider));
      this.httpClientProvider = InstanceFactory.create(httpClientParam);
      this.appVersionProvider = InstanceFactory.create(appVersionParam);
      this.appTypeProvider = InstanceFactory.create(appTypeParam);
      this.isDebugProvider = InstanceFactory.create(isDebugParam);
      // Not memoized, so each get() builds a new client builder from the caller's client, the URL
      // provider, version, type and debug flag; the cast to InstanceFactory matches the factory's
      // parameter type.
      this.provideOkHttpClientBuilderProvider = CharybdisModule_ProvideOkHttpClientBuilderFactory.create(charybdisModuleParam, httpClientProvider, provideUrlProvider, appVersionProvider, appTypeProvider, (InstanceFactory) isDebugProvider);
      // The cast to the concrete factory type is what the API factory's create signature takes;
      // the API itself is cached.
      this.provideCharybdisApiProvider = DoubleCheck.provider(CharybdisModule_ProvideCharybdisApiFactory.create(charybdisModuleParam, provideRetrofitBuilderProvider, (CharybdisModule_ProvideOkHttpClientBuilderFactory) provideOkHttpClientBuilderProvider));
      // Same inputs as the Charybdis builder except the debug flag, which this module is not
      // given.
      this.provideOkHttpClientBuilderProvider2 = AppServiceIntModule_ProvideOkHttpClientBuilderFactory.create(appServiceIntModuleParam, httpClientProvider, provideUrlProvider, appVersionProvider, appTypeProvider);
      this.provideCharybdisApiProvider2 = DoubleCheck.provider(AppServiceIntModule_ProvideCharybdisApiFactory.create(appServiceIntModuleParam, provideRetrofitBuilderProvider, (AppServiceIntModule_ProvideOkHttpClientBuilderFactory) provideOkHttpClientBuilderProvider2));
    }

    @Override
    public CharybdisImpl getConnector() {
      // Returns a new CharybdisImpl on each call, but every argument comes from a memoized
      // provider, so connectors from one component share the same preferences, gateway provider,
      // API clients and token store.
      return new CharybdisImpl((Preferences) providePreferencesProvider.get(),
          (GatewayProvider) provideUrlProvider.get(), (CharybdisAPI) provideCharybdisApiProvider.get(),
          (AppServiceINTAPI) provideCharybdisApiProvider2.get(), (TokenStore) provideTokenStoreProvider.get());
    }
  }
}
