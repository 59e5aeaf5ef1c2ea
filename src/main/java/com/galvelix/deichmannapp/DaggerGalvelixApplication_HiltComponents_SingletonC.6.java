package com.galvelix.deichmannapp;

import dagger.hilt.android.ViewModelLifecycle;

import dagger.internal.Provider;
import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import com.galvelix.deichmannapp.basestorebanner.domain.UpdateColoredParagraph;
import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.cart.domain.MergeCart;
import com.galvelix.deichmannapp.cart.domain.ObserveCartThresholdWarning;
import com.galvelix.deichmannapp.cart.domain.SaveCartTrackingData;
import com.galvelix.deichmannapp.cart.domain.TrackCartOrdered;
import com.galvelix.deichmannapp.categories.domain.GetCategories;
import com.galvelix.deichmannapp.categories.domain.GetCategoryByTarget;
import com.galvelix.deichmannapp.categories.domain.GetCategorySliderElements;
import com.galvelix.deichmannapp.contentful.data.source.ContentfulNetworkClient;
import com.galvelix.deichmannapp.contentful.data.source.ProductListPageDataSource;
import com.galvelix.deichmannapp.contentful.data.utils.RichTextProcessor;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlagsEditor;
import com.galvelix.deichmannapp.core.domain.featureflags.SetFeatureFlags;
import com.galvelix.deichmannapp.core.push.GalvelixPushStateProvider;
import com.galvelix.deichmannapp.core.utils.time.TimeProvider;
import com.galvelix.deichmannapp.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.FeedPageContentUpdates;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.GetContentPageIdForBaseStore;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.GetDynamicElementById;
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.domain.GetDiscounts;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.domain.UpdateUserInfo;
import com.galvelix.deichmannapp.onboarding.domain.PreselectShop;
import com.galvelix.deichmannapp.onboarding.domain.UpdatePushStateOnNotificationPermissionChange;
import com.galvelix.deichmannapp.product.availability.domain.InsertLastViewedProduct;
import com.galvelix.deichmannapp.product.detail.domain.QrCodeScanner;
import com.galvelix.deichmannapp.product.detail.domain.ShareProduct;
import com.galvelix.deichmannapp.product.domain.GetLastViewedProducts;
import com.galvelix.deichmannapp.product.domain.ObserveLastViewedProductIds;
import com.galvelix.deichmannapp.product.list.domain.GetLastViewedProductsFromWeldeVex;
import com.galvelix.deichmannapp.product.list.domain.ProductListCallProvider;
import com.galvelix.deichmannapp.product.list.presentation.ProductListPaginationProvider;
import com.galvelix.deichmannapp.store.domain.SavePlace;
import com.galvelix.deichmannapp.store.domain.SaveRecentlySelectedStore;
import com.galvelix.deichmannapp.store.domain.SelectedStoreUpdates;
import com.galvelix.deichmannapp.store.domain.StoresSearch;
import com.galvelix.deichmannapp.store.domain.StreamFavoriteStores;
import com.galvelix.deichmannapp.store.domain.ToggleStoreFavorite;
import com.galvelix.deichmannapp.store.domain.UpdateStoreData;
import com.galvelix.deichmannapp.store.domain.UserStoresContainer;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.PerformanceTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.tracking.UpdateAnalyticalDataSetting;
import com.galvelix.deichmannapp.tracking.UpdateTrackingSetting;
import com.galvelix.deichmannapp.user.domain.GenerateReturnLabelOrCode;
import com.galvelix.deichmannapp.user.domain.GetOrderById;
import com.galvelix.deichmannapp.user.domain.LoginUser;
import com.galvelix.deichmannapp.user.domain.RegisterUser;
import com.galvelix.deichmannapp.user.domain.ResetPassword;
import com.galvelix.deichmannapp.user.domain.SyncWishlistMergeCart;
import com.galvelix.deichmannapp.wishlist.domain.GetLocalWishlist;
import com.galvelix.deichmannapp.wishlist.domain.RemoveProductFromWishlist;
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist;
import com.galvelix.occ.bridge.android.bita.service.BitaConnector;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import com.galvelix.sdk.GalvelixSDK;

import java.util.List;

import dagger.internal.Preconditions;

/**
 * The outer class only wraps the view model scope here; all the shared objects used below come
 * from the singleton component reached through singletonCImpl.
 */
