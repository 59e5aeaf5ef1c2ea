package com.galvelix.deichmannapp;

import A8.S2_2;

import com.google.common.collect.RegularImmutableMap;

import androidx.hilt.work.HiltWorkerFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import com.galvelix.deichmannapp.categories.domain.GetCategory;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.core.domain.environment.AdjustEnvironment;
import com.galvelix.deichmannapp.core.presentation.adjust.AdjustLifecycleCallbacks;
import com.galvelix.deichmannapp.di.EnvironmentsModule;
import com.galvelix.deichmannapp.di.network.ContentfulModule;
import com.galvelix.deichmannapp.di.network.WeldeVexModule;
import com.galvelix.deichmannapp.di.network.NetworkModule;
import com.galvelix.deichmannapp.emarsys.domain.EmarsysAuthStateListener;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.tracking.emarsys.EmarsysTrackingProvider;
import com.galvelix.deichmannapp.user.domain.GetUserData;
import com.galvelix.deichmannapp.user.domain.LogoutUser;
import com.galvelix.deichmannapp.wishlist.domain.GetOrCreateWishlist;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import java.util.Map;

public final class DaggerGalvelixApplication_HiltComponents_SingletonC {

    public static final class SingletonCImpl extends GalvelixApplication_HiltComponents.SingletonC {
        private Provider androidAppInfoProvider;
        private Provider androidPermissionCheckerProvider;
        private Provider androidSystemInfoProvider;
        private Provider appInfoProvider;
        private Provider contentfulDynamicContentFeedStoreProvider;
        private Provider crashTrackingImplProvider;
        private Provider galvelixNumberFormatterProvider;
        private Provider galvelixPushStateProvider;
        private Provider galvelixSDKErrorHandlerProvider;
        private Provider weldeVexCampaignStoreProvider;
        private Provider weldeVexConfigProvider;
        private Provider emarsysAuthStateListenerProvider;
        private Provider filesMigrationWorker_AssistedFactoryProvider;
        private Provider firebaseRemoteAppConfigurationProvider;
        private Provider legalPageRetrieverProvider;
        private Provider localeProvider;
        private Provider networkAvailabilityHelperProvider;
        private Provider performanceTrackingImplProvider;
        private Provider permissionCheckerProvider;
        private Provider persistentFilterManagerProvider;
        private Provider playStoreReviewRepositoryImplProvider;
        private Provider productListCallProvider;
        private Provider productStoreImplProvider;
        private Provider provideAccessibilityTrackingProvider;
        private Provider provideAdjustEnvironmentProvider;
        private Provider provideAppConfigurationProvider;
        private Provider provideAppPreferencesProvider;
        private Provider provideAppStartGalvelixSDKConfiguratorProvider;
        private Provider provideAppSupportedClientsProvider;
        private Provider provideApplicationScopeProvider;
        private Provider provideBackendEnvironmentProvider;
        private Provider provideBitaConnectorProvider;
        private Provider provideCacheProvider;
        private Provider provideCartRepositoryProvider;
        private Provider provideConfigurationConnectorProvider;
        private Provider provideContentPageIdPickerProvider;
        private Provider provideContentfulClientProvider;
        private Provider provideContentfulEnvironmentProvider;
        private Provider provideContentfulNetworkClientProvider;
        private Provider provideCountriesProvider;
        private Provider provideGalvelixSDKProvider;
        private Provider provideDynamicCampaignStoreProvider;
        private Provider provideDynamicContentFeedStoreProvider;
        private Provider provideWeldeVexApiProvider;
        private Provider provideWeldeVexEnvironmentProvider;
        private Provider provideWeldeVexProvider;
        private Provider provideFeatureFlagsEditorProvider;
        private Provider provideFeatureFlagsProvider;
        private Provider provideFirebaseRemoteConfigurationProvider;
        private Provider provideHtmlFallbackAssetsFolderProvider;
        private Provider provideJsonSerializerProvider;
        private Provider provideLegalPageRetrieverProvider;
        private Provider provideLoginStatusHolderProvider;
        private Provider provideOccDatabaseProvider;
        private Provider provideOkHttpClientProvider;
        private Provider providePhoneNumberUtilProvider;
        private Provider provideProductStoreProvider;
        private Provider provideRichTextProcessorProvider;
        private Provider provideSharedPreferencesFeatureFlagsProvider;
        private Provider provideSharedPreferencesProvider;
        private Provider provideShopConnectorProvider;
        private Provider provideUserConnectorImplProvider;
        private Provider provideUserConnectorProvider;
        private Provider provideUserConnectorUserDataResetDelegateProvider;
        private Provider providesBillingRepositoryProvider;
        private Provider providesWishlistQueueProvider;
        private Provider registrationMapperProvider;
        private Provider searchRepositoryImplProvider;
        private Provider securityProviderUpdateWorker_AssistedFactoryProvider;
        private Provider spanSearchSuggestionHighlighterProvider;
        private Provider systemInfoProvider;
        private Provider systemLocaleProvider;
        private Provider systemTimeProvider;
        private Provider timeProvider;
        private Provider trackingContextProvider;
        private Provider trackingImplProvider;
        private Provider webViewCleanerImplProvider;
        private Provider webViewCleanerProvider;
        private final SingletonCImpl singletonCImpl = this;
        private final NetworkModule networkModule;
        private final EnvironmentsModule environmentsModule;
        private final WeldeVexModule weldeVexModule;

