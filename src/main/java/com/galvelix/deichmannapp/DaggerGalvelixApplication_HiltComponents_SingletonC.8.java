package com.galvelix.deichmannapp;

import com.google.common.collect.CollectPreconditions;

import com.google.common.collect.ImmutableMap.Builder;

import com.google.common.collect.ImmutableMap;

import dagger.internal.Provider;
import com.galvelix.deichmannapp.basestorebanner.presentation.ColoredParagraphViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.cart.presentation.AddOrUpdateCartEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.cart.presentation.CartRedeemCouponViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.cart.presentation.CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.cart.presentation.VendorInformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.cart.presentation.checkout.CheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.cart.presentation.edit.CartEntryEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.categories.presentation.CategoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.categories.presentation.CategoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.categories.presentation.ContentfulPLPDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.contentful.presentation.ContentfulViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.core.presentation.PlayStoreReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.core.presentation.webview.WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.dashboard.presentation.DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.discover.presentation.DiscoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.dynamicelements.presentation.InfoTextViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist.SimpleProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.AllTilesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.filter.presentation.BrandFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.filter.presentation.FilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.filter.presentation.MultiselectFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.filter.presentation.SingleSelectFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.filter.presentation.SizeFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.filter.presentation.SliderFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.information.presentation.InformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.loyaltycard.LoyaltyCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.maintenance.MaintenanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountStoresViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.deletion.MyAccountDeletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.license.LicenseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.notifications.NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.orders.MyOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.orders.OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderReturnItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.selection.TransitionSplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.tracking.TrackingAndPersonalizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserEmailAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPersonalDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingAuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingNotificationPermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingTrackingPermissionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingWelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.selection.ClientSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.selection.LanguageSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.selection.OnboardingSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.AddToCartSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.CartWarningViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.ProductAvailabilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoDeliveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductMaterialInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductRatingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ScanProductAvailabilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.ProductSizeTableViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.SizeSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme.NotifyMeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.product.list.presentation.ProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.product.list.presentation.productrankinginfo.ProductRankingInfoTextViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.scanner.presentation.BarcodeInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.scanner.presentation.BarcodeReaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.scanner.presentation.ScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.search.presentation.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.startup.presentation.SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.store.presentation.StoreSearchResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.store.presentation.StoreSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.user.presentation.AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.user.presentation.RegistrationLegalConsentInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.user.presentation.ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.galvelix.deichmannapp.wishlist.presentation.WishlistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import java.util.Map;

// Generated holder of the view model providers, with the method that gathers them into a map
// keyed by the view models' lazy class key names.
public final class DaggerGalvelixApplication_HiltComponents_SingletonC {

    /**
     * View-model-scoped component that holds one provider per view model and hands them out as a
     * single keyed collection. It declares 82 provider fields, and getHiltViewModelMap puts each
     * of them into the map exactly once. Adding or removing a view model therefore means changing
     * three places: the field, its put call and the size passed to the builder.
     */
    public static final class ViewModelCImpl extends GalvelixApplication_HiltComponents.ViewModelC {
        /**
         * The provider fields are declared in alphabetical order of the view model name, matching
         * the put calls below. Keeping both lists in the same order makes a missing or extra entry
         * easy to spot by comparing them.
         */
        private Provider addOrUpdateCartEntryViewModelProvider;

        private Provider addToCartSuccessViewModelProvider;

        private Provider allTilesViewModelProvider;

        private Provider authenticationViewModelProvider;

        private Provider barcodeInputViewModelProvider;

        private Provider barcodeReaderViewModelProvider;

        private Provider brandFilterViewModelProvider;

        private Provider cartEntryEditViewModelProvider;

        private Provider cartRedeemCouponViewModelProvider;

        private Provider cartViewModelProvider;

        private Provider cartWarningViewModelProvider;

        private Provider categoriesViewModelProvider;

        private Provider categoryListViewModelProvider;

        private Provider checkoutViewModelProvider;

        private Provider clientSelectionViewModelProvider;

        private Provider clientViewModelProvider;

        private Provider coloredParagraphViewModelProvider;

        private Provider contentPageViewModelProvider;

        private Provider contentfulPLPDataViewModelProvider;

