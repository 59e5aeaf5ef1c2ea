package com.galvelix.deichmannapp;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;
import androidx.lifecycle.SavedStateHandle;
import com.galvelix.deichmannapp.billing.domain.BillingRepository;
import com.galvelix.deichmannapp.billing.domain.GetClientFromPlayStore;
import com.galvelix.deichmannapp.contentful.data.source.ContentfulNetworkClient;
import com.galvelix.deichmannapp.contentful.data.source.InfoPageDataSource;
import com.galvelix.deichmannapp.contentful.data.utils.picker.ContentPageIdPicker;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.DynamicCampaignUpdates;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.GetContentPageIdForBaseStore;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.GetDynamicElementById;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.GetProductsForCategory;
import com.galvelix.deichmannapp.filter.domain.GetSearchQueryResults;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.domain.GetDiscounts;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.domain.UpdateUserInfo;
import com.galvelix.deichmannapp.product.availability.domain.GetProductAvailability;
import com.galvelix.deichmannapp.product.data.ProductStore;
import com.galvelix.deichmannapp.product.detail.domain.GetProductDetails;
import com.galvelix.deichmannapp.product.domain.GetLastViewedProducts;
import com.galvelix.deichmannapp.product.domain.GetSimilarProducts;
import com.galvelix.deichmannapp.product.list.domain.GetLastViewedProductsFromWeldeVex;
import com.galvelix.deichmannapp.product.list.domain.GetProductRecommendations;
import com.galvelix.deichmannapp.product.list.domain.GetRecoProductIdsFromWeldeVex;
import com.galvelix.deichmannapp.product.list.domain.ProductListCallProvider;
import com.galvelix.deichmannapp.search.domain.GetSearchSuggestions;
import com.galvelix.deichmannapp.store.domain.DeleteRecentSearchedPlaces;
import com.galvelix.deichmannapp.store.domain.GetRecentSearchPlaces;
import com.galvelix.deichmannapp.store.domain.GetStores;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.user.domain.GetOrderById;
import com.galvelix.deichmannapp.user.domain.GetUserOrders;
import com.galvelix.deichmannapp.user.domain.UpgradeUser;
import com.galvelix.deichmannapp.wishlist.domain.GetLocalWishlist;
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates;
import com.galvelix.deichmannapp.wishlist.domain.GetWishlistCountUpdates;
import com.galvelix.occ.bridge.android.bita.service.BitaConnector;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.user.service.UserConnector;

/**
 * Dagger component for the singleton scope. The part shown is the view-model child component,
 * which wires each view model's provider and builds the use cases those view models need.
 */