public final class DaggerGalvelixApplication_HiltComponents_SingletonC {
  /**
   * Holds one lazily switching provider per view model, and builds use cases on demand from the
   * singleton and activity retained scopes it was given.
   */
  public static final class ViewModelCImpl extends GalvelixApplication_HiltComponents.ViewModelC {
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
     * This self reference is passed to every switching provider so they can call back into this
     * instance's private factory methods through the static access methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    // The last argument is the id the switching provider uses to pick the view model it builds.
    private void initialize3(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      // Ids 50 to 74 here and 75 to 81 in initialize4 form one unbroken run. Each id must match
      // the case the switching provider uses to build that view model, so reordering or
      // renumbering these lines hands out the wrong view model.
      productDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 50);
      productInfoDeliveryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 51);
      productListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 52);
      productListsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 53);
      productMaterialInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 54);
      productRankingInfoTextViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 55);
      productRatingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 56);
      productSizeTableViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 57);
      registrationLegalConsentInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 58);
      resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 59);
      scanProductAvailabilityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 60);
      scannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          61);
      searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      selectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          63);
      simpleProductListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 64);
      singleSelectFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 65);
      sizeFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          66);
      sizeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 67);
      sliderFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 68);
      splashScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 69);
      storeSearchResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 70);
      storeSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 71);
      tandCViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      trackingAndPersonalizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 73);
      transitionSplashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 74);
    }

    /**
     * This continues initialize3 from id 75. The provider setup is split over several methods, so
     * a new view model provider must take the next free id, not reuse one.
     */
    private void initialize4(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      userDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          75);
      userEmailAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 76);
      userPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 77);
      userPersonalDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 78);
      vendorInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 79);
      webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          80);
      wishlistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          81);
    }

    /**
     * Every factory method in this class builds a new use case on each call; only the dependencies
     * fetched with get() are shared, so two callers never share one use case instance.
     */
    private InsertLastViewedProduct insertLastViewedProduct() {
      return new InsertLastViewedProduct((Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get());
    }

    private IsInMaintenance isInMaintenance() {
      return new IsInMaintenance((ShopConnector) SingletonCImpl.getProvideShopConnectorProvider(singletonCImpl).get());
    }

    /**
     * The static access methods let code outside this class, such as the switching provider, reach
     * private factory methods without widening their visibility. Each call still builds a fresh
     * object.
     */
    public static FeedPageContentUpdates accessFeedPageContentUpdates(ViewModelCImpl impl) {
      return impl.feedPageContentUpdates();
    }

    public static UserStoresContainer.Factory accessUserStoresContainerFactory(ViewModelCImpl impl) {
      return impl.userStoresContainerFactory();
    }

    public static GenerateReturnLabelOrCode accessGenerateReturnLabelOrCode(ViewModelCImpl impl) {
      return impl.generateReturnLabelOrCode();
    }

    public static GetCategories accessGetCategories(ViewModelCImpl impl) {
      return impl.getCategories();
    }

    /**
     * LoginUser gets its own MergeCart from mergeCart(). RegisterUser and SyncWishlistMergeCart
     * build separate ones, so state kept inside one MergeCart is never seen by the others.
     */
    private LoginUser loginUser() {
      return new LoginUser((UserConnector) SingletonCImpl.getProvideUserConnectorProvider(singletonCImpl).get(),
          mergeCart(), SingletonCImpl.accessSyncWishlist(singletonCImpl),
          (Tracking) SingletonCImpl.getProvideTrackingProvider(singletonCImpl).get(),
          (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get());
    }

    public static GetCategoryByTarget accessGetCategoryByTarget(ViewModelCImpl impl) {
      return impl.getCategoryByTarget();
    }

    /**
     * A new MergeCart per call, but the CartRepository under it comes from the singleton provider.
     * All MergeCart instances therefore act on the same cart data.
     */
    private MergeCart mergeCart() {
      return new MergeCart((CartRepository) SingletonCImpl.getProvideCartRepositoryProvider(singletonCImpl).get());
    }

    public static GetCategorySliderElements accessGetCategorySliderElements(ViewModelCImpl impl) {
      return impl.getCategorySliderElements();
    }

    public static GetContentPageIdForBaseStore accessGetContentPageIdForBaseStore(ViewModelCImpl impl) {
      return impl.getContentPageIdForBaseStore();
    }

    private ObserveCartThresholdWarning observeCartThresholdWarning() {
      return new ObserveCartThresholdWarning(
          (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(),
          (CartRepository) SingletonCImpl.getProvideCartRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This needs the Dynamic Yield reco id lookup in addition to local storage, preferences and
     * feature flags. Building it also builds that lookup through
     * getRecoProductIdsFromWeldeVex().
     */
    private ObserveLastViewedProductIds observeLastViewedProductIds() {
      return new ObserveLastViewedProductIds(
          (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(),
          (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get(),
          (Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get(),
          getRecoProductIdsFromWeldeVex());
    }

    public static GetDiscounts accessGetDiscounts(ViewModelCImpl impl) {
      return impl.getDiscounts();
    }

    /**
     * The argument order must match the PreselectShop constructor. The two List values are
     * different inputs, countries first and then supported clients, and the raw casts will not
     * catch it if they are swapped.
     */
    private PreselectShop preselectShop() {
      return new PreselectShop((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(),
          (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(),
          (List) SingletonCImpl.getProvideCountriesProvider(singletonCImpl).get(), configureShop(),
          getClientFromPlayStore(),
          (List) SingletonCImpl.getProvideAppSupportedClientsProvider(singletonCImpl).get(),
          (GalvelixSDK) SingletonCImpl.getProvideGalvelixSDKProvider(singletonCImpl).get());
    }

    /**
     * The IO dispatcher comes straight from the coroutines module factory, not from a singleton
     * provider, so each data source gets whatever that factory returns on each call.
     */
    private ProductListPageDataSource productListPageDataSource() {
      return new ProductListPageDataSource(
          (ContentfulNetworkClient) SingletonCImpl.getProvideContentfulNetworkClientProvider(singletonCImpl).get(),
          CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
          (RichTextProcessor) SingletonCImpl.getProvideRichTextProcessorProvider(singletonCImpl).get());
    }

    private ProductListPaginationProvider productListPaginationProvider() {
      return new ProductListPaginationProvider(
          (Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get(),
          (AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get(),
          (ProductListCallProvider) SingletonCImpl.getProductListCallProvider(singletonCImpl).get(),
          (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get(),
          (FeatureFlags) SingletonCImpl.getProvideFeatureFlagsProvider(singletonCImpl).get());
    }

    public static GetDynamicElementById accessGetDynamicElementById(ViewModelCImpl impl) {
      return impl.getDynamicElementById();
    }

    private QrCodeScanner qrCodeScanner() {
      return new QrCodeScanner((GalvelixSDK) SingletonCImpl.getProvideGalvelixSDKProvider(singletonCImpl).get(),
          (GalvelixSDKErrorHandler) SingletonCImpl.getGalvelixSDKErrorHandlerProvider(singletonCImpl).get());
    }

    public static GetLastViewedProducts accessGetLastViewedProducts(ViewModelCImpl impl) {
      return impl.getLastViewedProducts();
    }

    /**
     * Unlike LoginUser, this takes no wishlist sync, so registering merges the cart but does not
     * sync the wishlist.
     */
    private RegisterUser registerUser() {
      return new RegisterUser((UserConnector) SingletonCImpl.getProvideUserConnectorProvider(singletonCImpl).get(),
          mergeCart(), (Tracking) SingletonCImpl.getProvideTrackingProvider(singletonCImpl).get(),
          (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get());
    }

    private RemoveProductFromWishlist removeProductFromWishlist() {
      return new RemoveProductFromWishlist((Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get());
    }

    private ResetPassword resetPassword() {
      return new ResetPassword((UserConnector) SingletonCImpl.getProvideUserConnectorProvider(singletonCImpl).get());
    }

    public static GetLastViewedProductsFromWeldeVex accessGetLastViewedProductsFromWeldeVex(
        ViewModelCImpl impl) {
      return impl.getLastViewedProductsFromWeldeVex();
    }

    private SaveCartTrackingData saveCartTrackingData() {
      return new SaveCartTrackingData(
          (CartRepository) SingletonCImpl.getProvideCartRepositoryProvider(singletonCImpl).get(),
          (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get());
    }

    private SavePlace savePlace() {
      return new SavePlace((Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get(),
          (TimeProvider) SingletonCImpl.getProvideTimeProviderProvider(singletonCImpl).get(),
          (AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get());
    }

    private SaveRecentlySelectedStore saveRecentlySelectedStore() {
      return new SaveRecentlySelectedStore(
          (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get());
    }

    private SelectedStoreUpdates selectedStoreUpdates() {
      return new SelectedStoreUpdates((Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get(),
          (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get());
    }

    private SetFeatureFlags setFeatureFlags() {
      return new SetFeatureFlags(
          (FeatureFlagsEditor) SingletonCImpl.getProvideFeatureFlagsEditorProvider(singletonCImpl).get());
    }

    /**
     * The application context is read from the module field rather than a provider. The null check
     * makes a missing context fail here with an exception, not later inside ShareProduct.
     */
    private ShareProduct shareProduct() {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).applicationContext;
      Preconditions.checkNotNull(context);
      return new ShareProduct(context);
    }

    private StoresSearch storesSearch() {
      return new StoresSearch((GalvelixSDK) SingletonCImpl.getProvideGalvelixSDKProvider(singletonCImpl).get());
    }

    private StreamFavoriteStores streamFavoriteStores() {
      return new StreamFavoriteStores((Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get());
    }

    /**
     * This pairs a fresh MergeCart with the singleton scoped wishlist sync that LoginUser also
     * uses.
     */
    private SyncWishlistMergeCart syncWishlistMergeCart() {
      return new SyncWishlistMergeCart(mergeCart(), SingletonCImpl.accessSyncWishlist(singletonCImpl));
    }

    public static GetLocalWishlist accessGetLocalWishlist(ViewModelCImpl impl) {
      return impl.getLocalWishlist();
    }

    /**
     * Toggling is built from the add and remove use cases, and each is created fresh for this
     * instance.
     */
    private ToggleProductOnLocalWishlist toggleProductOnLocalWishlist() {
      return new ToggleProductOnLocalWishlist(addProductToWishlist(), removeProductFromWishlist(),
          (Tracking) SingletonCImpl.getProvideTrackingProvider(singletonCImpl).get());
    }

    private ToggleStoreFavorite toggleStoreFavorite() {
      return new ToggleStoreFavorite((Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get(),
          (TimeProvider) SingletonCImpl.getProvideTimeProviderProvider(singletonCImpl).get());
    }

    private TrackCartOrdered trackCartOrdered() {
      return new TrackCartOrdered((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(),
          (Tracking) SingletonCImpl.getProvideTrackingProvider(singletonCImpl).get(),
          (GalvelixSDK) SingletonCImpl.getProvideGalvelixSDKProvider(singletonCImpl).get());
    }

    public static GetOrderById accessGetOrderById(ViewModelCImpl impl) {
      return impl.getOrderById();
    }

    private UpdateAnalyticalDataSetting updateAnalyticalDataSetting() {
      return new UpdateAnalyticalDataSetting(
          (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(),
          (PerformanceTracking) SingletonCImpl.getPerformanceTrackingProvider(singletonCImpl).get(),
          (Tracking) SingletonCImpl.getProvideTrackingProvider(singletonCImpl).get());
    }

    private UpdateColoredParagraph updateColoredParagraph() {
      return new UpdateColoredParagraph(
          (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(),
          baseStoreDataSource());
    }

    private UpdatePushStateOnNotificationPermissionChange updatePushStateOnNotificationPermissionChange() {
      return new UpdatePushStateOnNotificationPermissionChange(
          (GalvelixPushStateProvider) SingletonCImpl.getProvideGalvelixPushStateProvider(singletonCImpl).get(),
          (UserConnector) SingletonCImpl.getProvideUserConnectorProvider(singletonCImpl).get());
    }

    /**
     * The SDK configurator is fetched through get() at build time, so it is resolved when
     * UpdateStoreData is created, not when the update runs.
     */
    private UpdateStoreData updateStoreData() {
      return new UpdateStoreData((Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get(),
          (BitaConnector) SingletonCImpl.getProvideBitaConnectorProvider(singletonCImpl).get(),
          (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(),
          (TimeProvider) SingletonCImpl.getProvideTimeProviderProvider(singletonCImpl).get(),
          (AppStartGalvelixSDKConfigurator) SingletonCImpl
              .getProvideAppStartGalvelixSDKConfiguratorProvider(singletonCImpl).get());
    }

    private UpdateTrackingSetting updateTrackingSetting() {
      return new UpdateTrackingSetting(
          (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(),
          (Tracking) SingletonCImpl.getProvideTrackingProvider(singletonCImpl).get(),
          (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get());
    }

    private UpdateUserInfo updateUserInfo() {
      return new UpdateUserInfo((UserConnector) SingletonCImpl.getProvideUserConnectorProvider(singletonCImpl).get());
    }
  }
}