        private Provider contentfulViewModelProvider;

        private Provider dashboardViewModelProvider;

        private Provider discountCenterViewModelProvider;

        private Provider discoverViewModelProvider;

        private Provider filterViewModelProvider;

        private Provider infoTextViewModelProvider;

        private Provider informationViewModelProvider;

        private Provider languageSelectorViewModelProvider;

        private Provider languageViewModelProvider;

        private Provider licenseViewModelProvider;

        private Provider loyaltyCardViewModelProvider;

        private Provider maintenanceViewModelProvider;

        private Provider multiselectFilterViewModelProvider;

        private Provider myAccountDeletionViewModelProvider;

        private Provider myAccountStoresViewModelProvider;

        private Provider myAccountViewModelProvider;

        private Provider myOrdersViewModelProvider;

        private Provider notificationViewModelProvider;

        private Provider notifyMeViewModelProvider;

        private Provider onboardingAuthenticationViewModelProvider;

        private Provider onboardingNotificationPermissionViewModelProvider;

        private Provider onboardingSelectionViewModelProvider;

        private Provider onboardingTrackingPermissionsViewModelProvider;

        private Provider onboardingViewModelProvider;

        private Provider onboardingWelcomeViewModelProvider;

        private Provider orderDetailsViewModelProvider;

        private Provider orderReturnItemsViewModelProvider;

        private Provider orderReturnPostalViewModelProvider;

        private Provider playStoreReviewViewModelProvider;

        private Provider productAvailabilityViewModelProvider;

        private Provider productDetailLoadingViewModelProvider;

        private Provider productDetailViewModelProvider;

        private Provider productInfoDeliveryViewModelProvider;

        private Provider productListViewModelProvider;

        private Provider productListsViewModelProvider;

        private Provider productMaterialInfoViewModelProvider;

        private Provider productRankingInfoTextViewModelProvider;

        private Provider productRatingViewModelProvider;

        private Provider productSizeTableViewModelProvider;

        private Provider registrationLegalConsentInfoViewModelProvider;

        private Provider resetPasswordViewModelProvider;

        private Provider scanProductAvailabilityViewModelProvider;

        private Provider scannerViewModelProvider;

        private Provider searchViewModelProvider;

        private Provider selectionViewModelProvider;

        private Provider simpleProductListViewModelProvider;

        private Provider singleSelectFilterViewModelProvider;

        private Provider sizeFilterViewModelProvider;

        private Provider sizeSelectionViewModelProvider;

        private Provider sliderFilterViewModelProvider;

        private Provider splashScreenViewModelProvider;

        private Provider storeSearchResultsViewModelProvider;

        private Provider storeSearchViewModelProvider;

        private Provider tandCViewModelProvider;

        private Provider trackingAndPersonalizationViewModelProvider;

        private Provider transitionSplashViewModelProvider;

        private Provider userDataViewModelProvider;

        private Provider userEmailAddressViewModelProvider;

        private Provider userPasswordViewModelProvider;

        private Provider userPersonalDataViewModelProvider;

        private Provider vendorInformationViewModelProvider;

        private Provider webViewViewModelProvider;

        private Provider wishlistViewModelProvider;

