package com.galvelix.deichmannapp;

import com.google.common.collect.RegularImmutableSet;
import com.google.common.collect.SingletonImmutableSet;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import dagger.internal.Provider;
import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.cart.domain.RefreshExistingCart;
import com.galvelix.deichmannapp.core.data.network.util.RetrofitErrorHandler;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.di.network.NetworkModule;
import com.galvelix.deichmannapp.di.network.NetworkModule_InterceptorsFactory;
import com.galvelix.deichmannapp.weldevex.data.WeldeVexProvider;
import com.galvelix.deichmannapp.tracking.AnalyticalDataTrackingProvider;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.CrashTrackingProvider;
import com.galvelix.deichmannapp.tracking.PerformanceTrackingProvider;
import com.galvelix.deichmannapp.tracking.PersonalDataTrackingProvider;
import com.galvelix.deichmannapp.tracking.firebase.FirebaseCrashlyticsProvider;
import com.galvelix.deichmannapp.tracking.firebase.FirebasePerformanceTrackingProvider;
import com.galvelix.deichmannapp.tracking.firebase.FirebaseTrackingProvider;
import com.galvelix.deichmannapp.user.UserSessionRefreshLifecycleObserver;
import com.galvelix.deichmannapp.user.domain.UserConnectorUserDataResetDelegate;
import com.galvelix.deichmannapp.wishlist.domain.RemoveProductFromWishlist;
import com.galvelix.deichmannapp.wishlist.domain.ResetAllWishlistData;
import com.galvelix.deichmannapp.wishlist.domain.SyncWishlist;
import com.galvelix.deichmannapp.wishlist.domain.UpdateTempWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.RemoveProductFromOnlineWishlist;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.core.NetworkAvailabilityHelper;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;
import com.galvelix.occ.bridge.android.user.service.PushStateProvider;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import java.util.Set;
import okhttp3.Interceptor;

/**
 * Singleton-scoped component. The application injector and the builders for retained and service
 * components all read the provider fields declared here.
 */
public final class DaggerGalvelixApplication_HiltComponents_SingletonC {

  public static final class SingletonCImpl extends GalvelixApplication_HiltComponents.SingletonC {
    private final NetworkModule networkModule;

    /**
     * Child builders get this reference so that child components resolve singleton bindings from
     * this same instance instead of building new ones.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These providers are typed only as e_2, so every read through get() needs a cast at the call
     * site. If the cast names the wrong type, the failure is a runtime ClassCastException, not a
     * compile error.
     */
    private Provider crashTrackingImplProvider;

    private Provider galvelixPushStateProvider;

    private Provider networkAvailabilityHelperProvider;

    private Provider persistentFilterManagerProvider;

    private Provider playStoreReviewRepositoryImplProvider;

    private Provider productListCallProvider;

    private Provider productStoreImplProvider;

    private Provider provideAccessibilityTrackingProvider;

    private Provider provideAppConfigurationProvider;

    private Provider provideAppPreferencesProvider;

    private Provider provideAppStartGalvelixSDKConfiguratorProvider;

    private Provider provideCartRepositoryProvider;

    private Provider provideWeldeVexProvider;

    private Provider provideLoginStatusHolderProvider;

    private Provider provideOccDatabaseProvider;

    private Provider provideShopConnectorProvider;

    private Provider provideUserConnectorProvider;

    private Provider webViewCleanerProvider;

    /**
     * Each call builds a new RefreshExistingCart. Only the repository and the login status holder
     * come from the shared providers.
     */
    private RefreshExistingCart refreshExistingCart() {
      return new RefreshExistingCart((CartRepository) provideCartRepositoryProvider.get(), (LoginStatusHolder) provideLoginStatusHolderProvider.get());
    }

    /**
     * getOrCreateWishlist() is called again here, so each instance gets its own collaborator from
     * it rather than a shared one.
     */
    private RemoveProductFromOnlineWishlist removeProductFromOnlineWishlist() {
      return new RemoveProductFromOnlineWishlist((ShopConnector) provideShopConnectorProvider.get(), getOrCreateWishlist(), (LoginStatusHolder) provideLoginStatusHolderProvider.get());
    }

