package com.galvelix.deichmannapp;

import E9.c1_2;
import E9.j1_2;
import E9.p0_2;

import Qb.b_2;
import Qb.d_2;

import Vb.e_2;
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
    private e_2 crashTrackingImplProvider;

    private e_2 galvelixPushStateProvider;

    private e_2 networkAvailabilityHelperProvider;

    private e_2 persistentFilterManagerProvider;

    private e_2 playStoreReviewRepositoryImplProvider;

    private e_2 productListCallProvider;

    private e_2 productStoreImplProvider;

    private e_2 provideAccessibilityTrackingProvider;

    private e_2 provideAppConfigurationProvider;

    private e_2 provideAppPreferencesProvider;

    private e_2 provideAppStartGalvelixSDKConfiguratorProvider;

    private e_2 provideCartRepositoryProvider;

    private e_2 provideWeldeVexProvider;

    private e_2 provideLoginStatusHolderProvider;

    private e_2 provideOccDatabaseProvider;

    private e_2 provideShopConnectorProvider;

    private e_2 provideUserConnectorProvider;

    private e_2 webViewCleanerProvider;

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
      return new j1_2(adjustTrackingProvider());
    }

    private Set<CrashTrackingProvider> setOfCrashTrackingProvider() {
      return new j1_2(new FirebaseCrashlyticsProvider());
    }

    /**
     * The interceptors come from NetworkModule, and each call to this method produces a fresh set.
     */
    private Set<Interceptor> setOfInterceptor() {
      return p0_2.t(NetworkModule_InterceptorsFactory.interceptors(networkModule));
    }

    private Set<PerformanceTrackingProvider> setOfPerformanceTrackingProvider() {
      return new j1_2(new FirebasePerformanceTrackingProvider());
    }

    /**
     * The leading 3 is the number of entries that follow it. It must change whenever a tracking
     * provider is added to this list or removed from it.
     */
    private Set<PersonalDataTrackingProvider> setOfPersonalDataTrackingProvider() {
      return p0_2.s(3, new FirebaseTrackingProvider(), emarsysTrackingProvider(), weldeVexTrackingProvider());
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
      return c1_2.A;
    }

    @Override
    public b_2 retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public d_2 serviceComponentBuilder() {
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
    public static final class SwitchingProvider<T> implements e_2 {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

    }
  }
}
