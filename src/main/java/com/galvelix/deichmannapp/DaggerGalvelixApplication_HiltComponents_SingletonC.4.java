package com.galvelix.deichmannapp;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Provider;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.WorkerParameters;

import json.serializers.NamedItem;
import com.galvelix.deichmannapp.contentful.ContentfulEnvironment;
import com.galvelix.deichmannapp.contentful.data.source.ContentfulDynamicContentFeedStore;
import com.galvelix.deichmannapp.contentful.data.source.ContentfulNetworkClient;
import com.galvelix.deichmannapp.contentful.data.source.LegalPageRetriever;
import com.galvelix.deichmannapp.core.data.FirebaseRemoteAppConfiguration;
import com.galvelix.deichmannapp.core.data.PlayStoreReviewRepositoryImpl;
import com.galvelix.deichmannapp.core.data.featureflags.SharedPreferencesFeatureFlags;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.presentation.GalvelixNumberFormatter;
import com.galvelix.deichmannapp.core.presentation.maintenance.files.FilesMigrationWorker;
import com.galvelix.deichmannapp.core.presentation.maintenance.files.FilesMigrationWorker_AssistedFactory;
import com.galvelix.deichmannapp.core.presentation.maintenance.files.SecurityProviderUpdateWorker;
import com.galvelix.deichmannapp.core.presentation.maintenance.files.SecurityProviderUpdateWorker_AssistedFactory;
import com.galvelix.deichmannapp.core.presentation.permissions.AndroidPermissionChecker;
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionChecker;
import com.galvelix.deichmannapp.core.presentation.webview.WebViewCleanerImpl;
import com.galvelix.deichmannapp.core.push.GalvelixPushStateProvider;
import com.galvelix.deichmannapp.core.utils.AssetsFolder;
import com.galvelix.deichmannapp.core.utils.android.AndroidAppInfoProvider;
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfoProvider;
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import com.galvelix.deichmannapp.core.utils.locale.SystemLocaleProvider;
import com.galvelix.deichmannapp.core.utils.time.SystemTimeProvider;
import com.galvelix.deichmannapp.core.utils.time.TimeProvider;
import com.galvelix.deichmannapp.di.AccessibilityTrackingModule_ProvideAccessibilityTrackingFactory;
import com.galvelix.deichmannapp.di.BillingModule_ProvidesBillingRepositoryFactory;
import com.galvelix.deichmannapp.di.BitaModule_NetworkAvailabilityHelperFactory;
import com.galvelix.deichmannapp.di.BitaModule_ProvideBitaConnectorFactory;
import com.galvelix.deichmannapp.di.CoroutinesModule_ProvideApplicationScopeFactory;
import com.galvelix.deichmannapp.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.galvelix.deichmannapp.di.CoroutinesModule_ProvidesMainDispatcherFactory;
import com.galvelix.deichmannapp.di.CountryListModule_ProvideCountriesFactory;
import com.galvelix.deichmannapp.di.GalvelixSDKModule_ProvideAppStartGalvelixSDKConfiguratorFactory;
import com.galvelix.deichmannapp.di.GalvelixSDKModule_ProvideGalvelixSDKFactory;
import com.galvelix.deichmannapp.di.EnvironmentsModule_ProvideAdjustEnvironmentFactory;
import com.galvelix.deichmannapp.di.EnvironmentsModule_ProvideBackendEnvironmentFactory;
import com.galvelix.deichmannapp.di.EnvironmentsModule_ProvideContentfulEnvironmentFactory;
import com.galvelix.deichmannapp.di.EnvironmentsModule_ProvideWeldeVexEnvironmentFactory;
import com.galvelix.deichmannapp.di.FirebaseModule_ProvideAppConfigurationFactory;
import com.galvelix.deichmannapp.di.FirebaseModule_ProvideFirebaseRemoteConfigurationFactory;
import com.galvelix.deichmannapp.di.FirebaseModule_ProvideHtmlFallbackAssetsFolderFactory;
import com.galvelix.deichmannapp.di.OccModule_ProvideCartRepositoryFactory;
import com.galvelix.deichmannapp.di.OccModule_ProvideShopConnectorFactory;
import com.galvelix.deichmannapp.di.PersistenceModule_ProvideAppPreferencesFactory;
import com.galvelix.deichmannapp.di.PersistenceModule_ProvideFeatureFlagsEditorFactory;
import com.galvelix.deichmannapp.di.PersistenceModule_ProvideFeatureFlagsFactory;
import com.galvelix.deichmannapp.di.PersistenceModule_ProvideOccDatabaseFactory;
import com.galvelix.deichmannapp.di.PersistenceModule_ProvideSharedPreferencesFactory;
import com.galvelix.deichmannapp.di.PersistenceModule_ProvideSharedPreferencesFeatureFlagsFactory;
import com.galvelix.deichmannapp.di.SDKConfigurationModule_ProvideConfigurationConnectorFactory;
import com.galvelix.deichmannapp.di.StoreModule_ProvideContentPageIdPickerFactory;
import com.galvelix.deichmannapp.di.StoreModule_ProvideContentfulNetworkClientFactory;
import com.galvelix.deichmannapp.di.StoreModule_ProvideDynamicCampaignStoreFactory;
import com.galvelix.deichmannapp.di.StoreModule_ProvideDynamicContentFeedStoreFactory;
import com.galvelix.deichmannapp.di.StoreModule_ProvideLegalPageRetrieverFactory;
import com.galvelix.deichmannapp.di.StoreModule_ProvideProductStoreFactory;
import com.galvelix.deichmannapp.di.StoreModule_ProvideRichTextProcessorFactory;
import com.galvelix.deichmannapp.di.SupportedClientModule_ProvideAppSupportedClientsFactory;
import com.galvelix.deichmannapp.di.UserModule_ProvideLoginStatusHolderFactory;
import com.galvelix.deichmannapp.di.UserModule_ProvideUserConnectorFactory;
import com.galvelix.deichmannapp.di.UserModule_ProvideUserConnectorImplFactory;
import com.galvelix.deichmannapp.di.UserModule_ProvideUserConnectorUserDataResetDelegateFactory;
import com.galvelix.deichmannapp.di.WishlistModule_ProvidesWishlistQueueFactory;
import com.galvelix.deichmannapp.di.network.ContentfulModule_ProvideContentfulClientFactory;
import com.galvelix.deichmannapp.di.network.WeldeVexModule_ProvideWeldeVexApiFactory;
import com.galvelix.deichmannapp.di.network.WeldeVexModule_ProvideWeldeVexFactory;
import com.galvelix.deichmannapp.di.network.WeldeVexModule_ProvideJsonSerializerFactory;
import com.galvelix.deichmannapp.di.network.NetworkModule_ProvideCacheFactory;
import com.galvelix.deichmannapp.di.network.NetworkModule_ProvideOkHttpClientFactory;
import com.galvelix.deichmannapp.weldevex.WeldeVexConfigProvider;
import com.galvelix.deichmannapp.weldevex.data.WeldeVexCampaignStore;
import com.galvelix.deichmannapp.weldevex.data.WeldeVexEnvironment;
import com.galvelix.deichmannapp.emarsys.domain.EmarsysAuthStateListener;
import com.galvelix.deichmannapp.filter.domain.PersistentFilterManager;
import com.galvelix.deichmannapp.product.data.ProductStoreImpl;
import com.galvelix.deichmannapp.product.list.domain.ProductListCallProvider;
import com.galvelix.deichmannapp.search.data.SearchRepositoryImpl;
import com.galvelix.deichmannapp.search.presentation.SpanSearchSuggestionHighlighter;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.CrashTrackingImpl;
import com.galvelix.deichmannapp.tracking.PerformanceTrackingImpl;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.tracking.TrackingContextProvider;
import com.galvelix.deichmannapp.tracking.TrackingImpl;
import com.galvelix.deichmannapp.user.domain.model.RegistrationMapper;
import com.galvelix.deichmannapp.user.presentation.model.PhoneNumberUtilModule_ProvidePhoneNumberUtilFactory;
import com.galvelix.occ.bridge.android.commerce.model.CartMapper;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.configuration.service.ConfigurationConnector;
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler;
import com.galvelix.occ.bridge.android.environment.GalvelixBackendEnvironment;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;
import com.galvelix.occ.bridge.android.user.service.PushStateProvider;
import com.galvelix.occ.bridge.android.user.service.UserConnectorImpl;
import com.galvelix.sdk.GalvelixSDK;