        /**
         * A new EmarsysTrackingProvider is returned on each call. Only the AppPreferences it wraps
         * is the shared singleton.
         */
        private EmarsysTrackingProvider emarsysTrackingProvider() {
            return new EmarsysTrackingProvider((AppPreferences) provideAppPreferencesProvider.get());
        }

        /**
         * These static accessors let SwitchingProvider, a separate nested class, read the private
         * provider fields. They return whatever is in the field, which is null until the matching
         * initialize method has run.
         */
        public static Provider accessGalvelixNumberFormatterProvider(SingletonCImpl impl) {
            return impl.galvelixNumberFormatterProvider;
        }

        public static Provider accessProvideUserConnectorImplProvider(SingletonCImpl impl) {
            return impl.provideUserConnectorImplProvider;
        }

        public static Provider accessGalvelixPushStateProvider(SingletonCImpl impl) {
            return impl.galvelixPushStateProvider;
        }

        public static Provider accessProvideUserConnectorProvider(SingletonCImpl impl) {
            return impl.provideUserConnectorProvider;
        }

        /**
         * This is unscoped, so a new GetCategory is built on each call around the singleton
         * ShopConnector.
         */
        private GetCategory getCategory() {
            return new GetCategory((ShopConnector) provideShopConnectorProvider.get());
        }

        /**
         * This is unscoped, and each call also builds a new local wishlist creator and
         * GetUserData. The connectors, login status holder and database it is given are the shared
         * singletons.
         */
        private GetOrCreateWishlist getOrCreateWishlist() {
            return new GetOrCreateWishlist((AppPreferences) provideAppPreferencesProvider.get(),
                    (ShopConnector) provideShopConnectorProvider.get(), createLocalWishlist(), getUserData(),
                    (LoginStatusHolder) provideLoginStatusHolderProvider.get(),
                    (Storage) provideOccDatabaseProvider.get());
        }

        private GetUserData getUserData() {
            return new GetUserData((UserConnector) provideUserConnectorProvider.get());
        }

        public static Provider accessGalvelixSDKErrorHandlerProvider(SingletonCImpl impl) {
            return impl.galvelixSDKErrorHandlerProvider;
        }

        public static Provider accessProvideUserConnectorUserDataResetDelegateProvider(SingletonCImpl impl) {
            return impl.provideUserConnectorUserDataResetDelegateProvider;
        }

        /**
         * The map is rebuilt on every call, so the worker factory reflects the current provider
         * fields. It must not be called before initialize2 has set those fields.
         */
        private HiltWorkerFactory hiltWorkerFactory() {
            Map<String, javax.inject.Provider> map = mapOfStringAndProviderOfWorkerAssistedFactoryOf();
            return new HiltWorkerFactory(map);
        }

        public static Provider accessWeldeVexCampaignStoreProvider(SingletonCImpl impl) {
            return impl.weldeVexCampaignStoreProvider;
        }

        public static Provider accessProvidesBillingRepositoryProvider(SingletonCImpl impl) {
            return impl.providesBillingRepositoryProvider;
        }

