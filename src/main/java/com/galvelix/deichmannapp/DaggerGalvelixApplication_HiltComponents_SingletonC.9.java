package com.galvelix.deichmannapp;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Provider;
import android.content.Context;

import com.galvelix.deichmannapp.basestorebanner.presentation.ColoredParagraphViewModel;
import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.cart.presentation.AddOrUpdateCartEntryViewModel;
import com.galvelix.deichmannapp.cart.presentation.CartRedeemCouponViewModel;
import com.galvelix.deichmannapp.cart.presentation.CartViewModel;
import com.galvelix.deichmannapp.cart.presentation.VendorInformationViewModel;
import com.galvelix.deichmannapp.cart.presentation.checkout.CheckoutViewModel;
import com.galvelix.deichmannapp.cart.presentation.edit.CartEntryEditViewModel;
import com.galvelix.deichmannapp.categories.presentation.CategoriesViewModel;
import com.galvelix.deichmannapp.categories.presentation.CategoryListViewModel;
import com.galvelix.deichmannapp.categories.presentation.ContentfulPLPDataViewModel;
import com.galvelix.deichmannapp.contentful.presentation.ContentfulViewModel;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.core.domain.PlayStoreReviewRepository;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.GalvelixNumberFormatter;
import com.galvelix.deichmannapp.core.presentation.PlayStoreReviewViewModel;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionChecker;
import com.galvelix.deichmannapp.core.presentation.webview.WebViewCleaner;
import com.galvelix.deichmannapp.core.presentation.webview.WebViewViewModel;
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;
import com.galvelix.deichmannapp.core.utils.html.JsoupHtmlSanitizer;
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import com.galvelix.deichmannapp.dashboard.presentation.DashboardViewModel;
import com.galvelix.deichmannapp.di.CoroutinesModule_ProvidesMainDispatcherFactory;
import com.galvelix.deichmannapp.discover.presentation.DiscoverViewModel;
import com.galvelix.deichmannapp.dynamicelements.presentation.InfoTextViewModel;
import com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageViewModel;
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel;
import com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist.SimpleProductListViewModel;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.AllTilesViewModel;
import com.galvelix.deichmannapp.weldevex.data.WeldeVexProvider;
import com.galvelix.deichmannapp.filter.domain.PersistentFilterManager;
import com.galvelix.deichmannapp.filter.presentation.BrandFilterViewModel;
import com.galvelix.deichmannapp.filter.presentation.FilterViewModel;
import com.galvelix.deichmannapp.filter.presentation.MultiselectFilterViewModel;
import com.galvelix.deichmannapp.filter.presentation.SingleSelectFilterViewModel;
import com.galvelix.deichmannapp.filter.presentation.SizeFilterViewModel;
import com.galvelix.deichmannapp.filter.presentation.SliderFilterViewModel;
import com.galvelix.deichmannapp.information.presentation.InformationViewModel;
import com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCViewModel;
import com.galvelix.deichmannapp.loyaltycard.LoyaltyCardViewModel;
import com.galvelix.deichmannapp.maintenance.MaintenanceViewModel;
import com.galvelix.deichmannapp.myaccount.domain.GetLegalPage;
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountStoresViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.deletion.MyAccountDeletionViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.license.LicenseViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.notifications.NotificationViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.orders.MyOrdersViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.orders.OrderDetailsViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderReturnItemsViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.selection.TransitionSplashViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.LanguageViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.tracking.TrackingAndPersonalizationViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserDataViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserEmailAddressViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPasswordViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPersonalDataViewModel;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingAuthenticationViewModel;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingNotificationPermissionViewModel;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingTrackingPermissionsViewModel;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingViewModel;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingWelcomeViewModel;
import com.galvelix.deichmannapp.onboarding.presentation.selection.ClientSelectionViewModel;
import com.galvelix.deichmannapp.onboarding.presentation.selection.LanguageSelectorViewModel;
import com.galvelix.deichmannapp.onboarding.presentation.selection.OnboardingSelectionViewModel;
import com.galvelix.deichmannapp.product.data.ProductStore;
import com.galvelix.deichmannapp.product.detail.presentation.AddToCartSuccessViewModel;
import com.galvelix.deichmannapp.product.detail.presentation.CartWarningViewModel;
import com.galvelix.deichmannapp.product.detail.presentation.ProductAvailabilityViewModel;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailLoadingViewModel;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailViewModel;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoDeliveryViewModel;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductMaterialInfoViewModel;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductRatingViewModel;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ScanProductAvailabilityViewModel;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.ProductSizeTableViewModel;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.SizeSelectionViewModel;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme.NotifyMeViewModel;
import com.galvelix.deichmannapp.product.list.presentation.ProductListViewModel;
import com.galvelix.deichmannapp.product.list.presentation.productrankinginfo.ProductRankingInfoTextViewModel;
import com.galvelix.deichmannapp.scanner.presentation.BarcodeInputViewModel;
import com.galvelix.deichmannapp.scanner.presentation.BarcodeReaderViewModel;
import com.galvelix.deichmannapp.scanner.presentation.ScannerViewModel;
import com.galvelix.deichmannapp.search.domain.SearchRepository;
import com.galvelix.deichmannapp.search.presentation.SearchSuggestionHighlighter;
import com.galvelix.deichmannapp.search.presentation.SearchViewModel;
import com.galvelix.deichmannapp.startup.presentation.SplashScreenViewModel;
import com.galvelix.deichmannapp.store.presentation.StoreSearchResultsViewModel;
import com.galvelix.deichmannapp.store.presentation.StoreSearchViewModel;
import com.galvelix.deichmannapp.tracking.AccessibilityTracking;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.user.domain.model.RegistrationMapper;
import com.galvelix.deichmannapp.user.presentation.AuthenticationViewModel;
import com.galvelix.deichmannapp.user.presentation.RegistrationLegalConsentInfoViewModel;
import com.galvelix.deichmannapp.user.presentation.ResetPasswordViewModel;
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue;
import com.galvelix.deichmannapp.wishlist.presentation.WishlistViewModel;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;
import com.galvelix.sdk.GalvelixSDK;

