/*
 * Assembles the SDK object graph with Dagger. A Builder collects the caller's context, debug flag,
 * app type, OS and app versions, HTTP client and optional mock config. build() then hands these,
 * with fresh module instances, to GalvelixSDKComponentImpl, whose constructor wires one Provider
 * per dependency but creates no object. The first getSDK() call pulls GalvelixSDK through that
 * provider chain, which builds on demand the preferences, database, Hybris and Scayle connectors
 * and delegations, delegator, BitaCloud and configurator. Most providers cache their first result,
 * so one component shares one instance of each of these among all of its consumers.
 */
package com.galvelix.sdk.internal.di;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import android.content.Context;

import com.galvelix.library.hybris.HybrisConnector;
import com.galvelix.library.scayle.Charybdis;
import com.galvelix.sdk.GalvelixSDK;
import com.galvelix.sdk.enums.AppType;
import com.galvelix.sdk.internal.configuration.Configurator;
import com.galvelix.sdk.internal.database.SDKDatabase;
import com.galvelix.sdk.internal.database.di.DatabaseModule;
import com.galvelix.sdk.internal.database.di.DatabaseModule_ProvideDatabaseFactory;
import com.galvelix.sdk.internal.delegator.Delegator;
import com.galvelix.sdk.internal.delegator.DelegatorImpl;
import com.galvelix.sdk.internal.gateways.GatewayModule;
import com.galvelix.sdk.internal.gateways.GatewayModule_ProvideConverterFactory;
import com.galvelix.sdk.internal.gateways.GatewayModule_ProvideRetrofitBuilderFactory;
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud;
import com.galvelix.sdk.internal.gateways.bitaCloud.di.BitaCloudModule;
import com.galvelix.sdk.internal.gateways.bitaCloud.di.BitaCloudModule_ProvideBitaCloudAPIFactory;
import com.galvelix.sdk.internal.gateways.bitaCloud.di.BitaCloudModule_ProvideBitaCloudFactory;
import com.galvelix.sdk.internal.gateways.bitaCloud.di.BitaCloudModule_ProvideBitaCloudProviderFactory;
import com.galvelix.sdk.internal.gateways.bitaCloud.di.BitaCloudModule_ProvideOkHttpClientBuilderFactory;
import com.galvelix.sdk.internal.hybris.di.HybrisModule;
import com.galvelix.sdk.internal.hybris.di.HybrisModule_ProvideCartCacheFactory;
import com.galvelix.sdk.internal.hybris.di.HybrisModule_ProvideErrorHandlerFactory;
import com.galvelix.sdk.internal.hybris.di.HybrisModule_ProvideHybrisConnectorFactory;
import com.galvelix.sdk.internal.hybris.di.HybrisModule_ProvideHybrisDelegationFactory;
import com.galvelix.sdk.internal.hybris.di.HybrisModule_ProvideProductCacheFactory;
import com.galvelix.sdk.internal.scayle.di.ScayleModule;
import com.galvelix.sdk.internal.scayle.di.ScayleModule_ProvideCartCacheFactory;
import com.galvelix.sdk.internal.scayle.di.ScayleModule_ProvideCategoryCacheFactory;
import com.galvelix.sdk.internal.scayle.di.ScayleModule_ProvideErrorHandlerFactory;
import com.galvelix.sdk.internal.scayle.di.ScayleModule_ProvideProductCacheFactory;
import com.galvelix.sdk.internal.scayle.di.ScayleModule_ProvideScayleConnectorFactory;
import com.galvelix.sdk.internal.scayle.di.ScayleModule_ProvideScayleDelegationFactory;
import com.galvelix.sdk.models.GalvelixMockConfig;
import com.galvelix.sdk.internal.utils.SDKPreferences;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DaggerGalvelixSDKComponent {
  private DaggerGalvelixSDKComponent() {
  }

  /**
   * Each call returns a new Builder with no fields set, so each component built from it gets its
   * own separately cached graph.
   */
  public static GalvelixSDKComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the dependency graph for one build() call. Until getSDK() is first called, the fields
   * hold only wiring between providers, not built objects.
   */
  public static final class GalvelixSDKComponentImpl implements GalvelixSDKComponent {
    private final GalvelixSDKComponentImpl galvelixSDKComponentImpl = this;

    /**
     * The fields from here through mockConfigProvider wrap the Builder's values directly and
     * return that same object on every get().
     */
    private Provider<Context> contextProvider;

    private Provider<Boolean> isDebugProvider;

    private Provider<AppType> appTypeProvider;

    private Provider<String> appVersionProvider;

    private Provider<String> osVersionProvider;

    private Provider<OkHttpClient> httpClientProvider;

    private Provider<GalvelixMockConfig> mockConfigProvider;

    private Provider provideErrorHandlerProvider;

    private Provider<HybrisConnector> provideHybrisConnectorProvider;

    private Provider provideProductCacheProvider;

    private Provider provideCartCacheProvider;

    private Provider provideHybrisDelegationProvider;

    private Provider<Charybdis> provideScayleConnectorProvider;

    /**
     * The 2 suffix separates the Scayle error handler and caches, built by ScayleModule, from the
     * Hybris ones of the same name above.
     */
    private Provider provideErrorHandlerProvider2;

    private Provider provideProductCacheProvider2;

    private Provider provideCartCacheProvider2;

    private Provider provideCategoryCacheProvider;

    private Provider provideScayleDelegationProvider;

    private Provider<DelegatorImpl> provideDelegatorImplProvider;

    private Provider<Delegator.Configurator> provideDelegatorConfiguratorProvider;

    private Provider<SDKPreferences> providePreferencesProvider;

    private Provider<SDKDatabase> provideDatabaseProvider;

    private Provider providerNetworkAvailabilityHelperProvider;

    private Provider provideBitaCloudProvider;

    private Provider provideConverterProvider;

    private Provider provideRetrofitBuilderProvider;

    private Provider provideOkHttpClientBuilderProvider;

    private Provider provideBitaCloudAPIProvider;

    /**
     * This differs from provideBitaCloudProvider above, which is only an input to this one. This
     * field holds the BitaCloud that the configurator and the SDK receive.
     */
    private Provider<BitaCloud> provideBitaCloudProvider2;

    private Provider<Configurator> provideConfiguratorProvider;

    private Provider<Delegator> provideDelegatorProvider;

    private Provider<GalvelixSDK> provideGalvelixSDKProvider;

    private GalvelixSDKComponentImpl(GalvelixSDKModule galvelixSDKModuleParam,
        HybrisModule hybrisModuleParam, ScayleModule scayleModuleParam,
        GatewayModule gatewayModuleParam, BitaCloudModule bitaCloudModuleParam,
        DatabaseModule databaseModuleParam, Context contextParam, Boolean isDebugParam,
        AppType appTypeParam, String osVersionParam, String appVersionParam,
        OkHttpClient httpClientParam, GalvelixMockConfig mockConfigParam) {
      // All wiring finishes inside the constructor, before build() returns the component, so
      // getSDK() never meets an unassigned provider field.
      initialize(galvelixSDKModuleParam, hybrisModuleParam, scayleModuleParam, gatewayModuleParam, bitaCloudModuleParam, databaseModuleParam, contextParam, isDebugParam, appTypeParam, osVersionParam, appVersionParam, httpClientParam, mockConfigParam);

    }

    /**
     * Order matters here. Each factory captures the provider fields passed to it when it is
     * created, so a field must be assigned before any line that passes it on. Passing one that is
     * still unassigned would capture null, and the failure would only show up when get() runs.
     */
    private void initialize(final GalvelixSDKModule galvelixSDKModuleParam,
        final HybrisModule hybrisModuleParam, final ScayleModule scayleModuleParam,
        final GatewayModule gatewayModuleParam, final BitaCloudModule bitaCloudModuleParam,
        final DatabaseModule databaseModuleParam, final Context contextParam,
        final Boolean isDebugParam, final AppType appTypeParam, final String osVersionParam,
        final String appVersionParam, final OkHttpClient httpClientParam,
        final GalvelixMockConfig mockConfigParam) {
      // InstanceFactory.create rejects null, which backs up the Builder's setter checks. The
      // context is the only input to the preferences, the database and the network availability
      // helper.
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck runs the factory on the first get() and returns that same object afterwards,
      // so every consumer below shares one SDKPreferences.
      this.providePreferencesProvider = DoubleCheck.provider(GalvelixSDKModule_ProvidePreferencesFactory.create(galvelixSDKModuleParam, contextProvider));
      this.isDebugProvider = InstanceFactory.create(isDebugParam);
      this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, contextProvider));
      this.appTypeProvider = InstanceFactory.create(appTypeParam);
      this.appVersionProvider = InstanceFactory.create(appVersionParam);
      this.osVersionProvider = InstanceFactory.create(osVersionParam);
      this.httpClientProvider = InstanceFactory.create(httpClientParam);
      // createNullable lets the mock config stay null when the Builder never received one. Both
      // connectors receive it as it is.
      this.mockConfigProvider = InstanceFactory.createNullable(mockConfigParam);
      this.provideHybrisConnectorProvider = DoubleCheck.provider(HybrisModule_ProvideHybrisConnectorFactory.create(hybrisModuleParam, contextProvider, appVersionProvider, osVersionProvider, appTypeProvider, httpClientProvider, mockConfigProvider));
      // The network availability helper must be assigned before both error handlers, because each
      // of them receives it. Moving this line below them would hand them a null provider.
      this.providerNetworkAvailabilityHelperProvider = DoubleCheck.provider(GalvelixSDKModule_ProviderNetworkAvailabilityHelperFactory.create(galvelixSDKModuleParam, contextProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(HybrisModule_ProvideErrorHandlerFactory.create(hybrisModuleParam, providerNetworkAvailabilityHelperProvider));
      this.provideProductCacheProvider = DoubleCheck.provider(HybrisModule_ProvideProductCacheFactory.create(hybrisModuleParam));
      this.provideCartCacheProvider = DoubleCheck.provider(HybrisModule_ProvideCartCacheFactory.create(hybrisModuleParam));
      // The dispatcher is a method reference to CoroutinesModule and is not wrapped in
      // DoubleCheck, so it is called each time a consumer resolves it. Here that happens once,
      // because the Hybris delegation itself is cached.
      this.provideHybrisDelegationProvider = DoubleCheck.provider(HybrisModule_ProvideHybrisDelegationFactory.create(hybrisModuleParam, provideHybrisConnectorProvider, provideErrorHandlerProvider, CoroutinesModule.INSTANCE::providesIoDispatcher, provideProductCacheProvider, provideCartCacheProvider));
      this.provideScayleConnectorProvider = DoubleCheck.provider(ScayleModule_ProvideScayleConnectorFactory.create(scayleModuleParam, contextProvider, httpClientProvider, appTypeProvider, appVersionProvider, mockConfigProvider, isDebugProvider));
      this.provideErrorHandlerProvider2 = DoubleCheck.provider(ScayleModule_ProvideErrorHandlerFactory.create(scayleModuleParam, providerNetworkAvailabilityHelperProvider));
      this.provideProductCacheProvider2 = DoubleCheck.provider(ScayleModule_ProvideProductCacheFactory.create(scayleModuleParam));
      this.provideCartCacheProvider2 = DoubleCheck.provider(ScayleModule_ProvideCartCacheFactory.create(scayleModuleParam));
      this.provideCategoryCacheProvider = DoubleCheck.provider(ScayleModule_ProvideCategoryCacheFactory.create(scayleModuleParam));
      // The Scayle delegation also takes the database and preferences, which the Hybris delegation
      // does not. Both delegations feed the DelegatorImpl on the next line.
      this.provideScayleDelegationProvider = DoubleCheck.provider(ScayleModule_ProvideScayleDelegationFactory.create(scayleModuleParam, provideDatabaseProvider, providePreferencesProvider, provideScayleConnectorProvider, provideErrorHandlerProvider2, provideProductCacheProvider2, provideCartCacheProvider2, provideCategoryCacheProvider));
      // DelegatorImpl is cached, so the delegator configurator below and provideDelegatorProvider
      // both wrap this same DelegatorImpl instance.
      this.provideDelegatorImplProvider = DoubleCheck.provider(GalvelixSDKModule_ProvideDelegatorImplFactory.create(galvelixSDKModuleParam, providePreferencesProvider, provideDatabaseProvider, provideHybrisDelegationProvider, provideScayleDelegationProvider));
      this.provideDelegatorConfiguratorProvider = DoubleCheck.provider(GalvelixSDKModule_ProvideDelegatorConfiguratorFactory.create(galvelixSDKModuleParam, provideDelegatorImplProvider));
      this.provideBitaCloudProvider = DoubleCheck.provider(BitaCloudModule_ProvideBitaCloudProviderFactory.create(bitaCloudModuleParam));
      this.provideConverterProvider = DoubleCheck.provider(GatewayModule_ProvideConverterFactory.create(gatewayModuleParam));
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(GatewayModule_ProvideRetrofitBuilderFactory.create(gatewayModuleParam, provideConverterProvider));
      // This provider is not wrapped in DoubleCheck, so each get() builds a new OkHttpClient
      // builder. Its only consumer here is the cached BitaCloud API on the next line, so it runs
      // once per component.
      this.provideOkHttpClientBuilderProvider = BitaCloudModule_ProvideOkHttpClientBuilderFactory.create(bitaCloudModuleParam, httpClientProvider, provideBitaCloudProvider, providePreferencesProvider, appTypeProvider, appVersionProvider);
      this.provideBitaCloudAPIProvider = DoubleCheck.provider(BitaCloudModule_ProvideBitaCloudAPIFactory.create(bitaCloudModuleParam, provideRetrofitBuilderProvider, provideOkHttpClientBuilderProvider));
      this.provideBitaCloudProvider2 = DoubleCheck.provider(BitaCloudModule_ProvideBitaCloudFactory.create(bitaCloudModuleParam, provideBitaCloudProvider, provideBitaCloudAPIProvider, providePreferencesProvider));
      // Resolving the configurator calls get() on both the Hybris and the Scayle connector
      // providers, so both connectors are built whatever the appType is.
      this.provideConfiguratorProvider = DoubleCheck.provider(GalvelixSDKModule_ProvideConfiguratorFactory.create(galvelixSDKModuleParam, appTypeProvider, providePreferencesProvider, provideDelegatorConfiguratorProvider, provideHybrisConnectorProvider, provideScayleConnectorProvider, provideBitaCloudProvider2));
      this.provideDelegatorProvider = DoubleCheck.provider(GalvelixSDKModule_ProvideDelegatorFactory.create(galvelixSDKModuleParam, provideDelegatorImplProvider));
      // This is the root of the graph. Its get() resolves every provider it names, and through
      // them their own inputs, so the first getSDK() call does all construction and later calls
      // return the cached SDK.
      this.provideGalvelixSDKProvider = DoubleCheck.provider(GalvelixSDKModule_ProvideGalvelixSDKFactory.create(galvelixSDKModuleParam, providePreferencesProvider, provideConfiguratorProvider, provideDelegatorProvider, CoroutinesModule.INSTANCE::providesIoDispatcher, provideBitaCloudProvider2, provideDatabaseProvider, appVersionProvider, osVersionProvider, isDebugProvider));
    }

    @Override
    public GalvelixSDK getSDK() {
      // If a module method returns null while the graph is being resolved, the factory's null
      // check throws a NullPointerException here.
      return provideGalvelixSDKProvider.get();
    }
  }

  /**
   * Setters may be called in any order, and called again to overwrite a value. Presence is not
   * checked until build().
   */
  public static final class Builder implements GalvelixSDKComponent.Builder {
    private Context context;

    private Boolean isDebug;

    private AppType appType;

    private String osVersion;

    private String appVersion;

    private OkHttpClient httpClient;

    private GalvelixMockConfig mockConfig;

    private Builder() {
    }

    @Override
    public Builder context(Context context) {
      // Null is rejected at the setter with a NullPointerException. A missing value at build()
      // therefore means this setter was never called, not that it was given null.
      Preconditions.checkNotNull(context);
      this.context = context;
      return this;
    }

    @Override
    public Builder isDebug(boolean isDebug) {
      // The primitive is boxed into a Boolean field, so build() can tell an unset flag (null) from
      // false.
      this.isDebug = isDebug;
      return this;
    }

    @Override
    public Builder appType(AppType appType) {
      Preconditions.checkNotNull(appType);
      this.appType = appType;
      return this;
    }

    @Override
    public Builder osVersion(String osVersion) {
      Preconditions.checkNotNull(osVersion);
      this.osVersion = osVersion;
      return this;
    }

    @Override
    public Builder appVersion(String appVersion) {
      Preconditions.checkNotNull(appVersion);
      this.appVersion = appVersion;
      return this;
    }

    @Override
    public Builder httpClient(OkHttpClient httpClient) {
      Preconditions.checkNotNull(httpClient);
      this.httpClient = httpClient;
      return this;
    }

    @Override
    public Builder mockConfig(GalvelixMockConfig mockConfig) {
      // There is no null check because the mock config is optional: it may be left unset or
      // cleared by passing null.
      this.mockConfig = mockConfig;
      return this;
    }

    @Override
    public GalvelixSDKComponent build() {
      // Each missing required input throws IllegalStateException naming its type, and mockConfig
      // is the only input not checked. For example, if every input except httpClient is set, the
      // five checks before it pass and the httpClient check throws.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(isDebug, Boolean.class);
      Preconditions.checkBuilderRequirement(appType, AppType.class);
      Preconditions.checkBuilderRequirement(osVersion, String.class);
      Preconditions.checkBuilderRequirement(appVersion, String.class);
      Preconditions.checkBuilderRequirement(httpClient, OkHttpClient.class);
      // New module instances are created on each build, so two built components share no modules
      // and no cached objects.
      return new GalvelixSDKComponentImpl(new GalvelixSDKModule(), new HybrisModule(), new ScayleModule(), new GatewayModule(), new BitaCloudModule(), new DatabaseModule(), context, isDebug, appType, osVersion, appVersion, httpClient, mockConfig);
    }
  }
}
