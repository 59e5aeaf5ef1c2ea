package com.galvelix.deichmannapp;

import com.google.common.collect.CollectPreconditions;

import com.google.common.collect.ImmutableMap.Builder;

import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import com.galvelix.deichmannapp.basestorebanner.presentation.ColoredParagraphViewModel_HiltModules;
import com.galvelix.deichmannapp.basestorebanner.presentation.ColoredParagraphViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.cart.presentation.AddOrUpdateCartEntryViewModel_HiltModules;
import com.galvelix.deichmannapp.cart.presentation.AddOrUpdateCartEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.cart.presentation.CartRedeemCouponViewModel_HiltModules;
import com.galvelix.deichmannapp.cart.presentation.CartRedeemCouponViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.cart.presentation.CartViewModel_HiltModules;
import com.galvelix.deichmannapp.cart.presentation.CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.cart.presentation.VendorInformationViewModel_HiltModules;
import com.galvelix.deichmannapp.cart.presentation.VendorInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.cart.presentation.checkout.CheckoutViewModel_HiltModules;
import com.galvelix.deichmannapp.cart.presentation.checkout.CheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.cart.presentation.edit.CartEntryEditViewModel_HiltModules;
import com.galvelix.deichmannapp.cart.presentation.edit.CartEntryEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.categories.presentation.CategoriesViewModel_HiltModules;
import com.galvelix.deichmannapp.categories.presentation.CategoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.categories.presentation.CategoryListViewModel_HiltModules;
import com.galvelix.deichmannapp.categories.presentation.CategoryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.categories.presentation.ContentfulPLPDataViewModel_HiltModules;
import com.galvelix.deichmannapp.categories.presentation.ContentfulPLPDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.contentful.presentation.ContentfulViewModel_HiltModules;
import com.galvelix.deichmannapp.contentful.presentation.ContentfulViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.core.presentation.PlayStoreReviewViewModel_HiltModules;
import com.galvelix.deichmannapp.core.presentation.PlayStoreReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.core.presentation.webview.WebViewViewModel_HiltModules;
import com.galvelix.deichmannapp.core.presentation.webview.WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.dashboard.presentation.DashboardViewModel_HiltModules;
import com.galvelix.deichmannapp.dashboard.presentation.DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.discover.presentation.DiscoverViewModel_HiltModules;
import com.galvelix.deichmannapp.discover.presentation.DiscoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.dynamicelements.presentation.InfoTextViewModel_HiltModules;
import com.galvelix.deichmannapp.dynamicelements.presentation.InfoTextViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageViewModel_HiltModules;
import com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel_HiltModules;
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist.SimpleProductListViewModel_HiltModules;
import com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist.SimpleProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.AllTilesViewModel_HiltModules;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.AllTilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.filter.presentation.BrandFilterViewModel_HiltModules;
import com.galvelix.deichmannapp.filter.presentation.BrandFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.filter.presentation.FilterViewModel_HiltModules;
import com.galvelix.deichmannapp.filter.presentation.FilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.filter.presentation.MultiselectFilterViewModel_HiltModules;
import com.galvelix.deichmannapp.filter.presentation.MultiselectFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.filter.presentation.SingleSelectFilterViewModel_HiltModules;
import com.galvelix.deichmannapp.filter.presentation.SingleSelectFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.filter.presentation.SizeFilterViewModel_HiltModules;
import com.galvelix.deichmannapp.filter.presentation.SizeFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.filter.presentation.SliderFilterViewModel_HiltModules;
import com.galvelix.deichmannapp.filter.presentation.SliderFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.information.presentation.InformationViewModel_HiltModules;
import com.galvelix.deichmannapp.information.presentation.InformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCViewModel_HiltModules;
import com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.loyaltycard.LoyaltyCardViewModel_HiltModules;
import com.galvelix.deichmannapp.loyaltycard.LoyaltyCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.maintenance.MaintenanceViewModel_HiltModules;
import com.galvelix.deichmannapp.maintenance.MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountStoresViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountStoresViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.deletion.MyAccountDeletionViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.deletion.MyAccountDeletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.license.LicenseViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.license.LicenseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.notifications.NotificationViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.notifications.NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.orders.MyOrdersViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.orders.MyOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.orders.OrderDetailsViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.orders.OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderReturnItemsViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderReturnItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.selection.TransitionSplashViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.selection.TransitionSplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.LanguageViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.tracking.TrackingAndPersonalizationViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.tracking.TrackingAndPersonalizationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserDataViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserEmailAddressViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserEmailAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPasswordViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPersonalDataViewModel_HiltModules;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPersonalDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingAuthenticationViewModel_HiltModules;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingAuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingNotificationPermissionViewModel_HiltModules;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingNotificationPermissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingTrackingPermissionsViewModel_HiltModules;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingTrackingPermissionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingViewModel_HiltModules;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingWelcomeViewModel_HiltModules;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingWelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.selection.ClientSelectionViewModel_HiltModules;
import com.galvelix.deichmannapp.onboarding.presentation.selection.ClientSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.selection.LanguageSelectorViewModel_HiltModules;
import com.galvelix.deichmannapp.onboarding.presentation.selection.LanguageSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.onboarding.presentation.selection.OnboardingSelectionViewModel_HiltModules;
import com.galvelix.deichmannapp.onboarding.presentation.selection.OnboardingSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.AddToCartSuccessViewModel_HiltModules;
import com.galvelix.deichmannapp.product.detail.presentation.AddToCartSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.CartWarningViewModel_HiltModules;
import com.galvelix.deichmannapp.product.detail.presentation.CartWarningViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.ProductAvailabilityViewModel_HiltModules;
import com.galvelix.deichmannapp.product.detail.presentation.ProductAvailabilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailLoadingViewModel_HiltModules;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailViewModel_HiltModules;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoDeliveryViewModel_HiltModules;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoDeliveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductMaterialInfoViewModel_HiltModules;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductMaterialInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductRatingViewModel_HiltModules;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductRatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ScanProductAvailabilityViewModel_HiltModules;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ScanProductAvailabilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.ProductSizeTableViewModel_HiltModules;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.ProductSizeTableViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.SizeSelectionViewModel_HiltModules;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.SizeSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme.NotifyMeViewModel_HiltModules;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme.NotifyMeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.product.list.presentation.ProductListViewModel_HiltModules;
import com.galvelix.deichmannapp.product.list.presentation.ProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.product.list.presentation.productrankinginfo.ProductRankingInfoTextViewModel_HiltModules;
import com.galvelix.deichmannapp.product.list.presentation.productrankinginfo.ProductRankingInfoTextViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.scanner.presentation.BarcodeInputViewModel_HiltModules;
import com.galvelix.deichmannapp.scanner.presentation.BarcodeInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.scanner.presentation.BarcodeReaderViewModel_HiltModules;
import com.galvelix.deichmannapp.scanner.presentation.BarcodeReaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.scanner.presentation.ScannerViewModel_HiltModules;
import com.galvelix.deichmannapp.scanner.presentation.ScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.search.presentation.SearchViewModel_HiltModules;
import com.galvelix.deichmannapp.search.presentation.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.startup.presentation.SplashScreenViewModel_HiltModules;
import com.galvelix.deichmannapp.startup.presentation.SplashScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.store.presentation.StoreSearchResultsViewModel_HiltModules;
import com.galvelix.deichmannapp.store.presentation.StoreSearchResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.store.presentation.StoreSearchViewModel_HiltModules;
import com.galvelix.deichmannapp.store.presentation.StoreSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.user.presentation.AuthenticationViewModel_HiltModules;
import com.galvelix.deichmannapp.user.presentation.AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.user.presentation.RegistrationLegalConsentInfoViewModel_HiltModules;
import com.galvelix.deichmannapp.user.presentation.RegistrationLegalConsentInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.user.presentation.ResetPasswordViewModel_HiltModules;
import com.galvelix.deichmannapp.user.presentation.ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.galvelix.deichmannapp.wishlist.presentation.WishlistViewModel_HiltModules;
import com.galvelix.deichmannapp.wishlist.presentation.WishlistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import java.util.Map;