        /**
         * Builds a new map on every call rather than caching one. Each call therefore returns a
         * separate map and a separate factory object, while the provider objects themselves are
         * shared between calls. The keys are the lazyClassKeyName constants of the generated key
         * classes, one per view model.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider> getHiltViewModelMap() {
            // Validates the expected size before the builder is created with it.
            CollectPreconditions.checkNonNegative(82, "expectedSize");
            // The 82 here must equal the number of put calls that follow. With 82 fields and 82
            // put calls, the builder is sized for exactly the entries it receives. If a view model
            // is added without raising this number, the builder gets more entries than it was
            // sized for. If one is removed without lowering it, the size overstates the content.
            // The value passed to checkNonNegative on the line above must be changed together with
            // this one, so that the checked value and the constructor argument stay the same.
            Builder mapBuilder = new Builder(82);
            // Each put pairs one key class's lazyClassKeyName with the provider field of the same
            // view model. The key prefix and the field name share the same view model name, so a
            // mismatch shows as two different names on one line. Order follows the alphabetical
            // field list, starting here with AddOrUpdateCartEntryViewModel.
            mapBuilder.put(AddOrUpdateCartEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addOrUpdateCartEntryViewModelProvider);
            mapBuilder.put(AddToCartSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addToCartSuccessViewModelProvider);
            mapBuilder.put(AllTilesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, allTilesViewModelProvider);
            mapBuilder.put(AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, authenticationViewModelProvider);
            mapBuilder.put(BarcodeInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, barcodeInputViewModelProvider);
            mapBuilder.put(BarcodeReaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, barcodeReaderViewModelProvider);
            mapBuilder.put(BrandFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, brandFilterViewModelProvider);
            mapBuilder.put(CartEntryEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cartEntryEditViewModelProvider);
            mapBuilder.put(CartRedeemCouponViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cartRedeemCouponViewModelProvider);
            mapBuilder.put(CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cartViewModelProvider);
            mapBuilder.put(CartWarningViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cartWarningViewModelProvider);
            mapBuilder.put(CategoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, categoriesViewModelProvider);
            mapBuilder.put(CategoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, categoryListViewModelProvider);
            mapBuilder.put(CheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, checkoutViewModelProvider);
            // ClientSelectionViewModel and ClientViewModel come from different packages,
            // onboarding selection and my-account selection. They are separate keys with separate
            // providers, and neither stands in for the other.
            mapBuilder.put(ClientSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, clientSelectionViewModelProvider);
            mapBuilder.put(ClientViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, clientViewModelProvider);
            mapBuilder.put(ColoredParagraphViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, coloredParagraphViewModelProvider);
            mapBuilder.put(ContentPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, contentPageViewModelProvider);
            mapBuilder.put(ContentfulPLPDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, contentfulPLPDataViewModelProvider);
            mapBuilder.put(ContentfulViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, contentfulViewModelProvider);
            mapBuilder.put(DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, dashboardViewModelProvider);
            mapBuilder.put(DiscountCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, discountCenterViewModelProvider);
            mapBuilder.put(DiscoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, discoverViewModelProvider);
            mapBuilder.put(FilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, filterViewModelProvider);
            mapBuilder.put(InfoTextViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, infoTextViewModelProvider);
            mapBuilder.put(InformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, informationViewModelProvider);
            // LanguageSelectorViewModel and LanguageViewModel are two distinct entries from
            // different packages. Each needs its own key and its own provider field, so swapping
            // the fields between these two lines would bind the wrong provider to a key.
            mapBuilder.put(LanguageSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, languageSelectorViewModelProvider);
            mapBuilder.put(LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, languageViewModelProvider);
            mapBuilder.put(LicenseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, licenseViewModelProvider);
            mapBuilder.put(LoyaltyCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loyaltyCardViewModelProvider);
            mapBuilder.put(MaintenanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, maintenanceViewModelProvider);
            mapBuilder.put(MultiselectFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, multiselectFilterViewModelProvider);
            mapBuilder.put(MyAccountDeletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myAccountDeletionViewModelProvider);
            mapBuilder.put(MyAccountStoresViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myAccountStoresViewModelProvider);
            mapBuilder.put(MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myAccountViewModelProvider);
            // MyOrdersViewModel, OrderDetailsViewModel, OrderReturnItemsViewModel and
            // OrderReturnPostalViewModel are each registered under their own key, even though they
            // sit in related packages.
            mapBuilder.put(MyOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myOrdersViewModelProvider);
            mapBuilder.put(NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notificationViewModelProvider);
            mapBuilder.put(NotifyMeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notifyMeViewModelProvider);
            mapBuilder.put(OnboardingAuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingAuthenticationViewModelProvider);
            mapBuilder.put(OnboardingNotificationPermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingNotificationPermissionViewModelProvider);
            // The six onboarding entries are spread across lines 308 to 313 by alphabetical order.
            // OnboardingSelectionViewModel comes from the onboarding selection package, while the
            // other five come from onboarding presentation.
            mapBuilder.put(OnboardingSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingSelectionViewModelProvider);
            mapBuilder.put(OnboardingTrackingPermissionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingTrackingPermissionsViewModelProvider);
            mapBuilder.put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingViewModelProvider);
            mapBuilder.put(OnboardingWelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingWelcomeViewModelProvider);
            mapBuilder.put(OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, orderDetailsViewModelProvider);
            mapBuilder.put(OrderReturnItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, orderReturnItemsViewModelProvider);
            mapBuilder.put(OrderReturnPostalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, orderReturnPostalViewModelProvider);
            mapBuilder.put(PlayStoreReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playStoreReviewViewModelProvider);
            mapBuilder.put(ProductAvailabilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productAvailabilityViewModelProvider);
            mapBuilder.put(ProductDetailLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productDetailLoadingViewModelProvider);
            mapBuilder.put(ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productDetailViewModelProvider);
            mapBuilder.put(ProductInfoDeliveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productInfoDeliveryViewModelProvider);
            // ProductListViewModel and ProductListsViewModel differ only by the trailing "s".
            // Their keys come from two different packages, product list and dynamic-elements
            // product list. Each line must keep its own matching provider field.
            mapBuilder.put(ProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productListViewModelProvider);
            mapBuilder.put(ProductListsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productListsViewModelProvider);
            mapBuilder.put(ProductMaterialInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productMaterialInfoViewModelProvider);
            mapBuilder.put(ProductRankingInfoTextViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productRankingInfoTextViewModelProvider);
            mapBuilder.put(ProductRatingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productRatingViewModelProvider);
            mapBuilder.put(ProductSizeTableViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productSizeTableViewModelProvider);
            mapBuilder.put(RegistrationLegalConsentInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, registrationLegalConsentInfoViewModelProvider);
            mapBuilder.put(ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, resetPasswordViewModelProvider);
            mapBuilder.put(ScanProductAvailabilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, scanProductAvailabilityViewModelProvider);
            mapBuilder.put(ScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, scannerViewModelProvider);
            mapBuilder.put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchViewModelProvider);
            // SelectionViewModel from the my-account selection package and
            // OnboardingSelectionViewModel are registered separately. Neither entry replaces the
            // other.
            mapBuilder.put(SelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, selectionViewModelProvider);
            mapBuilder.put(SimpleProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, simpleProductListViewModelProvider);
            mapBuilder.put(SingleSelectFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, singleSelectFilterViewModelProvider);
            mapBuilder.put(SizeFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sizeFilterViewModelProvider);
            mapBuilder.put(SizeSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sizeSelectionViewModelProvider);
            mapBuilder.put(SliderFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sliderFilterViewModelProvider);
            mapBuilder.put(SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashScreenViewModelProvider);
            mapBuilder.put(StoreSearchResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, storeSearchResultsViewModelProvider);
            // StoreSearchResultsViewModel and StoreSearchViewModel are two separate entries, and
            // StoreSearchResultsViewModel sorts first.
            mapBuilder.put(StoreSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, storeSearchViewModelProvider);
            mapBuilder.put(TandCViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tandCViewModelProvider);
            mapBuilder.put(TrackingAndPersonalizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, trackingAndPersonalizationViewModelProvider);
            // TransitionSplashViewModel and SplashScreenViewModel, registered on line 339, are
            // distinct view models with distinct keys.
            mapBuilder.put(TransitionSplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, transitionSplashViewModelProvider);
            // The four user-data entries on lines 345 to 348 come from the same package, but each
            // has its own key and provider.
            mapBuilder.put(UserDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userDataViewModelProvider);
            mapBuilder.put(UserEmailAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userEmailAddressViewModelProvider);
            mapBuilder.put(UserPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userPasswordViewModelProvider);
            mapBuilder.put(UserPersonalDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userPersonalDataViewModelProvider);
            mapBuilder.put(VendorInformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vendorInformationViewModelProvider);
            mapBuilder.put(WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webViewViewModelProvider);
            // This is the last of the 82 put calls. Any entry added after it has to be counted in
            // the expected size passed to the builder.
            mapBuilder.put(WishlistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wishlistViewModelProvider);
            // The built map is created only after all 82 entries have been put, so the factory
            // below receives the full set.
            ImmutableMap builtMap = mapBuilder.build();
            // The returned value is a ViewModelFactory wrapping the built map rather than the map
            // itself. Callers of getHiltViewModelMap receive that object through the declared Map
            // return type.
            return new internal.ViewModelFactory(builtMap);
        }
    }
}
