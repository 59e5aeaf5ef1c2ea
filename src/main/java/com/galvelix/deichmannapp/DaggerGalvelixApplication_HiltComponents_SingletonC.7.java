package com.galvelix.deichmannapp;

import com.galvelix.deichmannapp.di.CoroutinesModule_ProvidesDefaultDispatcherFactory;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.GetProductsForCategory;
import com.galvelix.deichmannapp.product.availability.domain.GetProductAvailability;
import com.galvelix.deichmannapp.product.detail.domain.GetProductDetails;
import com.galvelix.deichmannapp.product.list.domain.GetProductRecommendations;
import com.galvelix.deichmannapp.store.domain.GetRecentSearchPlaces;
import com.galvelix.deichmannapp.store.domain.UserStoresContainer;
import com.galvelix.deichmannapp.user.domain.UpgradeUser;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

/**
 * Dagger component for the Hilt singleton scope; each nested implementation builds its scope's
 * objects from bindings held in the singleton component.
 */
public final class DaggerGalvelixApplication_HiltComponents_SingletonC {

  public static final class ViewModelCImpl extends GalvelixApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    /**
     * A new UpgradeUser is built on every call; only the connector comes from the singleton-scoped
     * provider, so state kept inside UpgradeUser is not shared between callers.
     */
    private UpgradeUser upgradeUser() {
      return new UpgradeUser((UserConnector) SingletonCImpl.resolveUpdateTrackingSetting(singletonCImpl).get());
    }

    private UserStoresContainer.Factory userStoresContainerFactory() {
      return new UserStoresContainer.Factory(streamFavoriteStores(), selectedStoreUpdates(), toggleStoreFavorite(), CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
    }

    /**
     * These static accessors let code outside this class reach the private factory methods of a
     * given view-model component.
     */
    public static GetProductAvailability productAvailabilityOf(
        ViewModelCImpl impl) {
      return impl.getProductAvailability();
    }

    public static GetProductDetails productDetailsOf(ViewModelCImpl impl) {
      return impl.getProductDetails();
    }

    public static GetProductRecommendations productRecommendationsOf(
        ViewModelCImpl impl) {
      return impl.getProductRecommendations();
    }

    public static GetProductsForCategory productsForCategoryOf(
        ViewModelCImpl impl) {
      return impl.getProductsForCategory();
    }

    public static GetRecentSearchPlaces recentSearchPlacesOf(
        ViewModelCImpl impl) {
      return impl.getRecentSearchPlaces();
    }

    /**
     * Every view model gets the same shared assisted map, so no per-component entries can be added
     * here.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.INSTANCE;
    }
  }
}