import java.util.List;

import dagger.internal.Preconditions;

/**
 * Holds the dependency graph objects for the whole application and hands out instances on request.
 */
public final class DaggerGalvelixApplication_HiltComponents_SingletonC {
    /**
     * View-model scoped part of the graph. Each instance pairs one singleton graph with one
     * activity-retained graph, and both are shared by every view model it builds.
     */
    public static final class ViewModelCImpl extends GalvelixApplication_HiltComponents.ViewModelC {
        /**
         * Self reference, so nested providers can be handed this component the same way they
         * receive the other scopes.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        // Builds the view model selected by id from the singleton and view-model scoped bindings.
        public static final class SwitchingProvider<T> implements Provider {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * Fixed for the lifetime of this provider. It selects the branch taken in get(), and
             * every call with the same id builds the same class.
             */
            private final int id;

            /**
             * All three scopes are stored so any branch can pull singleton bindings, view-model
             * bindings or the saved state handle without further lookups.
             */
            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                    ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * The cast to T cannot be checked because T is erased at runtime. It is only correct
             * when the id matches the class the caller expects.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Any id outside 0..81 reaches the default branch and fails with an AssertionError
                // carrying that id.
                switch (id) {
                    case 0: // com.galvelix.deichmannapp.cart.presentation.AddOrUpdateCartEntryViewModel
                    // Each branch creates its own Router, so view models never share a Router
                    // instance through this provider.
                    return (T) new AddOrUpdateCartEntryViewModel((CartRepository) SingletonCImpl.getProvideCartRepositoryProvider(singletonCImpl).get(), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl), new Router());

                    case 1: // com.galvelix.deichmannapp.product.detail.presentation.AddToCartSuccessViewModel
                    // The only dependency is a fresh Router, so building this view model touches
                    // no other binding.
                    return (T) new AddToCartSuccessViewModel(new Router());