import java.util.List;

import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import arrow.retrofit.adapter.either.EitherCallAdapterFactory;

public final class DaggerGalvelixApplication_HiltComponents_SingletonC {

  public static final class SingletonCImpl extends GalvelixApplication_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      // Creates the binding registered under this provider's id.
      @Override
      public T get() {
        // Each provider holds one fixed id, and this switch maps that id to a single binding. The
        // ids are only meaningful together with the code that creates providers with them, so
        // renumbering a case means updating the matching creation site as well.
        switch (id) {
          case 0: {
            // The connector is built from the object returned by the UserConnectorImpl provider,
            // not from a fresh instance. Case 33 reads the same provider for the login status
            // holder, so both bindings start from that provider's result.
            return (T) UserModule_ProvideUserConnectorFactory.provideUserConnector((UserConnectorImpl) SingletonCImpl.getProvideUserConnectorImplProvider(singletonCImpl).get());
          }
          case 1: {
            // This binding depends on the application scope, the SDK, the push state provider, the
            // reset delegates and the error handler. Case 12 builds one of those reset delegates
            // from accessUserDataResetDelegate, so a cycle between the two must not be added
            // through these providers.
            return (T) UserModule_ProvideUserConnectorImplFactory.provideUserConnectorImpl((CoroutineScope) SingletonCImpl.getProvideApplicationScopeProvider(singletonCImpl).get(), (GalvelixSDK) SingletonCImpl.getProvideGalvelixSDKProvider(singletonCImpl).get(), (PushStateProvider) SingletonCImpl.getPushStateProviderProvider(singletonCImpl).get(), SingletonCImpl.accessUserDataResetDelegates(singletonCImpl), (GalvelixSDKErrorHandler) SingletonCImpl.getGalvelixSDKErrorHandlerProvider(singletonCImpl).get());
          }
          case 2: {
            // The application scope is created from CrashTracking. Any binding that asks for the
            // scope therefore also builds the crash tracking graph in case 3 first.
            return (T) CoroutinesModule_ProvideApplicationScopeFactory.provideApplicationScope((CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get());
          }
          case 3: {
            return (T) new CrashTrackingImpl(SingletonCImpl.accessCrashTrackingProviders(singletonCImpl));
          }
          case 4: {
            // The application context module's context is read and then passed to u0_2.b before
            // any use. Every case that takes the context repeats this same two-step pattern, and
            // new context-based cases should keep it.
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            Preconditions.b(context);
            // The SDK receives the OkHttpClient from case 5, so the SDK shares that client and its
            // configuration with the Dynamic Yield API in case 21.
            return (T) GalvelixSDKModule_ProvideGalvelixSDKFactory.provideGalvelixSDK(context, (OkHttpClient) SingletonCImpl.getProvideOkHttpClientProvider(singletonCImpl).get());
          }
          case 5: {
            // The client is assembled from the network module, the Cache from case 6 and the
            // collected interceptors. Adding or removing an interceptor in that collection changes
            // the client used by both the SDK and Dynamic Yield.
            return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(SingletonCImpl.getNetworkModule(singletonCImpl), (Cache) SingletonCImpl.getProvideCacheProvider(singletonCImpl).get(), SingletonCImpl.accessInterceptors(singletonCImpl));
          }
          case 6: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            Preconditions.b(context);
            return (T) NetworkModule_ProvideCacheFactory.provideCache(SingletonCImpl.getNetworkModule(singletonCImpl), context);
          }
          case 7: {
            AppPreferences preferences = (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get();
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            Preconditions.b(context);
            // The preferences are fetched before the context here. The constructor also takes the
            // permission checker from case 10 and the system info from case 11, and case 10 itself
            // reads that same system info provider.
            return (T) new GalvelixPushStateProvider(preferences, context, (PermissionChecker) SingletonCImpl.getPermissionCheckerProvider(singletonCImpl).get(), (AndroidSystemInfo) SingletonCImpl.getAndroidSystemInfoProviderProvider(singletonCImpl).get());
          }
          case 8: {
            return (T) PersistenceModule_ProvideAppPreferencesFactory.provideAppPreferences((SharedPreferences) SingletonCImpl.getProvideSharedPreferencesProvider(singletonCImpl).get());
          }
          case 9: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            Preconditions.b(context);
            return (T) PersistenceModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context);
          }
          case 10: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            Preconditions.b(context);
            return (T) new AndroidPermissionChecker(context, (AndroidSystemInfo) SingletonCImpl.getAndroidSystemInfoProviderProvider(singletonCImpl).get());
          }
          case 11: {
            return (T) new AndroidSystemInfoProvider();
          }
          case 12: {
            // The delegate is derived from accessUserDataResetDelegate, while case 1 consumes the
            // delegate set. That makes this case part of the user connector's dependencies.
            return (T) UserModule_ProvideUserConnectorUserDataResetDelegateFactory.provideUserConnectorUserDataResetDelegate(SingletonCImpl.accessUserConnectorUserDataResetDelegate(singletonCImpl));
          }
          case 13: {
            // The cart repository is wrapped together with Tracking from case 16. Building it
            // therefore also builds TrackingImpl and everything that case pulls in.
            return (T) OccModule_ProvideCartRepositoryFactory.provideCartRepository(SingletonCImpl.getCartRepositoryImpl(singletonCImpl), (Tracking) SingletonCImpl.getTrackingImplProvider(singletonCImpl).get());
          }
          case 14: {
            // The IO dispatcher and a new CartMapper are created inline on each call, not read
            // from a provider. Every shop connector built here gets its own mapper.
            return (T) OccModule_ProvideShopConnectorFactory.provideShopConnector((GalvelixSDK) SingletonCImpl.getProvideGalvelixSDKProvider(singletonCImpl).get(), (GalvelixSDKErrorHandler) SingletonCImpl.getGalvelixSDKErrorHandlerProvider(singletonCImpl).get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), new CartMapper());
          }
          case 15: {
            return (T) new GalvelixSDKErrorHandler();
          }
          case 16: {
            // TrackingImpl takes the context provider plus two separate provider collections, one
            // for analytical data and one for personal data. A tracker added to one collection
            // does not appear in the other.
            return (T) new TrackingImpl((TrackingContextProvider) SingletonCImpl.getTrackingContextProviderProvider(singletonCImpl).get(), SingletonCImpl.accessAnalyticalDataTrackingProviders(singletonCImpl), SingletonCImpl.accessPersonalDataTrackingProviders(singletonCImpl));
          }
          case 17: {
            return (T) new TrackingContextProvider((CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get());
          }
          case 18: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            Preconditions.b(context);
            return (T) EnvironmentsModule_ProvideAdjustEnvironmentFactory.provideAdjustEnvironment(SingletonCImpl.getEnvironmentsModule(singletonCImpl), context);
          }
          case 19: {
            // Both the feature flags (here) and the flags editor (case 59) are built from the same
            // SharedPreferencesFeatureFlags provider in case 20.
            return (T) PersistenceModule_ProvideFeatureFlagsFactory.provideFeatureFlags((SharedPreferencesFeatureFlags) SingletonCImpl.getProvideSharedPreferencesFeatureFlagsProvider(singletonCImpl).get());
          }
          case 20: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            Preconditions.b(context);
            return (T) PersistenceModule_ProvideSharedPreferencesFeatureFlagsFactory.provideSharedPreferencesFeatureFlags(context);
          }
          case 21: {
            // The Dynamic Yield API uses the shared OkHttpClient, the Dynamic Yield environment
            // from case 22 and the serializer from case 23. Case 24 reads the same environment
            // provider.
            return (T) WeldeVexModule_ProvideWeldeVexApiFactory.provideWeldeVexApi(SingletonCImpl.getWeldeVexModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientProvider(singletonCImpl).get(), (WeldeVexEnvironment) SingletonCImpl.getProvideWeldeVexEnvironmentProvider(singletonCImpl).get(), (NamedItem) SingletonCImpl.getProvideJsonSerializerProvider(singletonCImpl).get());
          }
          case 22: {
            return (T) EnvironmentsModule_ProvideWeldeVexEnvironmentFactory.provideWeldeVexEnvironment(SingletonCImpl.getEnvironmentsModule(singletonCImpl));
          }
          case 23: {
            return (T) WeldeVexModule_ProvideJsonSerializerFactory.provideJsonSerializer(SingletonCImpl.getWeldeVexModule(singletonCImpl));
          }
          case 24: {
            return (T) new WeldeVexConfigProvider((WeldeVexEnvironment) SingletonCImpl.getProvideWeldeVexEnvironmentProvider(singletonCImpl).get());
          }
          case 25: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            Preconditions.b(context);
            // This takes the context, preferences and the SDK. Building a LocaleProvider therefore
            // also builds the SDK, its OkHttpClient and its cache.
            return (T) new SystemLocaleProvider(context, (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (GalvelixSDK) SingletonCImpl.getProvideGalvelixSDKProvider(singletonCImpl).get());
          }
          case 26: {
            return (T) BitaModule_NetworkAvailabilityHelperFactory.networkAvailabilityHelper(SingletonCImpl.getAndroidDeviceNetworkAvailabilityHelper(singletonCImpl));
          }
          case 27: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            Preconditions.b(context);
            return (T) PersistenceModule_ProvideOccDatabaseFactory.provideOccDatabase(context);
          }
          case 28: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            Preconditions.b(context);
            return (T) new WebViewCleanerImpl(context, CoroutinesModule_ProvidesMainDispatcherFactory.providesMainDispatcher());
          }
          case 29: {
            // The app-start configurator uses the application scope, the configuration connector
            // from case 30, preferences and crash tracking. Resolving it pulls in the SDK and the
            // backend environment as well.
            return (T) GalvelixSDKModule_ProvideAppStartGalvelixSDKConfiguratorFactory.provideAppStartGalvelixSDKConfigurator((CoroutineScope) SingletonCImpl.getProvideApplicationScopeProvider(singletonCImpl).get(), (ConfigurationConnector) SingletonCImpl.getProvideConfigurationConnectorProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get());
          }
          case 30: {
            return (T) SDKConfigurationModule_ProvideConfigurationConnectorFactory.provideConfigurationConnector((GalvelixSDK) SingletonCImpl.getProvideGalvelixSDKProvider(singletonCImpl).get(), (GalvelixSDKErrorHandler) SingletonCImpl.getGalvelixSDKErrorHandlerProvider(singletonCImpl).get(), (GalvelixBackendEnvironment) SingletonCImpl.getProvideBackendEnvironmentProvider(singletonCImpl).get());
          }
          case 31: {
            return (T) EnvironmentsModule_ProvideBackendEnvironmentFactory.provideBackendEnvironment(SingletonCImpl.getEnvironmentsModule(singletonCImpl));
          }
          case 32: {
            // Case 69 calls accessWeldeVex separately from this provider case, so the two do
            // not read from the same provider here.
            return (T) WeldeVexModule_ProvideWeldeVexFactory.provideWeldeVex(SingletonCImpl.getWeldeVexModule(singletonCImpl), SingletonCImpl.accessWeldeVex(singletonCImpl));
          }
          case 33: {
            return (T) UserModule_ProvideLoginStatusHolderFactory.provideLoginStatusHolder((UserConnectorImpl) SingletonCImpl.getProvideUserConnectorImplProvider(singletonCImpl).get());
          }
          case 34: {
            return (T) new EmarsysAuthStateListener((CoroutineScope) SingletonCImpl.getProvideApplicationScopeProvider(singletonCImpl).get(), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get());
          }
          case 35: {
            // A factory object is returned instead of a worker. WorkManager supplies the context
            // and parameters per job, and each create call builds a new worker.
            return (T) new FilesMigrationWorker_AssistedFactory() {
              @Override()
              public FilesMigrationWorker create(Context appContext, WorkerParameters params) {
                // Inside the anonymous factory, SwitchingProvider.this is used to reach the
                // component, because the outer switch variable is not in scope here. Preferences
                // and crash tracking are looked up when the worker is created, not when the
                // factory is.
                return new FilesMigrationWorker(appContext, params, (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(SwitchingProvider.accessSingletonCImpl(SwitchingProvider.this)).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(SwitchingProvider.accessSingletonCImpl(SwitchingProvider.this)).get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
              }
            };
          }
          case 36: {
            return (T) new SecurityProviderUpdateWorker_AssistedFactory() {
              @Override()
              public SecurityProviderUpdateWorker create(Context appContext, WorkerParameters params) {
                // The worker receives only the values passed in. No bindings from the graph are
                // added.
                return new SecurityProviderUpdateWorker(appContext, params);
              }
            };
          }
          case 37: {
            // The store binding is built from ProductStoreImpl in case 38, and that in turn is
            // built from the shop connector in case 14.
            return (T) StoreModule_ProvideProductStoreFactory.provideProductStore((ProductStoreImpl) SingletonCImpl.getProductStoreImplProvider(singletonCImpl).get());
          }
          case 38: {
            return (T) new ProductStoreImpl((ShopConnector) SingletonCImpl.getProvideShopConnectorProvider(singletonCImpl).get());
          }
          case 39: {
            return (T) BitaModule_ProvideBitaConnectorFactory.provideBitaConnector((GalvelixSDK) SingletonCImpl.getProvideGalvelixSDKProvider(singletonCImpl).get(), (GalvelixSDKErrorHandler) SingletonCImpl.getGalvelixSDKErrorHandlerProvider(singletonCImpl).get());
          }
          case 40: {
            return (T) new SystemTimeProvider();
          }
          case 41: {
            return (T) FirebaseModule_ProvideAppConfigurationFactory.provideAppConfiguration((FirebaseRemoteAppConfiguration) SingletonCImpl.getFirebaseRemoteAppConfigurationProvider(singletonCImpl).get());
          }
          case 42: {
            // The configuration combines the HTML fallback assets folder from case 43, the
            // Firebase remote configuration from case 44 and the preferences. Case 41 then builds
            // AppConfiguration from this object.
            return (T) new FirebaseRemoteAppConfiguration((AssetsFolder) SingletonCImpl.getProvideHtmlFallbackAssetsFolderProvider(singletonCImpl).get(), (EitherCallAdapterFactory) SingletonCImpl.getProvideFirebaseRemoteConfigurationProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get());
          }
          case 43: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            Preconditions.b(context);
            return (T) FirebaseModule_ProvideHtmlFallbackAssetsFolderFactory.provideHtmlFallbackAssetsFolder(context);
          }
          case 44: {
            return (T) FirebaseModule_ProvideFirebaseRemoteConfigurationFactory.provideFirebaseRemoteConfiguration();
          }
          case 45: {
            return (T) new AndroidAppInfoProvider();
          }
          case 46: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            Preconditions.b(context);
            return (T) AccessibilityTrackingModule_ProvideAccessibilityTrackingFactory.provideAccessibilityTracking(context, (Tracking) SingletonCImpl.getTrackingImplProvider(singletonCImpl).get());
          }
          case 47: {
            return (T) new GalvelixNumberFormatter((LocaleProvider) SingletonCImpl.getLocaleProviderProvider(singletonCImpl).get());
          }
          case 48: {
            return (T) StoreModule_ProvideDynamicContentFeedStoreFactory.provideDynamicContentFeedStore((ContentfulDynamicContentFeedStore) SingletonCImpl.getContentfulDynamicContentFeedStoreProvider(singletonCImpl).get());
          }
          case 49: {
            // The feed store takes a content page data source built inline plus crash tracking.
            // The Contentful client and environment come from cases 51 and 52.
            return (T) new ContentfulDynamicContentFeedStore(SingletonCImpl.getContentPageDataSource(singletonCImpl), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get());
          }
          case 50: {
            return (T) StoreModule_ProvideContentfulNetworkClientFactory.provideContentfulNetworkClient(SingletonCImpl.accessContentfulSDKNetworkClient(singletonCImpl));
          }
          case 51: {
            return (T) ContentfulModule_ProvideContentfulClientFactory.provideContentfulClient(SingletonCImpl.getContentfulModule(singletonCImpl), (ContentfulEnvironment) SingletonCImpl.getProvideContentfulEnvironmentProvider(singletonCImpl).get());
          }
          case 52: {
            return (T) EnvironmentsModule_ProvideContentfulEnvironmentFactory.provideContentfulEnvironment(SingletonCImpl.getEnvironmentsModule(singletonCImpl));
          }
          case 53: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            Preconditions.b(context);
            return (T) StoreModule_ProvideRichTextProcessorFactory.provideRichTextProcessor(context);
          }
          case 54: {
            return (T) new RegistrationMapper();
          }
          case 55: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
            Preconditions.b(context);
            return (T) PhoneNumberUtilModule_ProvidePhoneNumberUtilFactory.providePhoneNumberUtil(context);
          }
          case 56: {
            // The wishlist queue receives both online and local add and remove operations, all
            // built inline on each call, along with crash tracking.
            return (T) WishlistModule_ProvidesWishlistQueueFactory.providesWishlistQueue(SingletonCImpl.getAddProductToOnlineWishlist(singletonCImpl), SingletonCImpl.accessRemoveProductFromOnlineWishlist(singletonCImpl), SingletonCImpl.getAddProductToWishlist(singletonCImpl), SingletonCImpl.accessRemoveProductFromWishlist(singletonCImpl), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get());
          }
          case 57: {
            return (T) new PersistentFilterManager((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get());
          }
          case 58: {
            return (T) new PlayStoreReviewRepositoryImpl((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (CoroutineScope) SingletonCImpl.getProvideApplicationScopeProvider(singletonCImpl).get(), (TimeProvider) SingletonCImpl.getTimeProviderProvider(singletonCImpl).get());
          }
          case 59: {
            return (T) PersistenceModule_ProvideFeatureFlagsEditorFactory.provideFeatureFlagsEditor((SharedPreferencesFeatureFlags) SingletonCImpl.getProvideSharedPreferencesFeatureFlagsProvider(singletonCImpl).get());
          }
          case 60: {
            // The supported clients are passed as a raw List read from the supported client list
            // provider. Its element type is not checked at this point.
            return (T) SupportedClientModule_ProvideAppSupportedClientsFactory.provideAppSupportedClients((List) SingletonCImpl.getSupportedClientListProvider(singletonCImpl).get());
          }
          case 61: {
            return (T) CountryListModule_ProvideCountriesFactory.provideCountries((GalvelixSDK) SingletonCImpl.getProvideGalvelixSDKProvider(singletonCImpl).get());
          }
          case 62: {
            return (T) StoreModule_ProvideContentPageIdPickerFactory.provideContentPageIdPicker();
          }
          case 63: {
            return (T) new ProductListCallProvider((ShopConnector) SingletonCImpl.getProvideShopConnectorProvider(singletonCImpl).get(), (LocaleProvider) SingletonCImpl.getLocaleProviderProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get());
          }
          case 64: {
            return (T) StoreModule_ProvideLegalPageRetrieverFactory.provideLegalPageRetriever((LegalPageRetriever) SingletonCImpl.getLegalPageRetrieverProvider(singletonCImpl).get());
          }
          case 65: {
            // The legal page retriever reads the Contentful network client from case 50's provider
            // and gets a fresh IO dispatcher.
            return (T) new LegalPageRetriever((ContentfulNetworkClient) SingletonCImpl.getProvideContentfulNetworkClientProvider(singletonCImpl).get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          }
          case 66: {
            return (T) new PerformanceTrackingImpl(SingletonCImpl.accessPerformanceTrackingProviders(singletonCImpl));
          }
          case 67: {
            return (T) BillingModule_ProvidesBillingRepositoryFactory.providesBillingRepository(SingletonCImpl.getBillingRepositoryImpl(singletonCImpl));
          }
          case 68: {
            return (T) StoreModule_ProvideDynamicCampaignStoreFactory.provideDynamicCampaignStore((WeldeVexCampaignStore) SingletonCImpl.getWeldeVexCampaignStoreProvider(singletonCImpl).get());
          }
          case 69: {
            return (T) new WeldeVexCampaignStore(SingletonCImpl.accessWeldeVex(singletonCImpl), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get());
          }
          case 70: {
            // Search uses AppConfiguration from case 41 and the OCC database from case 27 as its
            // Storage. Building it therefore pulls in the Firebase configuration chain.
            return (T) new SearchRepositoryImpl((AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get(), (Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get());
          }
          case 71: {
            return (T) new SpanSearchSuggestionHighlighter();
          }
          // Reaching this branch means a provider was built with an id that has no case here. The
          // AssertionError carries that id, so the mismatched binding can be traced.
          default: {
            throw new AssertionError(id);
          }
        }
      }
    }
  }
}
