package com.galvelix.deichmannapp;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.Provider;
import android.content.Context;

import com.contentful.java.cda.CDAClient;
import com.galvelix.deichmannapp.billing.data.BillingRepositoryImpl;
import com.galvelix.deichmannapp.billing.domain.BillingClientWrapper;
import com.galvelix.deichmannapp.cart.data.CartRepositoryImpl;
import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.categories.domain.GetCategory;
import com.galvelix.deichmannapp.contentful.data.source.ContentPageDataSource;
import com.galvelix.deichmannapp.contentful.data.source.ContentfulNetworkClient;
import com.galvelix.deichmannapp.contentful.data.source.ContentfulSDKNetworkClient;
import com.galvelix.deichmannapp.contentful.data.utils.DeeplinkGenerator;
import com.galvelix.deichmannapp.contentful.data.utils.RichTextProcessor;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.core.domain.ClearHybrisData;
import com.galvelix.deichmannapp.core.domain.environment.AdjustEnvironment;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.webview.WebViewCleaner;
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import com.galvelix.deichmannapp.di.BillingModule_ProvideBillingClientWrapperFactory;
import com.galvelix.deichmannapp.di.CoroutinesModule_ProvidesDefaultDispatcherFactory;
import com.galvelix.deichmannapp.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.galvelix.deichmannapp.di.EnvironmentsModule;
import com.galvelix.deichmannapp.di.MLKitModule_ProvideBarcodeScannerFactory;
import com.galvelix.deichmannapp.di.MLKitModule_ProvideBarcodeScannerOptionsFactory;
import com.galvelix.deichmannapp.di.network.ContentfulModule;
import com.galvelix.deichmannapp.di.network.WeldeVexModule;
import com.galvelix.deichmannapp.di.network.NetworkModule;
import com.galvelix.deichmannapp.weldevex.WeldeVexConfigProvider;
import com.galvelix.deichmannapp.weldevex.data.WeldeVex;
import com.galvelix.deichmannapp.weldevex.data.WeldeVexApi;
import com.galvelix.deichmannapp.product.data.ProductStore;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.tracking.adjust.AdjustTrackingProvider;
import com.galvelix.deichmannapp.tracking.weldevex.WeldeVexTrackingProvider;
import com.galvelix.deichmannapp.user.domain.AppStartInit;
import com.galvelix.deichmannapp.user.domain.ClearUserData;
import com.galvelix.deichmannapp.user.domain.GetUserData;
import com.galvelix.deichmannapp.user.domain.LogoutUser;
import com.galvelix.deichmannapp.user.domain.UserConnectorUserDataResetDelegate;
import com.galvelix.deichmannapp.wishlist.domain.AddProductToWishlist;
import com.galvelix.deichmannapp.wishlist.domain.CreateLocalWishlist;
import com.galvelix.deichmannapp.wishlist.domain.RemoveProductFromWishlist;
import com.galvelix.deichmannapp.wishlist.domain.SyncWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.AddProductToOnlineWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.RemoveProductFromOnlineWishlist;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.core.AndroidDeviceNetworkAvailabilityHelper;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;
import com.galvelix.occ.bridge.android.user.service.PushStateProvider;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import java.util.Objects;
import java.util.Set;

import dagger.internal.Preconditions;

/**
 * Component root that wires the application's singleton-scoped bindings. Its only constructor is
 * private, so instances come from builder().build() and never from direct construction.
 */
public final class DaggerGalvelixApplication_HiltComponents_SingletonC {
    private DaggerGalvelixApplication_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        return new Builder(0);
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;
        private ContentfulModule contentfulModule;
        private WeldeVexModule weldeVexModule;
        private EnvironmentsModule environmentsModule;
        private NetworkModule networkModule;

        /**
         * The int argument is discarded and only delegates to the private no-arg constructor.
         * Callers outside this class go through builder(), which passes 0.
         */
        public Builder(int ignored) {
            this();
        }

        private Builder() {
        }