                    case 2: // com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.AllTilesViewModel
                    // Mixes a singleton accessor for categories with a view-model scoped lookup by
                    // target. The two come from different scopes even though both deal with
                    // categories.
                    return (T) new AllTilesViewModel(ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl), new Router(), ViewModelCImpl.provideGetDynamicElementById(viewModelCImpl), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), SingletonCImpl.accessGetCategory(singletonCImpl), ViewModelCImpl.provideGetCategoryByTarget(viewModelCImpl), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get());

                    case 3: // com.galvelix.deichmannapp.user.presentation.AuthenticationViewModel
                    // The argument order must match the AuthenticationViewModel constructor
                    // exactly. Several arguments come from the same kinds of providers, so
                    // swapping two that share a type would still compile.
                    return (T) new AuthenticationViewModel(ViewModelCImpl.resolveRegisterUser(viewModelCImpl), ViewModelCImpl.resolveLoginUser(viewModelCImpl), (RegistrationMapper) SingletonCImpl.getProvideRegistrationMapperProvider(singletonCImpl).get(), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), (CartRepository) SingletonCImpl.getProvideCartRepositoryProvider(singletonCImpl).get(), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (bc.c_2) SingletonCImpl.getProvidePhoneNumberUtilProvider(singletonCImpl).get(), (AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get(), ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl), new Router());

                    case 4: // com.galvelix.deichmannapp.scanner.presentation.BarcodeInputViewModel
                    return (T) new BarcodeInputViewModel(ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl));

                    case 5: // com.galvelix.deichmannapp.scanner.presentation.BarcodeReaderViewModel
                    return (T) new BarcodeReaderViewModel((Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get());

                    case 6: // com.galvelix.deichmannapp.filter.presentation.BrandFilterViewModel
                    // This filter view model takes no dependencies, so nothing is resolved before
                    // it is constructed.
                    return (T) new BrandFilterViewModel();

                    case 7: // com.galvelix.deichmannapp.cart.presentation.edit.CartEntryEditViewModel
                    return (T) new CartEntryEditViewModel((CartRepository) SingletonCImpl.getProvideCartRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.resolveToggleProductOnLocalWishlist(viewModelCImpl), (WishlistQueue) SingletonCImpl.getProvideWishlistQueueProvider(singletonCImpl).get(), ViewModelCImpl.resolveTempWishlistUpdates(viewModelCImpl), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), new Router());

                    case 8: // com.galvelix.deichmannapp.cart.presentation.CartRedeemCouponViewModel
                    return (T) new CartRedeemCouponViewModel(ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl), (CartRepository) SingletonCImpl.getProvideCartRepositoryProvider(singletonCImpl).get(), new Router());

                    case 9: // com.galvelix.deichmannapp.cart.presentation.CartViewModel
                    // The main dispatcher is taken from the coroutines module's static factory on
                    // each call instead of a scoped provider.
                    return (T) new CartViewModel((LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), (CartRepository) SingletonCImpl.getProvideCartRepositoryProvider(singletonCImpl).get(), CoroutinesModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), ViewModelCImpl.provideGetLastViewedProducts(viewModelCImpl), ViewModelCImpl.provideGetLastViewedProductsFromWeldeVex(viewModelCImpl), ViewModelCImpl.resolveToggleProductOnLocalWishlist(viewModelCImpl), (WishlistQueue) SingletonCImpl.getProvideWishlistQueueProvider(singletonCImpl).get(), ViewModelCImpl.resolveTempWishlistUpdates(viewModelCImpl), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (ShopConnector) SingletonCImpl.getProvideShopConnectorProvider(singletonCImpl).get(), ViewModelCImpl.resolveIsInMaintenance(viewModelCImpl), new Router());

                    case 10: // com.galvelix.deichmannapp.product.detail.presentation.CartWarningViewModel
                    return (T) new CartWarningViewModel(ViewModelCImpl.resolveObserveCartThresholdWarning(viewModelCImpl), ViewModelCImpl.resolveCloseCartThresholdWarning(viewModelCImpl));

                    case 11: // com.galvelix.deichmannapp.categories.presentation.CategoriesViewModel
                    return (T) new CategoriesViewModel(ViewModelCImpl.provideGetCategories(viewModelCImpl), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), ViewModelCImpl.resolveIsInMaintenance(viewModelCImpl), new Router());

                    case 12: // com.galvelix.deichmannapp.categories.presentation.CategoryListViewModel
                    return (T) new CategoryListViewModel(ViewModelCImpl.provideGetCategories(viewModelCImpl), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), (PersistentFilterManager) SingletonCImpl.getPersistentFilterManagerProvider(singletonCImpl).get(), ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl), new Router());

                    case 13: // com.galvelix.deichmannapp.cart.presentation.checkout.CheckoutViewModel
                    return (T) new CheckoutViewModel((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (GalvelixSDK) SingletonCImpl.getProvideGalvelixSDKProvider(singletonCImpl).get(), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), (WeldeVexProvider) SingletonCImpl.getProvideWeldeVexProvider(singletonCImpl).get(), (CartRepository) SingletonCImpl.getProvideCartRepositoryProvider(singletonCImpl).get(), (PlayStoreReviewRepository) SingletonCImpl.getPlayStoreReviewRepositoryImplProvider(singletonCImpl).get(), ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl), ViewModelCImpl.resolveSaveCartTrackingData(viewModelCImpl), ViewModelCImpl.resolveTrackCartOrdered(viewModelCImpl), (WebViewCleaner) SingletonCImpl.getWebViewCleanerProvider(singletonCImpl).get(), new Router());

                    case 14: // com.galvelix.deichmannapp.onboarding.presentation.selection.ClientSelectionViewModel
                    // Both lists are cast to the raw List type. Their element types are not
                    // checked here, so a provider returning the wrong contents only fails later,
                    // where the elements are used.
                    return (T) new ClientSelectionViewModel((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), ViewModelCImpl.resolveConfigureShop(viewModelCImpl), (List) SingletonCImpl.getProvideAppSupportedClientsProvider(singletonCImpl).get(), (List) SingletonCImpl.getProvideCountriesProvider(singletonCImpl).get());

                    case 15: // com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel
                    // Receives the same dependencies in the same order as ClientSelectionViewModel
                    // in branch 14.
                    return (T) new ClientViewModel((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), ViewModelCImpl.resolveConfigureShop(viewModelCImpl), (List) SingletonCImpl.getProvideAppSupportedClientsProvider(singletonCImpl).get(), (List) SingletonCImpl.getProvideCountriesProvider(singletonCImpl).get());

                    case 16: // com.galvelix.deichmannapp.basestorebanner.presentation.ColoredParagraphViewModel
                    return (T) new ColoredParagraphViewModel(ViewModelCImpl.resolveUpdateColoredParagraph(viewModelCImpl), new Router());

                    case 17: // com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageViewModel
                    return (T) new ContentPageViewModel((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), ViewModelCImpl.resolveContentPageUpdates(viewModelCImpl), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), ViewModelCImpl.resolveIsInMaintenance(viewModelCImpl), new Router());

                    case 18: // com.galvelix.deichmannapp.categories.presentation.ContentfulPLPDataViewModel
                    return (T) new ContentfulPLPDataViewModel(ViewModelCImpl.resolveProductListPageDataSource(viewModelCImpl), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), SingletonCImpl.accessGetCategory(singletonCImpl), ViewModelCImpl.provideGetCategoryByTarget(viewModelCImpl));

                    case 19: // com.galvelix.deichmannapp.contentful.presentation.ContentfulViewModel
                    return (T) new ContentfulViewModel((Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), ViewModelCImpl.resolveContentPageUpdates(viewModelCImpl), new Router());

                    case 20: // com.galvelix.deichmannapp.dashboard.presentation.DashboardViewModel
                    return (T) new DashboardViewModel((CartRepository) SingletonCImpl.getProvideCartRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.resolveWishlistCountUpdates(viewModelCImpl), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), ViewModelCImpl.resolveIsInMaintenance(viewModelCImpl), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), new Router());

                    case 21: // com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterViewModel
                    return (T) new DiscountCenterViewModel(SingletonCImpl.accessGetUserData(singletonCImpl), ViewModelCImpl.provideGetDiscounts(viewModelCImpl), ViewModelCImpl.provideGetCategoryByTarget(viewModelCImpl), new Router());

                    case 22: // com.galvelix.deichmannapp.discover.presentation.DiscoverViewModel
                    return (T) new DiscoverViewModel((FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), SingletonCImpl.accessGetUserData(singletonCImpl), (PersistentFilterManager) SingletonCImpl.getPersistentFilterManagerProvider(singletonCImpl).get(), ViewModelCImpl.resolveIsInMaintenance(viewModelCImpl), new Router());

                    case 23: // com.galvelix.deichmannapp.filter.presentation.FilterViewModel
                    return (T) new FilterViewModel(ViewModelCImpl.resolveSearchQueryResults(viewModelCImpl), (PersistentFilterManager) SingletonCImpl.getPersistentFilterManagerProvider(singletonCImpl).get(), (AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get(), new Router());

                    case 24: // com.galvelix.deichmannapp.dynamicelements.presentation.InfoTextViewModel
                    return (T) new InfoTextViewModel(new Router(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), ViewModelCImpl.resolveInfoPageDataSource(viewModelCImpl));

                    case 25: // com.galvelix.deichmannapp.information.presentation.InformationViewModel
                    return (T) new InformationViewModel(new Router(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (GetLegalPage) SingletonCImpl.getProvideLegalPageRetrieverProvider(singletonCImpl).get(), ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl));

                    case 26: // com.galvelix.deichmannapp.onboarding.presentation.selection.LanguageSelectorViewModel
                    return (T) new LanguageSelectorViewModel((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), (List) SingletonCImpl.getProvideCountriesProvider(singletonCImpl).get(), (GalvelixSDK) SingletonCImpl.getProvideGalvelixSDKProvider(singletonCImpl).get(), ViewModelCImpl.resolveConfigureShop(viewModelCImpl));

                    case 27: // com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.LanguageViewModel
                    return (T) new LanguageViewModel((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), ViewModelCImpl.resolveConfigureShop(viewModelCImpl), (List) SingletonCImpl.getProvideAppSupportedClientsProvider(singletonCImpl).get(), (List) SingletonCImpl.getProvideCountriesProvider(singletonCImpl).get(), (GalvelixSDK) SingletonCImpl.getProvideGalvelixSDKProvider(singletonCImpl).get());

                    case 28: // com.galvelix.deichmannapp.myaccount.presentation.license.LicenseViewModel
                    return (T) new LicenseViewModel(new Router());

                    case 29: // com.galvelix.deichmannapp.loyaltycard.LoyaltyCardViewModel
                    return (T) new LoyaltyCardViewModel((Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), SingletonCImpl.accessGetUserData(singletonCImpl), new Router(), ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl));

                    case 30: // com.galvelix.deichmannapp.maintenance.MaintenanceViewModel
                    return (T) new MaintenanceViewModel((FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get());

                    case 31: // com.galvelix.deichmannapp.filter.presentation.MultiselectFilterViewModel
                    return (T) new MultiselectFilterViewModel();

                    case 32: // com.galvelix.deichmannapp.myaccount.presentation.deletion.MyAccountDeletionViewModel
                    return (T) new MyAccountDeletionViewModel(SingletonCImpl.accessGetUserData(singletonCImpl), ViewModelCImpl.resolveDeleteAccount(viewModelCImpl), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), new Router());

                    case 33: // com.galvelix.deichmannapp.myaccount.presentation.MyAccountStoresViewModel
                    return (T) new MyAccountStoresViewModel(ViewModelCImpl.provideUserStoresContainerFactory(viewModelCImpl), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl), new Router());

                    case 34: // com.galvelix.deichmannapp.myaccount.presentation.MyAccountViewModel
                    return (T) new MyAccountViewModel((AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get(), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), SingletonCImpl.accessLogoutUser(singletonCImpl), new Router(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), SingletonCImpl.accessGetUserData(singletonCImpl), ViewModelCImpl.resolveIsInMaintenance(viewModelCImpl), (List) SingletonCImpl.getProvideAppSupportedClientsProvider(singletonCImpl).get(), (List) SingletonCImpl.getProvideCountriesProvider(singletonCImpl).get());

                    case 35: // com.galvelix.deichmannapp.myaccount.presentation.orders.MyOrdersViewModel
                    return (T) new MyOrdersViewModel(ViewModelCImpl.resolveUserOrders(viewModelCImpl), new Router());

                    case 36: // com.galvelix.deichmannapp.myaccount.presentation.notifications.NotificationViewModel
                    // The application-wide scope object comes from the singleton graph. Anything
                    // launched in it is not tied to this view model's lifetime.
                    return (T) new NotificationViewModel(ViewModelCImpl.resolveUpdatePushStateOnNotificationPermissionChange(viewModelCImpl), (CoroutineScope) SingletonCImpl.getProvideApplicationScopeProvider(singletonCImpl).get(), (AndroidSystemInfo) SingletonCImpl.getProvideAndroidSystemInfoProvider(singletonCImpl).get());

                    case 37: // com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme.NotifyMeViewModel
                    // Product details are resolved through the view-model scope, so this branch
                    // depends on the same per-view-model state as ProductDetailViewModel in branch
                    // 50.
                    return (T) new NotifyMeViewModel((GalvelixSDK) SingletonCImpl.getProvideGalvelixSDKProvider(singletonCImpl).get(), SingletonCImpl.accessGetUserData(singletonCImpl), ViewModelCImpl.productDetailsOf(viewModelCImpl), (AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), new Router());

                    case 38: // com.galvelix.deichmannapp.onboarding.presentation.OnboardingAuthenticationViewModel
                    return (T) new OnboardingAuthenticationViewModel((LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), SingletonCImpl.accessLogoutUser(singletonCImpl), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), SingletonCImpl.accessGetUserData(singletonCImpl), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get());

                    case 39: // com.galvelix.deichmannapp.onboarding.presentation.OnboardingNotificationPermissionViewModel
                    // Shares the push-state use case and the application scope with
                    // NotificationViewModel in branch 36.
                    return (T) new OnboardingNotificationPermissionViewModel(ViewModelCImpl.resolveUpdatePushStateOnNotificationPermissionChange(viewModelCImpl), (CoroutineScope) SingletonCImpl.getProvideApplicationScopeProvider(singletonCImpl).get());

                    case 40: // com.galvelix.deichmannapp.onboarding.presentation.selection.OnboardingSelectionViewModel
                    return (T) new OnboardingSelectionViewModel(ViewModelCImpl.resolveConfigureShop(viewModelCImpl), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get());

                    case 41: // com.galvelix.deichmannapp.onboarding.presentation.OnboardingTrackingPermissionsViewModel
                    return (T) new OnboardingTrackingPermissionsViewModel((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), ViewModelCImpl.resolveUpdateTrackingSetting(viewModelCImpl), ViewModelCImpl.resolveUpdateAnalyticalDataSetting(viewModelCImpl), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), (AccessibilityTracking) SingletonCImpl.getProvideAccessibilityTrackingProvider(singletonCImpl).get());

                    case 42: // com.galvelix.deichmannapp.onboarding.presentation.OnboardingViewModel
                    return (T) new OnboardingViewModel((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (AndroidSystemInfo) SingletonCImpl.getProvideAndroidSystemInfoProvider(singletonCImpl).get(), ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl), new Router(), (PermissionChecker) SingletonCImpl.getProvidePermissionCheckerProvider(singletonCImpl).get(), ViewModelCImpl.resolveIsInMaintenance(viewModelCImpl));

                    case 43: // com.galvelix.deichmannapp.onboarding.presentation.OnboardingWelcomeViewModel
                    return (T) new OnboardingWelcomeViewModel((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), (List) SingletonCImpl.getProvideAppSupportedClientsProvider(singletonCImpl).get(), (List) SingletonCImpl.getProvideCountriesProvider(singletonCImpl).get(), ViewModelCImpl.resolvePreselectShop(viewModelCImpl), ViewModelCImpl.resolveIsInMaintenance(viewModelCImpl));

                    case 44: // com.galvelix.deichmannapp.myaccount.presentation.orders.OrderDetailsViewModel
                    return (T) new OrderDetailsViewModel(ViewModelCImpl.provideGetOrderById(viewModelCImpl), new Router());

                    case 45: // com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderReturnItemsViewModel
                    // This view model takes no dependencies, so nothing is resolved before it is
                    // constructed.
                    return (T) new OrderReturnItemsViewModel();

                    case 46: // com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalViewModel
                    return (T) new OrderReturnPostalViewModel(ViewModelCImpl.provideGenerateReturnLabelOrCode(viewModelCImpl));

                    case 47: // com.galvelix.deichmannapp.core.presentation.PlayStoreReviewViewModel
                    return (T) new PlayStoreReviewViewModel((PlayStoreReviewRepository) SingletonCImpl.getPlayStoreReviewRepositoryImplProvider(singletonCImpl).get());

                    case 48: // com.galvelix.deichmannapp.product.detail.presentation.ProductAvailabilityViewModel
                    return (T) new ProductAvailabilityViewModel(ViewModelCImpl.resolveSelectedStoreUpdates(viewModelCImpl), ViewModelCImpl.resolveStreamFavoriteStores(viewModelCImpl), ViewModelCImpl.productAvailabilityOf(viewModelCImpl), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), new Router());

                    case 49: // com.galvelix.deichmannapp.product.detail.presentation.ProductDetailLoadingViewModel
                    return (T) new ProductDetailLoadingViewModel();

                    case 50: // com.galvelix.deichmannapp.product.detail.presentation.ProductDetailViewModel
                    return (T) new ProductDetailViewModel((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl), ViewModelCImpl.productDetailsOf(viewModelCImpl), ViewModelCImpl.productRecommendationsOf(viewModelCImpl), ViewModelCImpl.resolveShareProduct(viewModelCImpl), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), ViewModelCImpl.provideGetLastViewedProducts(viewModelCImpl), ViewModelCImpl.resolveInsertLastViewedProduct(viewModelCImpl), ViewModelCImpl.resolveSimilarProducts(viewModelCImpl), ViewModelCImpl.resolveTempWishlistUpdates(viewModelCImpl), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), ViewModelCImpl.resolveToggleProductOnLocalWishlist(viewModelCImpl), (WishlistQueue) SingletonCImpl.getProvideWishlistQueueProvider(singletonCImpl).get(), ViewModelCImpl.resolveIsInMaintenance(viewModelCImpl), new Router());

                    case 51: // com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoDeliveryViewModel
                    return (T) new ProductInfoDeliveryViewModel((FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), new Router());

                    case 52: // com.galvelix.deichmannapp.product.list.presentation.ProductListViewModel
                    return (T) new ProductListViewModel(ViewModelCImpl.resolveProductListPaginationProvider(viewModelCImpl), ViewModelCImpl.resolveToggleProductOnLocalWishlist(viewModelCImpl), (WishlistQueue) SingletonCImpl.getProvideWishlistQueueProvider(singletonCImpl).get(), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), ViewModelCImpl.resolveTempWishlistUpdates(viewModelCImpl), ViewModelCImpl.provideGetCategorySliderElements(viewModelCImpl), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), (PersistentFilterManager) SingletonCImpl.getPersistentFilterManagerProvider(singletonCImpl).get(), ViewModelCImpl.resolveIsInMaintenance(viewModelCImpl), new Router(), ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl));

                    case 53: // com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel
                    return (T) new ProductListsViewModel(ViewModelCImpl.resolveToggleProductOnLocalWishlist(viewModelCImpl), (WishlistQueue) SingletonCImpl.getProvideWishlistQueueProvider(singletonCImpl).get(), ViewModelCImpl.resolveTempWishlistUpdates(viewModelCImpl), ViewModelCImpl.getDynamicCampaignUpdates(viewModelCImpl), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), (ShopConnector) SingletonCImpl.getProvideShopConnectorProvider(singletonCImpl).get(), ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), ViewModelCImpl.productsForCategoryOf(viewModelCImpl), new Router());

                    case 54: // com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductMaterialInfoViewModel
                    // A new JsoupHtmlSanitizer is created per view model instead of being injected
                    // from the graph.
                    return (T) new ProductMaterialInfoViewModel((ProductStore) SingletonCImpl.getProvideProductStoreProvider(singletonCImpl).get(), new JsoupHtmlSanitizer());

                    case 55: // com.galvelix.deichmannapp.product.list.presentation.productrankinginfo.ProductRankingInfoTextViewModel
                    return (T) new ProductRankingInfoTextViewModel((AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get());

                    case 56: // com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductRatingViewModel
                    return (T) new ProductRatingViewModel((ProductStore) SingletonCImpl.getProvideProductStoreProvider(singletonCImpl).get(), (AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get(), (LocaleProvider) SingletonCImpl.getProvideLocaleProvider(singletonCImpl).get());

                    case 57: // com.galvelix.deichmannapp.product.detail.presentation.sizeselection.ProductSizeTableViewModel
                    return (T) new ProductSizeTableViewModel((ProductStore) SingletonCImpl.getProvideProductStoreProvider(singletonCImpl).get());

                    case 58: // com.galvelix.deichmannapp.user.presentation.RegistrationLegalConsentInfoViewModel
                    return (T) new RegistrationLegalConsentInfoViewModel((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get());

                    case 59: // com.galvelix.deichmannapp.user.presentation.ResetPasswordViewModel
                    return (T) new ResetPasswordViewModel(ViewModelCImpl.resolveResetPassword(viewModelCImpl), (AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get(), new Router());

                    case 60: // com.galvelix.deichmannapp.product.detail.presentation.scan.ScanProductAvailabilityViewModel
                    return (T) new ScanProductAvailabilityViewModel(ViewModelCImpl.resolveSelectedStoreUpdates(viewModelCImpl), ViewModelCImpl.productAvailabilityOf(viewModelCImpl), ViewModelCImpl.resolveToggleStoreFavorite(viewModelCImpl), ViewModelCImpl.resolveStreamFavoriteStores(viewModelCImpl), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), new Router());

                    case 61: // com.galvelix.deichmannapp.scanner.presentation.ScannerViewModel
                    return (T) new ScannerViewModel(ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), ViewModelCImpl.resolveQrCodeScanner(viewModelCImpl), new Router());

                    case 62: // com.galvelix.deichmannapp.search.presentation.SearchViewModel
                    return (T) new SearchViewModel((SearchRepository) SingletonCImpl.getProvideSearchRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.resolveSearchSuggestions(viewModelCImpl), (AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get(), (SearchSuggestionHighlighter) SingletonCImpl.getProvideSearchSuggestionHighlighterProvider(singletonCImpl).get(), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), new Router());

                    case 63: // com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel
                    return (T) new SelectionViewModel((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (List) SingletonCImpl.getProvideAppSupportedClientsProvider(singletonCImpl).get(), (List) SingletonCImpl.getProvideCountriesProvider(singletonCImpl).get(), new Router());

                    case 64: // com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist.SimpleProductListViewModel
                    return (T) new SimpleProductListViewModel(ViewModelCImpl.resolveToggleProductOnLocalWishlist(viewModelCImpl), (WishlistQueue) SingletonCImpl.getProvideWishlistQueueProvider(singletonCImpl).get(), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), ViewModelCImpl.resolveTempWishlistUpdates(viewModelCImpl), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), (ShopConnector) SingletonCImpl.getProvideShopConnectorProvider(singletonCImpl).get(), new Router(), ViewModelCImpl.resolveSavedStateHandle(viewModelCImpl));

                    case 65: // com.galvelix.deichmannapp.filter.presentation.SingleSelectFilterViewModel
                    return (T) new SingleSelectFilterViewModel();

                    case 66: // com.galvelix.deichmannapp.filter.presentation.SizeFilterViewModel
                    return (T) new SizeFilterViewModel();

                    case 67: // com.galvelix.deichmannapp.product.detail.presentation.sizeselection.SizeSelectionViewModel
                    return (T) new SizeSelectionViewModel(ViewModelCImpl.productAvailabilityOf(viewModelCImpl), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get());

                    case 68: { // com.galvelix.deichmannapp.filter.presentation.SliderFilterViewModel
                    // This is the only branch that needs a Context. It reads the application
                    // context held by the application context module, not an activity context.
                    Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
                    // The context is passed to this call before the view model is built, and the
                    // same reference is then handed to the constructor.
                    Preconditions.b(context);
                    return (T) new SliderFilterViewModel(context, (GalvelixNumberFormatter) SingletonCImpl.getProvideGalvelixNumberFormatterProvider(singletonCImpl).get());
                    }

                    case 69: // com.galvelix.deichmannapp.startup.presentation.SplashScreenViewModel
                    // AppPreferences is requested twice from the same singleton provider and
                    // passed into two separate constructor parameters. Both receive whatever that
                    // provider returns.
                    return (T) new SplashScreenViewModel(ViewModelCImpl.resolveConfigureShop(viewModelCImpl), (AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), ViewModelCImpl.provideGetContentPageIdForBaseStore(viewModelCImpl), ViewModelCImpl.provideFeedPageContentUpdates(viewModelCImpl), (AppStartGalvelixSDKConfigurator) SingletonCImpl.getProvideAppStartGalvelixSDKConfiguratorProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), (CoroutineScope) SingletonCImpl.getProvideApplicationScopeProvider(singletonCImpl).get(), ViewModelCImpl.resolvePreselectShop(viewModelCImpl), new Router());

                    case 70: // com.galvelix.deichmannapp.store.presentation.StoreSearchResultsViewModel
                    return (T) new StoreSearchResultsViewModel(ViewModelCImpl.resolveToggleStoreFavorite(viewModelCImpl), ViewModelCImpl.productAvailabilityOf(viewModelCImpl), ViewModelCImpl.resolveSaveRecentlySelectedStore(viewModelCImpl), ViewModelCImpl.resolveStores(viewModelCImpl), ViewModelCImpl.resolveStoresSearch(viewModelCImpl), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), new Router());

                    case 71: // com.galvelix.deichmannapp.store.presentation.StoreSearchViewModel
                    // The store search dependencies mostly come from the view-model scope. Only
                    // the tracking objects come from the singleton graph.
                    return (T) new StoreSearchViewModel(ViewModelCImpl.resolveStreamFavoriteStores(viewModelCImpl), ViewModelCImpl.resolveToggleStoreFavorite(viewModelCImpl), ViewModelCImpl.productAvailabilityOf(viewModelCImpl), ViewModelCImpl.resolveSavePlace(viewModelCImpl), ViewModelCImpl.resolveSaveRecentlySelectedStore(viewModelCImpl), ViewModelCImpl.recentSearchPlacesOf(viewModelCImpl), ViewModelCImpl.getDeleteRecentSearchedPlaces(viewModelCImpl), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), new Router());

                    case 72: // com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCViewModel
                    // Logout comes from the singleton graph, while the user upgrade and wishlist
                    // and cart sync come from the view-model scope.
                    return (T) new TandCViewModel(SingletonCImpl.accessLogoutUser(singletonCImpl), ViewModelCImpl.getUpgradeUser(viewModelCImpl), ViewModelCImpl.resolveSyncWishlistMergeCart(viewModelCImpl), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), new Router());

                    case 73: // com.galvelix.deichmannapp.myaccount.presentation.tracking.TrackingAndPersonalizationViewModel
                    return (T) new TrackingAndPersonalizationViewModel(new Router(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), ViewModelCImpl.resolveUpdateTrackingSetting(viewModelCImpl), ViewModelCImpl.resolveUpdateAnalyticalDataSetting(viewModelCImpl), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), (AccessibilityTracking) SingletonCImpl.getProvideAccessibilityTrackingProvider(singletonCImpl).get());

                    case 74: // com.galvelix.deichmannapp.myaccount.presentation.selection.TransitionSplashViewModel
                    return (T) new TransitionSplashViewModel(ViewModelCImpl.resolveConfigureShop(viewModelCImpl), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), new Router());

                    case 75: // com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserDataViewModel
                    return (T) new UserDataViewModel(SingletonCImpl.accessGetUserData(singletonCImpl), new Router());

                    case 76: // com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserEmailAddressViewModel
                    return (T) new UserEmailAddressViewModel(ViewModelCImpl.resolveChangeEmail(viewModelCImpl), (AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get());

                    case 77: // com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPasswordViewModel
                    return (T) new UserPasswordViewModel(ViewModelCImpl.resolveChangePassword(viewModelCImpl), (AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get());

                    case 78: // com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPersonalDataViewModel
                    return (T) new UserPersonalDataViewModel(ViewModelCImpl.getUpdateUserInfo(viewModelCImpl), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get());

                    case 79: // com.galvelix.deichmannapp.cart.presentation.VendorInformationViewModel
                    return (T) new VendorInformationViewModel((AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), new Router());

                    case 80: // com.galvelix.deichmannapp.core.presentation.webview.WebViewViewModel
                    return (T) new WebViewViewModel(new Router());

                    case 81: // com.galvelix.deichmannapp.wishlist.presentation.WishlistViewModel
                    // Wishlist syncing is taken from the singleton graph here, while the local
                    // wishlist and its temporary updates come from the view-model scope.
                    return (T) new WishlistViewModel(ViewModelCImpl.resolveToggleProductOnLocalWishlist(viewModelCImpl), (WishlistQueue) SingletonCImpl.getProvideWishlistQueueProvider(singletonCImpl).get(), (LoginStatusHolder) SingletonCImpl.getProvideLoginStatusHolderProvider(singletonCImpl).get(), (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get(), SingletonCImpl.accessSyncWishlist(singletonCImpl), (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), ViewModelCImpl.provideGetLastViewedProducts(viewModelCImpl), ViewModelCImpl.provideGetLastViewedProductsFromWeldeVex(viewModelCImpl), ViewModelCImpl.resolveTempWishlistUpdates(viewModelCImpl), ViewModelCImpl.provideGetLocalWishlist(viewModelCImpl), ViewModelCImpl.resolveIsInMaintenance(viewModelCImpl), new Router());

                    // Reached only for an id with no matching branch. The id is included in the
                    // error so the failing mapping can be found.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