public final class DaggerGalvelixApplication_HiltComponents_SingletonC {
  /**
   * A ViewModelCImpl holds references to its parent singleton and activity-retained components.
   * Every use case it builds draws its dependencies from those parents.
   */
  public static final class ViewModelCImpl extends GalvelixApplication_HiltComponents.ViewModelC {
    /**
     * A field initializer runs before any constructor body. This self-reference is therefore
     * already set when initialize and initialize2 hand it to each SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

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

    /**
     * The provider of every use case here is read from this field. It must be assigned before
     * initialize runs, because each SwitchingProvider captures the value passed at construction.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This is captured by every SwitchingProvider in the same way. It too must be set before
     * initialize runs.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each factory method below returns a new use case instance on every call. Only the
     * dependencies obtained through the singleton providers' get() are shared. Two view models
     * asking for the same use case get separate objects wrapping the same repositories and
     * connectors.
     */
    private GetClientFromPlayStore getClientFromPlayStore() {
      // The accessor returns a provider whose get() result must be cast. The cast has to name the
      // exact type the constructor expects, or the call will not compile.
      return new GetClientFromPlayStore((BillingRepository) SingletonCImpl.getBillingRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Preferences and the picker both come from singleton providers. The use case sees the same
     * preference state as the rest of the app.
     */
    private GetContentPageIdForBaseStore getContentPageIdForBaseStore() {
      return new GetContentPageIdForBaseStore((AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get(), (ContentPageIdPicker) SingletonCImpl.getProvideContentPageIdPickerProvider(singletonCImpl).get());
    }

    private GetDiscounts getDiscounts() {
      return new GetDiscounts((ShopConnector) SingletonCImpl.getProvideShopConnectorProvider(singletonCImpl).get());
    }

    private GetDynamicElementById getDynamicElementById() {
      return new GetDynamicElementById((DynamicContentFeedStore) SingletonCImpl.getProvideDynamicContentFeedStoreProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get());
    }

    /**
     * Argument order must follow the constructor: Storage, ShopConnector, FeatureFlags. Swapping
     * two arguments of different types is a compile error, but only the declared order is
     * accepted.
     */
    private GetLastViewedProducts getLastViewedProducts() {
      return new GetLastViewedProducts((Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get(), (ShopConnector) SingletonCImpl.getProvideShopConnectorProvider(singletonCImpl).get(), (FeatureFlags) SingletonCImpl.getFeatureFlagsProvider(singletonCImpl).get());
    }

    /**
     * WeldeVex is reached through a static accessor and passed without a provider call or a
     * cast. Every other dependency here is fetched through get().
     */
    private GetLastViewedProductsFromWeldeVex getLastViewedProductsFromWeldeVex() {
      return new GetLastViewedProductsFromWeldeVex(SingletonCImpl.accessWeldeVex(singletonCImpl), (ShopConnector) SingletonCImpl.getProvideShopConnectorProvider(singletonCImpl).get(), (FeatureFlags) SingletonCImpl.getFeatureFlagsProvider(singletonCImpl).get(), (Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get());
    }

    /**
     * The local wishlist creator comes from a static accessor rather than a provider's get(). Its
     * instance lifetime is set wherever that accessor builds it, not here.
     */
    private GetLocalWishlist getLocalWishlist() {
      return new GetLocalWishlist((ShopConnector) SingletonCImpl.getProvideShopConnectorProvider(singletonCImpl).get(), SingletonCImpl.getAccessCreateLocalWishlist(singletonCImpl), (Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get());
    }

    private GetOrderById getOrderById() {
      return new GetOrderById((UserConnector) SingletonCImpl.getUserConnectorProvider(singletonCImpl).get());
    }

    /**
     * This is the widest use case in this component, with five singleton dependencies. Each get()
     * runs on every call, so building it repeatedly only costs as much as those providers do.
     */
    private GetProductAvailability getProductAvailability() {
      return new GetProductAvailability((ProductStore) SingletonCImpl.getProvideProductStoreProvider(singletonCImpl).get(), (BitaConnector) SingletonCImpl.getProvideBitaConnectorProvider(singletonCImpl).get(), (ShopConnector) SingletonCImpl.getProvideShopConnectorProvider(singletonCImpl).get(), (AppConfiguration) SingletonCImpl.getProvideAppConfigurationProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get());
    }

    private GetProductDetails getProductDetails() {
      return new GetProductDetails((Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get(), (ProductStore) SingletonCImpl.getProvideProductStoreProvider(singletonCImpl).get());
    }

    private GetProductRecommendations getProductRecommendations() {
      // Shares the same WeldeVex access path as the other WeldeVex-backed use cases.
      // Changing how accessWeldeVex scopes its result affects all three.
      return new GetProductRecommendations(SingletonCImpl.accessWeldeVex(singletonCImpl));
    }

    private GetProductsForCategory getProductsForCategory() {
      return new GetProductsForCategory((ShopConnector) SingletonCImpl.getProvideShopConnectorProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingImplProvider(singletonCImpl).get());
    }

    private GetRecentSearchPlaces getRecentSearchPlaces() {
      return new GetRecentSearchPlaces((Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get());
    }

    private GetRecoProductIdsFromWeldeVex getRecoProductIdsFromWeldeVex() {
      return new GetRecoProductIdsFromWeldeVex(SingletonCImpl.accessWeldeVex(singletonCImpl));
    }

    /**
     * Depends only on the list call provider. No connector or storage is passed directly.
     */
    private GetSearchQueryResults getSearchQueryResults() {
      return new GetSearchQueryResults((ProductListCallProvider) SingletonCImpl.getProductListCallProvider(singletonCImpl).get());
    }

    private GetSearchSuggestions getSearchSuggestions() {
      return new GetSearchSuggestions((ShopConnector) SingletonCImpl.getProvideShopConnectorProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getProvideAppPreferencesProvider(singletonCImpl).get());
    }

    private GetSimilarProducts getSimilarProducts() {
      return new GetSimilarProducts((Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get(), (ShopConnector) SingletonCImpl.getProvideShopConnectorProvider(singletonCImpl).get(), (FeatureFlags) SingletonCImpl.getFeatureFlagsProvider(singletonCImpl).get());
    }

    private GetStores getStores() {
      return new GetStores((Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get());
    }

    private GetTempWishlistUpdates getTempWishlistUpdates() {
      return new GetTempWishlistUpdates((Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get());
    }

    private GetUserOrders getUserOrders() {
      return new GetUserOrders((UserConnector) SingletonCImpl.getUserConnectorProvider(singletonCImpl).get());
    }

    private GetWishlistCountUpdates getWishlistCountUpdates() {
      return new GetWishlistCountUpdates((Storage) SingletonCImpl.getProvideOccDatabaseProvider(singletonCImpl).get());
    }

    /**
     * Static bridges like this one let code holding only a ViewModelCImpl reference reach the
     * private factory methods, for example a SwitchingProvider building a view model. Each call
     * still builds a new use case.
     */
    public static DeleteRecentSearchedPlaces getDeleteRecentSearchedPlaces(ViewModelCImpl impl) {
      return impl.deleteRecentSearchedPlaces();
    }

    public static UpdateUserInfo getUpdateUserInfo(ViewModelCImpl impl) {
      return impl.updateUserInfo();
    }

    public static DynamicCampaignUpdates getDynamicCampaignUpdates(ViewModelCImpl impl) {
      return impl.dynamicCampaignUpdates();
    }

    public static UpgradeUser getUpgradeUser(ViewModelCImpl impl) {
      return impl.upgradeUser();
    }

    /**
     * Unlike the other dependencies, the IO dispatcher is taken straight from the module's static
     * factory method on each call. It does not come from a singleton provider.
     */
    private InfoPageDataSource infoPageDataSource() {
      return new InfoPageDataSource((ContentfulNetworkClient) SingletonCImpl.getProvideContentfulNetworkClientProvider(singletonCImpl).get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    // Each provider is a SwitchingProvider that builds its view model by id; ids 0-24 are set here, the rest in initialize2.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The number is the id the SwitchingProvider uses to pick which view model to build. Ids
      // must stay unique and must match the cases SwitchingProvider handles. Reusing or skipping
      // one would build the wrong view model or none.
      this.addOrUpdateCartEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addToCartSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.allTilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.barcodeInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.barcodeReaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.brandFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.cartEntryEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.cartRedeemCouponViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.cartWarningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.categoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.categoryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.clientSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.clientViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.coloredParagraphViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.contentPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.contentfulPLPDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.contentfulViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.discountCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.filterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.infoTextViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Continues the id sequence at 25 where initialize stopped. Both methods must run before any
     * provider is used, or the fields set here stay null.
     */
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids run in the same order as the field declarations. Keeping them alphabetical makes a gap
      // or duplicate easy to spot when a view model is added.
      this.informationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.languageSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.licenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.loyaltyCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.maintenanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.multiselectFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.myAccountDeletionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.myAccountStoresViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.myAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.myOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.notifyMeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.onboardingAuthenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.onboardingNotificationPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.onboardingSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.onboardingTrackingPermissionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.onboardingWelcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.orderReturnItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.orderReturnPostalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.playStoreReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.productAvailabilityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      // 49 is the last id, giving 50 providers in total across both initialize methods. A new view
      // model takes the next free id, 50.
      this.productDetailLoadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }
  }
}