public final class DaggerGalvelixApplication_HiltComponents_SingletonC {

  /**
   * Activity-scoped component. In the code shown, its only job is to report which view model
   * classes this activity component knows about.
   */
  public static final class ActivityCImpl extends GalvelixApplication_HiltComponents.ActivityC {

    // Builds the map of view model keys for the activity component.
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The count of 82 appears twice, here and in the builder constructor, and must equal the
      // number of put calls below: there are exactly 82, one per view model. Adding or removing a
      // view model means changing both literals together, or the size passed no longer matches the
      // entries actually added.
      CollectPreconditions.checkNonNegative(82, "expectedSize");
      // The builder is created with the same expected size that was just checked, so it is sized
      // for all 82 entries up front. Keep this value in step with the check above and with the put
      // calls that follow.
      Builder builder = new Builder(82);
      // The entries are listed in alphabetical order of view model name. Nothing in this method
      // depends on that order, but keeping it makes a missing or duplicated entry easy to spot
      // against the count of 82. Each put takes its key from the view model's LazyMapKey holder
      // and its value from the matching KeyModule. A new view model therefore needs both generated
      // classes imported above and one more put here.
      builder.put(AddOrUpdateCartEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          AddOrUpdateCartEntryViewModel_HiltModules.KeyModule.provide());
      builder.put(AddToCartSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          AddToCartSuccessViewModel_HiltModules.KeyModule.provide());
      builder.put(AllTilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          AllTilesViewModel_HiltModules.KeyModule.provide());
      builder.put(AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          AuthenticationViewModel_HiltModules.KeyModule.provide());
      builder.put(BarcodeInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          BarcodeInputViewModel_HiltModules.KeyModule.provide());
      builder.put(BarcodeReaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          BarcodeReaderViewModel_HiltModules.KeyModule.provide());
      builder.put(BrandFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          BrandFilterViewModel_HiltModules.KeyModule.provide());
      builder.put(CartEntryEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CartEntryEditViewModel_HiltModules.KeyModule.provide());
      builder.put(CartRedeemCouponViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CartRedeemCouponViewModel_HiltModules.KeyModule.provide());
      builder.put(CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CartViewModel_HiltModules.KeyModule.provide());
      builder.put(CartWarningViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CartWarningViewModel_HiltModules.KeyModule.provide());
      builder.put(CategoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CategoriesViewModel_HiltModules.KeyModule.provide());
      builder.put(CategoryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CategoryListViewModel_HiltModules.KeyModule.provide());
      builder.put(CheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CheckoutViewModel_HiltModules.KeyModule.provide());
      builder.put(ClientSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ClientSelectionViewModel_HiltModules.KeyModule.provide());
      // ClientViewModel and ClientSelectionViewModel come from different packages and keep
      // separate keys. The same holds for the LanguageViewModel and LanguageSelectorViewModel pair
      // below.
      builder.put(ClientViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ClientViewModel_HiltModules.KeyModule.provide());
      builder.put(ColoredParagraphViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ColoredParagraphViewModel_HiltModules.KeyModule.provide());
      builder.put(ContentPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ContentPageViewModel_HiltModules.KeyModule.provide());
      builder.put(ContentfulPLPDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ContentfulPLPDataViewModel_HiltModules.KeyModule.provide());
      builder.put(ContentfulViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ContentfulViewModel_HiltModules.KeyModule.provide());
      builder.put(DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          DashboardViewModel_HiltModules.KeyModule.provide());
      builder.put(DiscountCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          DiscountCenterViewModel_HiltModules.KeyModule.provide());
      builder.put(DiscoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          DiscoverViewModel_HiltModules.KeyModule.provide());
      builder.put(FilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          FilterViewModel_HiltModules.KeyModule.provide());
      builder.put(InfoTextViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          InfoTextViewModel_HiltModules.KeyModule.provide());
      builder.put(InformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          InformationViewModel_HiltModules.KeyModule.provide());
      builder.put(LanguageSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          LanguageSelectorViewModel_HiltModules.KeyModule.provide());
      builder.put(LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          LanguageViewModel_HiltModules.KeyModule.provide());
      builder.put(LicenseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          LicenseViewModel_HiltModules.KeyModule.provide());
      builder.put(LoyaltyCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          LoyaltyCardViewModel_HiltModules.KeyModule.provide());
      builder.put(MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          MaintenanceViewModel_HiltModules.KeyModule.provide());
      builder.put(MultiselectFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          MultiselectFilterViewModel_HiltModules.KeyModule.provide());
      builder.put(MyAccountDeletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          MyAccountDeletionViewModel_HiltModules.KeyModule.provide());
      builder.put(MyAccountStoresViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          MyAccountStoresViewModel_HiltModules.KeyModule.provide());
      builder.put(MyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          MyAccountViewModel_HiltModules.KeyModule.provide());
      builder.put(MyOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          MyOrdersViewModel_HiltModules.KeyModule.provide());
      builder.put(NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          NotificationViewModel_HiltModules.KeyModule.provide());
      builder.put(NotifyMeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          NotifyMeViewModel_HiltModules.KeyModule.provide());
      builder.put(OnboardingAuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          OnboardingAuthenticationViewModel_HiltModules.KeyModule.provide());
      builder.put(OnboardingNotificationPermissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          OnboardingNotificationPermissionViewModel_HiltModules.KeyModule.provide());
      builder.put(OnboardingSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          OnboardingSelectionViewModel_HiltModules.KeyModule.provide());
      builder.put(OnboardingTrackingPermissionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          OnboardingTrackingPermissionsViewModel_HiltModules.KeyModule.provide());
      builder.put(OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          OnboardingViewModel_HiltModules.KeyModule.provide());
      builder.put(OnboardingWelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          OnboardingWelcomeViewModel_HiltModules.KeyModule.provide());
      builder.put(OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          OrderDetailsViewModel_HiltModules.KeyModule.provide());
      builder.put(OrderReturnItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          OrderReturnItemsViewModel_HiltModules.KeyModule.provide());
      builder.put(OrderReturnPostalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          OrderReturnPostalViewModel_HiltModules.KeyModule.provide());
      builder.put(PlayStoreReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          PlayStoreReviewViewModel_HiltModules.KeyModule.provide());
      builder.put(ProductAvailabilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ProductAvailabilityViewModel_HiltModules.KeyModule.provide());
      builder.put(ProductDetailLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ProductDetailLoadingViewModel_HiltModules.KeyModule.provide());
      builder.put(ProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ProductDetailViewModel_HiltModules.KeyModule.provide());
      builder.put(ProductInfoDeliveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ProductInfoDeliveryViewModel_HiltModules.KeyModule.provide());
      // ProductListViewModel and ProductListsViewModel are different view models from different
      // packages, each with its own key. Both entries are needed, and they should not be merged.
      builder.put(ProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ProductListViewModel_HiltModules.KeyModule.provide());
      builder.put(ProductListsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ProductListsViewModel_HiltModules.KeyModule.provide());
      builder.put(ProductMaterialInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ProductMaterialInfoViewModel_HiltModules.KeyModule.provide());
      builder.put(ProductRankingInfoTextViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ProductRankingInfoTextViewModel_HiltModules.KeyModule.provide());
      builder.put(ProductRatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ProductRatingViewModel_HiltModules.KeyModule.provide());
      builder.put(ProductSizeTableViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ProductSizeTableViewModel_HiltModules.KeyModule.provide());
      builder.put(RegistrationLegalConsentInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          RegistrationLegalConsentInfoViewModel_HiltModules.KeyModule.provide());
      builder.put(ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ResetPasswordViewModel_HiltModules.KeyModule.provide());
      builder.put(ScanProductAvailabilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ScanProductAvailabilityViewModel_HiltModules.KeyModule.provide());
      builder.put(ScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ScannerViewModel_HiltModules.KeyModule.provide());
      builder.put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SearchViewModel_HiltModules.KeyModule.provide());
      // SelectionViewModel and OnboardingSelectionViewModel are separate entries from different
      // packages. Each is registered through its own KeyModule.
      builder.put(SelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SelectionViewModel_HiltModules.KeyModule.provide());
      builder.put(SimpleProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SimpleProductListViewModel_HiltModules.KeyModule.provide());
      builder.put(SingleSelectFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SingleSelectFilterViewModel_HiltModules.KeyModule.provide());
      builder.put(SizeFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SizeFilterViewModel_HiltModules.KeyModule.provide());
      builder.put(SizeSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SizeSelectionViewModel_HiltModules.KeyModule.provide());
      builder.put(SliderFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SliderFilterViewModel_HiltModules.KeyModule.provide());
      // SplashScreenViewModel and TransitionSplashViewModel are separate view models and each
      // needs its own entry.
      builder.put(SplashScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SplashScreenViewModel_HiltModules.KeyModule.provide());
      builder.put(StoreSearchResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          StoreSearchResultsViewModel_HiltModules.KeyModule.provide());
      builder.put(StoreSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          StoreSearchViewModel_HiltModules.KeyModule.provide());
      builder.put(TandCViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          TandCViewModel_HiltModules.KeyModule.provide());
      builder.put(TrackingAndPersonalizationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          TrackingAndPersonalizationViewModel_HiltModules.KeyModule.provide());
      builder.put(TransitionSplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          TransitionSplashViewModel_HiltModules.KeyModule.provide());
      builder.put(UserDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          UserDataViewModel_HiltModules.KeyModule.provide());
      builder.put(UserEmailAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          UserEmailAddressViewModel_HiltModules.KeyModule.provide());
      builder.put(UserPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          UserPasswordViewModel_HiltModules.KeyModule.provide());
      builder.put(UserPersonalDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          UserPersonalDataViewModel_HiltModules.KeyModule.provide());
      builder.put(VendorInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          VendorInformationViewModel_HiltModules.KeyModule.provide());
      builder.put(WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          WebViewViewModel_HiltModules.KeyModule.provide());
      // This is the last of the 82 entries. The count at the top of the method must match the
      // total number of put calls that end here.
      builder.put(WishlistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          WishlistViewModel_HiltModules.KeyModule.provide());
      // The map is built only after every put call has run. Any entry added after this point would
      // not appear in the returned map.
      ImmutableMap builtMap = builder.build();
      // The built map is wrapped once more before it is returned, so callers get a ClassKeyMap
      // rather than the raw BuiltMap. The declared return type is Map with Class keys and Boolean
      // values, so the wrapper is what presents the entries in that form.
      return new LazyClassKeyMap(builtMap);
    }
  }
}