        /**
         * Null is rejected here at set time rather than surfacing later during build(). The same
         * rule holds for every module setter below.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            Objects.requireNonNull(applicationContextModule);
            this.applicationContextModule = applicationContextModule;
            return this;
        }

        /**
         * The application-context module is the one module with no default. It must be set through
         * applicationContextModule() before build(), and u0_2.a is handed that class and value
         * ahead of any wiring. The other four modules are created with their no-arg constructors
         * when no instance was supplied. A module set explicitly is kept as is.
         */
        public GalvelixApplication_HiltComponents.SingletonC build() {
            Preconditions.a(ApplicationContextModule.class, applicationContextModule);
            if (contentfulModule == null) {
                contentfulModule = new ContentfulModule();
            }
            if (weldeVexModule == null) {
                weldeVexModule = new WeldeVexModule();
            }
            if (environmentsModule == null) {
                environmentsModule = new EnvironmentsModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            // The trailing 0 only picks the public constructor overload and carries no meaning.
            return new SingletonCImpl(applicationContextModule, contentfulModule, weldeVexModule, environmentsModule, networkModule, 0);
        }

        public Builder contentfulModule(ContentfulModule contentfulModule) {
            Objects.requireNonNull(contentfulModule);
            this.contentfulModule = contentfulModule;
            return this;
        }

        public Builder weldeVexModule(WeldeVexModule weldeVexModule) {
            Objects.requireNonNull(weldeVexModule);
            this.weldeVexModule = weldeVexModule;
            return this;
        }

        public Builder environmentsModule(EnvironmentsModule environmentsModule) {
            Objects.requireNonNull(environmentsModule);
            this.environmentsModule = environmentsModule;
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            Objects.requireNonNull(networkModule);
            this.networkModule = networkModule;
            return this;
        }
    }

    /**
     * Holds one e_2 field per binding. The module references are final and set before any
     * initialize step runs, so those steps can read them from fields or parameters alike.
     */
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

        /**
         * Self-reference kept in a field so initialization code can pass this component to the
         * providers it builds.
         */
        private final SingletonCImpl singletonCImpl = this;

        private final ApplicationContextModule applicationContextModule;

        private final NetworkModule networkModule;

        private final EnvironmentsModule environmentsModule;

        private final WeldeVexModule weldeVexModule;

        private final ContentfulModule contentfulModule;

        /**
         * Public entry used by the builder; the int is ignored and only separates this overload
         * from the private one.
         */
        public SingletonCImpl(ApplicationContextModule applicationContextModule, ContentfulModule contentfulModule, WeldeVexModule weldeVexModule, EnvironmentsModule environmentsModule,
                NetworkModule networkModule, int ignored) {
            this(applicationContextModule, contentfulModule, weldeVexModule, environmentsModule, networkModule);
        }

        /**
         * Field assignment must come before the initialize calls, because the private factory
         * methods read applicationContextModule and the other modules from fields. The four
         * initialize steps run in a fixed order. A provider that depends on another can only be
         * created after the one it depends on, so reordering them could leave a provider field
         * still null when it is used.
         */
        private SingletonCImpl(ApplicationContextModule applicationContextModule, ContentfulModule contentfulModule,
                WeldeVexModule weldeVexModule, EnvironmentsModule environmentsModule,
                NetworkModule networkModule) {
            this.applicationContextModule = applicationContextModule;
            this.networkModule = networkModule;
            this.environmentsModule = environmentsModule;
            this.weldeVexModule = weldeVexModule;
            this.contentfulModule = contentfulModule;
            initialize(applicationContextModule, contentfulModule, weldeVexModule, environmentsModule, networkModule);
            initialize2(applicationContextModule, contentfulModule, weldeVexModule, environmentsModule, networkModule);
            initialize3(applicationContextModule, contentfulModule, weldeVexModule, environmentsModule, networkModule);
            initialize4(applicationContextModule, contentfulModule, weldeVexModule, environmentsModule, networkModule);
        }

        // Static accessors that let the component's other generated classes reach its private state.

        public static Provider accessProvideAppSupportedClientsProvider(SingletonCImpl impl) {
            return impl.provideAppSupportedClientsProvider;
        }

        public static ContentfulSDKNetworkClient accessContentfulSDKNetworkClient(SingletonCImpl impl) {
            return impl.contentfulSDKNetworkClient();
        }

        public static Provider accessProvideApplicationScopeProvider(SingletonCImpl impl) {
            return impl.provideApplicationScopeProvider;
        }

        public static CreateLocalWishlist accessCreateLocalWishlist(SingletonCImpl impl) {
            return impl.createLocalWishlist();
        }