        private void initialize(ApplicationContextModule applicationContextModuleParam,
                ContentfulModule contentfulModuleParam, WeldeVexModule weldeVexModuleParam,
                EnvironmentsModule environmentsModuleParam, NetworkModule networkModuleParam) {
            // Each SwitchingProvider id picks one binding inside SwitchingProvider.get(). The id
            // is an index into that switch, not a creation order. Most bindings are wrapped in
            // DoubleCheck so that each is built at most once, under a lock, and reused as an
            // app-wide singleton.
            this.crashTrackingImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
            this.provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
            this.provideCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
            this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
            this.provideGalvelixSDKProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
            this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
            this.provideAppPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
            // The implementation provider is kept unwrapped in its own field, and only the
            // interface-facing field is DoubleCheck-wrapped. Code that asks for either type
            // through these fields therefore gets the same cached instance.
            this.androidSystemInfoProvider = new SwitchingProvider<>(singletonCImpl, 11);
            this.systemInfoProvider = DoubleCheck.provider(androidSystemInfoProvider);
            this.androidPermissionCheckerProvider = new SwitchingProvider<>(singletonCImpl, 10);
            this.permissionCheckerProvider = DoubleCheck.provider(androidPermissionCheckerProvider);
            // The push state provider is assigned after the shared-preferences, system info and
            // permission checker providers. Those fields must be set before this provider's first
            // get(), because SwitchingProvider reads the fields at build time and a field that is
            // still unset would be null.
            this.galvelixPushStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
            this.galvelixSDKErrorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
            this.provideShopConnectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
            this.trackingContextProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
            this.provideAdjustEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
            this.provideSharedPreferencesFeatureFlagsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
            this.provideFeatureFlagsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
            this.provideWeldeVexEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
            this.provideJsonSerializerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
            this.provideWeldeVexApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
            this.weldeVexConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
            this.systemLocaleProvider = new SwitchingProvider<>(singletonCImpl, 25);
            this.localeProvider = DoubleCheck.provider(systemLocaleProvider);
            this.networkAvailabilityHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
        }

        /**
         * This method continues initialize(), and the providers are split across several methods
         * in fixed order. A provider that reads another field must be assigned after it, or before
         * any get() is called. All four methods must run before the component is used.
         */
        private void initialize2(ApplicationContextModule applicationContextModuleParam,
                ContentfulModule contentfulModuleParam, WeldeVexModule weldeVexModuleParam,
                EnvironmentsModule environmentsModuleParam, NetworkModule networkModuleParam) {
            this.trackingImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
            this.provideCartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
            this.provideOccDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
            this.webViewCleanerImplProvider = new SwitchingProvider<>(singletonCImpl, 28);
            this.webViewCleanerProvider = DoubleCheck.provider(webViewCleanerImplProvider);
            this.provideUserConnectorUserDataResetDelegateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
            // The connector implementation field is assigned before the connector field on the
            // next line. The data reset delegate it relies on is already assigned just above.
            this.provideUserConnectorImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
            this.provideUserConnectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
            this.provideBackendEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
            this.provideConfigurationConnectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
            this.provideAppStartGalvelixSDKConfiguratorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
            this.provideWeldeVexProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
            this.provideLoginStatusHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
            // The Emarsys auth-state listener is built lazily like the rest. The DoubleCheck
            // wrapper makes the application's injected listener the same instance anything else
            // gets from this field.
            this.emarsysAuthStateListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
            // Worker assisted factories are wrapped in single-check providers
            SwitchingProvider filesMigrationProvider = new SwitchingProvider<>(singletonCImpl, 35);
            // Both worker factory providers share this one UNINITIALIZED sentinel. A SingleCheck
            // treats that value as "not built yet", so the first get() calls the wrapped
            // SwitchingProvider and caches the result. Unlike DoubleCheck it takes no lock, so two
            // threads racing on the first get() may each build a factory, and only one of them is
            // kept.
            Object uninitialized = SingleCheck.UNINITIALIZED;
            // The SingleCheck is built by hand and its fields are set directly, not made through a
            // factory method. Both instance and provider must be set before the provider is
            // published to the field below, or a get() would see a missing delegate.
            SingleCheck filesMigrationSingleCheck = new SingleCheck();
            filesMigrationSingleCheck.instance = uninitialized;
            filesMigrationSingleCheck.provider = filesMigrationProvider;
            this.filesMigrationWorker_AssistedFactoryProvider = filesMigrationSingleCheck;
            // This follows the same single-check pattern as the files migration factory. Id 36 has
            // to match the branch in SwitchingProvider that builds the
            // SecurityProviderUpdateWorker assisted factory.
            SwitchingProvider securityProviderUpdateProvider = new SwitchingProvider<>(singletonCImpl, 36);
            SingleCheck securityProviderUpdateSingleCheck = new SingleCheck();
            securityProviderUpdateSingleCheck.instance = uninitialized;
            securityProviderUpdateSingleCheck.provider = securityProviderUpdateProvider;
            this.securityProviderUpdateWorker_AssistedFactoryProvider = securityProviderUpdateSingleCheck;
            // The store implementation is registered before the interface binding with id 37,
            // which is assigned on the next line.
            this.productStoreImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
            this.provideProductStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
            this.provideBitaConnectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
            this.systemTimeProvider = new SwitchingProvider<>(singletonCImpl, 40);
            this.timeProvider = DoubleCheck.provider(systemTimeProvider);
            this.provideHtmlFallbackAssetsFolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
            this.provideFirebaseRemoteConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
            this.firebaseRemoteAppConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
            this.provideAppConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
        }