    private RemoveProductFromWishlist removeProductFromWishlist() {
      return new RemoveProductFromWishlist((Storage) provideOccDatabaseProvider.get());
    }

    private ResetAllWishlistData resetAllWishlistData() {
      return new ResetAllWishlistData((Storage) provideOccDatabaseProvider.get(), (AppPreferences) provideAppPreferencesProvider.get());
    }

    private RetrofitErrorHandler retrofitErrorHandler() {
      return new RetrofitErrorHandler((NetworkAvailabilityHelper) networkAvailabilityHelperProvider.get());
    }

    /**
     * The set has one entry, built by adjustTrackingProvider(). Adding another analytics provider
     * means adding it here as well.
     */
    private Set<AnalyticalDataTrackingProvider> setOfAnalyticalDataTrackingProvider() {
      return new SingletonImmutableSet(adjustTrackingProvider());
    }

    private Set<CrashTrackingProvider> setOfCrashTrackingProvider() {
      return new SingletonImmutableSet(new FirebaseCrashlyticsProvider());
    }

    /**
     * The interceptors come from NetworkModule, and each call to this method produces a fresh set.
     */
    private Set<Interceptor> setOfInterceptor() {
      return ImmutableSet.t(NetworkModule_InterceptorsFactory.interceptors(networkModule));
    }

    private Set<PerformanceTrackingProvider> setOfPerformanceTrackingProvider() {
      return new SingletonImmutableSet(new FirebasePerformanceTrackingProvider());
    }

    /**
     * The leading 3 is the number of entries that follow it. It must change whenever a tracking
     * provider is added to this list or removed from it.
     */
    private Set<PersonalDataTrackingProvider> setOfPersonalDataTrackingProvider() {
      return ImmutableSet.s(3, new FirebaseTrackingProvider(), emarsysTrackingProvider(), weldeVexTrackingProvider());
    }

    /**
     * This builds a full object graph on every call. updateTempWishlist() and getUserData() are
     * new instances each time, while the storage, preference and connector objects are shared.
     */
    private SyncWishlist syncWishlist() {
      return new SyncWishlist((AppPreferences) provideAppPreferencesProvider.get(), (ShopConnector) provideShopConnectorProvider.get(), (LoginStatusHolder) provideLoginStatusHolderProvider.get(), updateTempWishlist(), getUserData(), (Storage) provideOccDatabaseProvider.get());
    }

    private UpdateTempWishlist updateTempWishlist() {
      return new UpdateTempWishlist((Storage) provideOccDatabaseProvider.get());
    }

    private UserConnectorUserDataResetDelegate userConnectorUserDataResetDelegate() {
      return new UserConnectorUserDataResetDelegate(clearUserData());
    }

    /**
     * This gathers everything a session refresh uses: app start init, Dynamic Yield, cart refresh,
     * crash tracking and wishlist sync. The syncWishlist() and refreshExistingCart() instances are
     * built fresh for this observer.
     */
    private UserSessionRefreshLifecycleObserver userSessionRefreshLifecycleObserver() {
      return new UserSessionRefreshLifecycleObserver(appStartInit(), (WeldeVexProvider) provideWeldeVexProvider.get(), weldeVexTrackingProvider(), refreshExistingCart(), (CrashTracking) crashTrackingImplProvider.get(), (AppPreferences) provideAppPreferencesProvider.get(), (LoginStatusHolder) provideLoginStatusHolderProvider.get(), syncWishlist());
    }

    @Override
    public void injectGalvelixApplication(GalvelixApplication galvelixApplication) {
      injectGalvelixApplication2(galvelixApplication);
    }

    /**
     * The value returned is a fixed constant, so it stays the same however often this is called.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return RegularImmutableSet.A;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public PushStateProvider pushStateProvider() {
      return (PushStateProvider) galvelixPushStateProvider.get();
    }

    @Override
    public UserConnector userConnector() {
      return (UserConnector) provideUserConnectorProvider.get();
    }

    /**
     * One generic provider class serves many bindings, and the id selects which binding it
     * produces. The ids must stay unique within this component, because two bindings sharing an id
     * would resolve to the same object.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

    }
  }
}