        public static Provider accessProvideBackendEnvironmentProvider(SingletonCImpl impl) {
            return impl.provideBackendEnvironmentProvider;
        }

        public static WeldeVex accessWeldeVex(SingletonCImpl impl) {
            return impl.weldeVex();
        }

        public static Provider accessProvideBitaConnectorProvider(SingletonCImpl impl) {
            return impl.provideBitaConnectorProvider;
        }

        public static GetCategory accessGetCategory(SingletonCImpl impl) {
            return impl.getCategory();
        }

        public static Provider accessProvideCacheProvider(SingletonCImpl impl) {
            return impl.provideCacheProvider;
        }

        public static GetUserData accessGetUserData(SingletonCImpl impl) {
            return impl.getUserData();
        }

        public static Provider accessProvideCartRepositoryProvider(SingletonCImpl impl) {
            return impl.provideCartRepositoryProvider;
        }

        public static LogoutUser accessLogoutUser(SingletonCImpl impl) {
            return impl.logoutUser();
        }

        public static Provider accessProvideConfigurationConnectorProvider(SingletonCImpl impl) {
            return impl.provideConfigurationConnectorProvider;
        }

        public static RemoveProductFromOnlineWishlist accessRemoveProductFromOnlineWishlist(SingletonCImpl impl) {
            return impl.removeProductFromOnlineWishlist();
        }

        public static Provider accessProvideContentPageIdPickerProvider(SingletonCImpl impl) {
            return impl.provideContentPageIdPickerProvider;
        }

        public static RemoveProductFromWishlist accessRemoveProductFromWishlist(SingletonCImpl impl) {
            return impl.removeProductFromWishlist();
        }

        public static Provider accessProvideContentfulEnvironmentProvider(SingletonCImpl impl) {
            return impl.provideContentfulEnvironmentProvider;
        }

        public static Set accessSetOfAnalyticalDataTrackingProvider(SingletonCImpl impl) {
            return impl.setOfAnalyticalDataTrackingProvider();
        }

        public static Provider accessProvideContentfulNetworkClientProvider(SingletonCImpl impl) {
            return impl.provideContentfulNetworkClientProvider;
        }

        public static Set accessSetOfCrashTrackingProvider(SingletonCImpl impl) {
            return impl.setOfCrashTrackingProvider();
        }

        public static Provider accessProvideCountriesProvider(SingletonCImpl impl) {
            return impl.provideCountriesProvider;
        }

        public static Set accessSetOfInterceptor(SingletonCImpl impl) {
            return impl.setOfInterceptor();
        }

        public static Provider accessProvideGalvelixSDKProvider(SingletonCImpl impl) {
            return impl.provideGalvelixSDKProvider;
        }

        public static Set accessSetOfPerformanceTrackingProvider(SingletonCImpl impl) {
            return impl.setOfPerformanceTrackingProvider();
        }

        public static Provider accessProvideDynamicCampaignStoreProvider(SingletonCImpl impl) {
            return impl.provideDynamicCampaignStoreProvider;
        }

        public static Set accessSetOfPersonalDataTrackingProvider(SingletonCImpl impl) {
            return impl.setOfPersonalDataTrackingProvider();
        }

        public static Provider accessProvideDynamicContentFeedStoreProvider(SingletonCImpl impl) {
            return impl.provideDynamicContentFeedStoreProvider;
        }

        public static SyncWishlist accessSyncWishlist(SingletonCImpl impl) {
            return impl.syncWishlist();
        }

        public static Provider accessProvideWeldeVexEnvironmentProvider(SingletonCImpl impl) {
            return impl.provideWeldeVexEnvironmentProvider;
        }

        public static UserConnectorUserDataResetDelegate accessUserConnectorUserDataResetDelegate(SingletonCImpl impl) {
            return impl.userConnectorUserDataResetDelegate();
        }

        public static Provider accessProvideWeldeVexProvider(SingletonCImpl impl) {
            return impl.provideWeldeVexProvider;
        }

        public static Provider accessProvideFeatureFlagsEditorProvider(SingletonCImpl impl) {
            return impl.provideFeatureFlagsEditorProvider;
        }