        private void initialize3(ApplicationContextModule applicationContextModuleParam,
                ContentfulModule contentfulModuleParam, WeldeVexModule weldeVexModuleParam,
                EnvironmentsModule environmentsModuleParam, NetworkModule networkModuleParam) {
            // Same pattern as the system info provider: the raw implementation provider is stored
            // next to its cached, DoubleCheck-wrapped form.
            this.androidAppInfoProvider = new SwitchingProvider<>(singletonCImpl, 45);
            this.appInfoProvider = DoubleCheck.provider(androidAppInfoProvider);
            this.provideAccessibilityTrackingProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
            this.galvelixNumberFormatterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
            this.provideContentfulEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
            this.provideContentfulClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
            this.provideContentfulNetworkClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
            this.provideRichTextProcessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
            this.contentfulDynamicContentFeedStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
            this.provideDynamicContentFeedStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
            this.registrationMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
            this.providePhoneNumberUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
            this.providesWishlistQueueProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
            this.persistentFilterManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
            this.playStoreReviewRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
            this.provideFeatureFlagsEditorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
            this.provideCountriesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
            this.provideAppSupportedClientsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
            this.provideContentPageIdPickerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
            this.productListCallProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
            this.legalPageRetrieverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
            this.provideLegalPageRetrieverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
            this.performanceTrackingImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
            this.providesBillingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
            this.weldeVexCampaignStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
        }

        /**
         * Only three bindings remain here. Id 68 is assigned after id 69 because the dynamic
         * campaign store field is filled in after the campaign store implementation field set at
         * the end of initialize3.
         */
        private void initialize4(ApplicationContextModule applicationContextModuleParam,
                ContentfulModule contentfulModuleParam, WeldeVexModule weldeVexModuleParam,
                EnvironmentsModule environmentsModuleParam, NetworkModule networkModuleParam) {
            this.provideDynamicCampaignStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
            this.searchRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
            this.spanSearchSuggestionHighlighterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
        }

        /**
         * This is field injection for the application object. Calling provider get() here forces
         * construction of each singleton it needs, such as the SDK configurator, tracking and
         * crash tracking. Application startup therefore pays for building those graphs.
         */
        private GalvelixApplication injectGalvelixApplication2(GalvelixApplication instance) {
            GalvelixApplication_MembersInjector.injectUserSessionRefreshLifecycleObserver(instance,
                    userSessionRefreshLifecycleObserver());
            GalvelixApplication_MembersInjector.injectEmarsysAuthStateListener(instance,
                    (EmarsysAuthStateListener) emarsysAuthStateListenerProvider.get());
            GalvelixApplication_MembersInjector.injectLoginStatusHolder(instance,
                    (LoginStatusHolder) provideLoginStatusHolderProvider.get());
            GalvelixApplication_MembersInjector.injectAdjustLifecycleCallbacks(instance,
                    new AdjustLifecycleCallbacks());
            GalvelixApplication_MembersInjector.injectAppPreferences(instance,
                    (AppPreferences) provideAppPreferencesProvider.get());
            GalvelixApplication_MembersInjector.injectAdjustEnvironment(instance,
                    (AdjustEnvironment) provideAdjustEnvironmentProvider.get());
            GalvelixApplication_MembersInjector.injectAppStartGalvelixSDKConfigurator(instance,
                    (AppStartGalvelixSDKConfigurator) provideAppStartGalvelixSDKConfiguratorProvider.get());
            // The worker factory is built fresh on each call, but the map it wraps points to the
            // single-check providers. The assisted factories inside are therefore shared.
            GalvelixApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
            GalvelixApplication_MembersInjector.injectTracking(instance, (Tracking) trackingImplProvider.get());
            GalvelixApplication_MembersInjector.injectCrashTracking(instance,
                    (CrashTracking) crashTrackingImplProvider.get());
            GalvelixApplication_MembersInjector.injectClearHybrisData(instance, clearHybrisData());
            return instance;
        }

        public static Provider accessWeldeVexConfigProvider(SingletonCImpl impl) {
            return impl.weldeVexConfigProvider;
        }

        public static Provider accessProvidesWishlistQueueProvider(SingletonCImpl impl) {
            return impl.providesWishlistQueueProvider;
        }

        /**
         * This returns the module instance held by the component, not a provider. Bindings that
         * call module methods use this same instance.
         */
        public static WeldeVexModule accessWeldeVexModule(SingletonCImpl impl) {
            return impl.weldeVexModule;
        }

        public static Provider accessRegistrationMapperProvider(SingletonCImpl impl) {
            return impl.registrationMapperProvider;
        }

        public static EnvironmentsModule accessEnvironmentsModule(SingletonCImpl impl) {
            return impl.environmentsModule;
        }

        public static Provider accessSearchRepositoryImplProvider(SingletonCImpl impl) {
            return impl.searchRepositoryImplProvider;
        }

        /**
         * This is unscoped, so each logout gets a new user-data clearing object, while the
         * UserConnector and CrashTracking are the shared singletons.
         */
        private LogoutUser logoutUser() {
            return new LogoutUser((UserConnector) provideUserConnectorProvider.get(), clearUserData(),
                    (CrashTracking) crashTrackingImplProvider.get());
        }

        public static Provider accessFirebaseRemoteAppConfigurationProvider(SingletonCImpl impl) {
            return impl.firebaseRemoteAppConfigurationProvider;
        }

        public static Provider accessSpanSearchSuggestionHighlighterProvider(SingletonCImpl impl) {
            return impl.spanSearchSuggestionHighlighterProvider;
        }

        // Maps each worker class name to the provider of its assisted factory
        private Map<String, javax.inject.Provider> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
            // The array holds key, value pairs laid out flat, so it is twice the number of
            // workers. With two workers it has 4 slots: name0, provider0, name1, provider1. Adding
            // a worker means growing this to 2n and passing n below.
            Object[] keysAndValues = new Object[4];
            keysAndValues[0] = "com.galvelix.deichmannapp.core.presentation.maintenance.files.FilesMigrationWorker";
            // The assignment stores the provider in the value slot and also keeps a typed local
            // for the check below. The slot and the local are the same object.
            Provider filesMigrationFactoryProvider = (Provider) (keysAndValues[1] = filesMigrationWorker_AssistedFactoryProvider);
            // This key is the fully qualified class name of the worker. HiltWorkerFactory looks
            // factories up by the class name it is asked to create, so a renamed or moved worker
            // class must be updated here, or that worker will not get its factory from this map.
            keysAndValues[2] = "com.galvelix.deichmannapp.core.presentation.maintenance.files.SecurityProviderUpdateWorker";
            Provider securityProviderUpdateFactoryProvider = (Provider) (keysAndValues[3] = securityProviderUpdateWorker_AssistedFactoryProvider);
            // Each name and provider pair is passed to S2_2.a before the map is built. The same
            // two strings are repeated here, so they must be kept identical to the keys stored in
            // the array above.
            S2_2.a("com.galvelix.deichmannapp.core.presentation.maintenance.files.FilesMigrationWorker", filesMigrationFactoryProvider);
            S2_2.a("com.galvelix.deichmannapp.core.presentation.maintenance.files.SecurityProviderUpdateWorker", securityProviderUpdateFactoryProvider);
            // The first argument is the pair count, 2. It must match the number of key, value
            // pairs in keysAndValues.
            return RegularImmutableMap.j(2, keysAndValues, null);
        }

        public static Provider accessLegalPageRetrieverProvider(SingletonCImpl impl) {
            return impl.legalPageRetrieverProvider;
        }

        public static Provider accessSystemInfoProvider(SingletonCImpl impl) {
            return impl.systemInfoProvider;
        }

        public static Provider accessLocaleProvider(SingletonCImpl impl) {
            return impl.localeProvider;
        }

        public static Provider accessTimeProvider(SingletonCImpl impl) {
            return impl.timeProvider;
        }

        public static NetworkModule accessNetworkModule(SingletonCImpl impl) {
            return impl.networkModule;
        }

        public static Provider accessTrackingContextProvider(SingletonCImpl impl) {
            return impl.trackingContextProvider;
        }

        public static Provider accessPerformanceTrackingImplProvider(SingletonCImpl impl) {
            return impl.performanceTrackingImplProvider;
        }

        public static Provider accessTrackingImplProvider(SingletonCImpl impl) {
            return impl.trackingImplProvider;
        }

        public static Provider accessPermissionCheckerProvider(SingletonCImpl impl) {
            return impl.permissionCheckerProvider;
        }
    }
}