        public static Provider accessProvideFeatureFlagsProvider(SingletonCImpl impl) {
            return impl.provideFeatureFlagsProvider;
        }

        public static Provider accessProvideFirebaseRemoteConfigurationProvider(SingletonCImpl impl) {
            return impl.provideFirebaseRemoteConfigurationProvider;
        }

        public static Provider accessProvideHtmlFallbackAssetsFolderProvider(SingletonCImpl impl) {
            return impl.provideHtmlFallbackAssetsFolderProvider;
        }

        public static Provider accessProvideJsonSerializerProvider(SingletonCImpl impl) {
            return impl.provideJsonSerializerProvider;
        }

        public static Provider accessProvideLegalPageRetrieverProvider(SingletonCImpl impl) {
            return impl.provideLegalPageRetrieverProvider;
        }

        public static Provider accessProvideLoginStatusHolderProvider(SingletonCImpl impl) {
            return impl.provideLoginStatusHolderProvider;
        }

        public static Provider accessProvideOccDatabaseProvider(SingletonCImpl impl) {
            return impl.provideOccDatabaseProvider;
        }

        public static Provider accessProvideOkHttpClientProvider(SingletonCImpl impl) {
            return impl.provideOkHttpClientProvider;
        }

        public static Provider accessProvidePhoneNumberUtilProvider(SingletonCImpl impl) {
            return impl.providePhoneNumberUtilProvider;
        }

        public static Provider accessAppInfoProvider(SingletonCImpl impl) {
            return impl.appInfoProvider;
        }

        public static Provider accessProvideProductStoreProvider(SingletonCImpl impl) {
            return impl.provideProductStoreProvider;
        }

        public static ApplicationContextModule accessApplicationContextModule(SingletonCImpl impl) {
            return impl.applicationContextModule;
        }

        public static Provider accessProvideRichTextProcessorProvider(SingletonCImpl impl) {
            return impl.provideRichTextProcessorProvider;
        }

        public static Provider accessContentfulDynamicContentFeedStoreProvider(SingletonCImpl impl) {
            return impl.contentfulDynamicContentFeedStoreProvider;
        }

        public static Provider accessProvideSharedPreferencesFeatureFlagsProvider(SingletonCImpl impl) {
            return impl.provideSharedPreferencesFeatureFlagsProvider;
        }

        public static ContentfulModule accessContentfulModule(SingletonCImpl impl) {
            return impl.contentfulModule;
        }

        public static Provider accessProvideSharedPreferencesProvider(SingletonCImpl impl) {
            return impl.provideSharedPreferencesProvider;
        }

        public static Provider accessCrashTrackingImplProvider(SingletonCImpl impl) {
            return impl.crashTrackingImplProvider;
        }

        public static Provider accessProvideShopConnectorProvider(SingletonCImpl impl) {
            return impl.provideShopConnectorProvider;
        }

        /**
         * Private factory methods like this one build a new instance on every call and are not
         * cached. Only their dependencies, which come from e_2 providers, may be shared.
         */
        private AdjustTrackingProvider adjustTrackingProvider() {
            return new AdjustTrackingProvider((AppPreferences) provideAppPreferencesProvider.get(), (CrashTracking) crashTrackingImplProvider.get(), (AdjustEnvironment) provideAdjustEnvironmentProvider.get());
        }

        private WeldeVexTrackingProvider weldeVexTrackingProvider() {
            return new WeldeVexTrackingProvider((AppPreferences) provideAppPreferencesProvider.get(), (FeatureFlags) provideFeatureFlagsProvider.get(), weldeVex());
        }

        /**
         * Every call creates a fresh WeldeVex. weldeVexTrackingProvider() and
         * clearUserData() therefore each get their own instance, while sharing whatever the
         * providers return.
         */
        private WeldeVex weldeVex() {
            return new WeldeVex((WeldeVexApi) provideWeldeVexApiProvider.get(), (WeldeVexConfigProvider) weldeVexConfigProvider.get(), (AppPreferences) provideAppPreferencesProvider.get(), (LocaleProvider) localeProvider.get(), retrofitErrorHandler());
        }

        private AppStartInit appStartInit() {
            return new AppStartInit((UserConnector) provideUserConnectorProvider.get(), (PushStateProvider) galvelixPushStateProvider.get(), (AppPreferences) provideAppPreferencesProvider.get(), (AppStartGalvelixSDKConfigurator) provideAppStartGalvelixSDKConfiguratorProvider.get(), (CrashTracking) crashTrackingImplProvider.get());
        }

        private CreateLocalWishlist createLocalWishlist() {
            return new CreateLocalWishlist((Storage) provideOccDatabaseProvider.get());
        }

        private AddProductToWishlist addProductToWishlist() {
            return new AddProductToWishlist((Storage) provideOccDatabaseProvider.get());
        }

        private ContentPageDataSource contentPageDataSource() {
            return new ContentPageDataSource((ContentfulNetworkClient) provideContentfulNetworkClientProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (RichTextProcessor) provideRichTextProcessorProvider.get(), deeplinkGenerator());
        }

        /**
         * The context is read from the application-context module and passed through u0_2.b before
         * use. The same two-step pattern repeats in billingClientWrapper().
         */
        private AndroidDeviceNetworkAvailabilityHelper androidDeviceNetworkAvailabilityHelper() {
            Context context = applicationContextModule.a;
            Preconditions.b(context);
            return new AndroidDeviceNetworkAvailabilityHelper(context);
        }

        private AddProductToOnlineWishlist addProductToOnlineWishlist() {
            return new AddProductToOnlineWishlist((ShopConnector) provideShopConnectorProvider.get(), getOrCreateWishlist(), (LoginStatusHolder) provideLoginStatusHolderProvider.get());
        }

        /**
         * The billing client wrapper is rebuilt on each call, so every BillingRepositoryImpl
         * created through billingRepositoryImpl() wraps a separate client.
         */
        private BillingClientWrapper billingClientWrapper() {
            Context context = applicationContextModule.a;
            Preconditions.b(context);
            return BillingModule_ProvideBillingClientWrapperFactory.provideBillingClientWrapper(context);
        }

        private BillingRepositoryImpl billingRepositoryImpl() {
            return new BillingRepositoryImpl(billingClientWrapper());
        }

        /**
         * The IO dispatcher comes from a static factory call rather than a stored provider, so it
         * is fetched fresh on each construction.
         */
        private ContentfulSDKNetworkClient contentfulSDKNetworkClient() {
            return new ContentfulSDKNetworkClient((CDAClient) provideContentfulClientProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        /**
         * Scanner options are created inline for each scanner, so every call yields a scanner with
         * newly built options.
         */
        private tb.a_2 barcodeScanner() {
            return MLKitModule_ProvideBarcodeScannerFactory.provideBarcodeScanner(MLKitModule_ProvideBarcodeScannerOptionsFactory.provideBarcodeScannerOptions());
        }

        /**
         * Uses the default dispatcher rather than the IO dispatcher used by the Contentful
         * sources.
         */
        private CartRepositoryImpl cartRepositoryImpl() {
            return new CartRepositoryImpl((ShopConnector) provideShopConnectorProvider.get(), (AppPreferences) provideAppPreferencesProvider.get(), (CrashTracking) crashTrackingImplProvider.get(), (Tracking) trackingImplProvider.get(), CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
        }

        /**
         * Building this also builds a new ClearUserData and LogoutUser, each with its own
         * dependency chain. One call here therefore constructs several objects, including a fresh
         * WeldeVex through clearUserData().
         */
        private ClearHybrisData clearHybrisData() {
            return new ClearHybrisData((Storage) provideOccDatabaseProvider.get(), (AppPreferences) provideAppPreferencesProvider.get(), clearUserData(), logoutUser(), (CartRepository) provideCartRepositoryProvider.get(), (ProductStore) provideProductStoreProvider.get());
        }

        /**
         * Combines cart, wishlist, web view, Dynamic Yield and crash tracking dependencies into
         * one object. Its cart repository comes from the shared provider, not from
         * cartRepositoryImpl().
         */
        private ClearUserData clearUserData() {
            return new ClearUserData((CartRepository) provideCartRepositoryProvider.get(), resetAllWishlistData(), (WebViewCleaner) webViewCleanerProvider.get(), weldeVex(), (CrashTracking) crashTrackingImplProvider.get());
        }

        private DeeplinkGenerator deeplinkGenerator() {
            return new DeeplinkGenerator(getCategory());
        }
    }
}
