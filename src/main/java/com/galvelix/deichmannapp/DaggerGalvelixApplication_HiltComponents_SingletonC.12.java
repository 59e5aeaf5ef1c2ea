package com.galvelix.deichmannapp;

import dagger.internal.Provider;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galvelix.deichmannapp.cart.presentation.CartFragment;
import com.galvelix.deichmannapp.cart.presentation.CartRedeemCouponFragment;
import com.galvelix.deichmannapp.cart.presentation.checkout.CheckoutFragment;
import com.galvelix.deichmannapp.cart.presentation.checkout.CheckoutFragment_MembersInjector;
import com.galvelix.deichmannapp.cart.presentation.checkout.CheckoutWebViewClient;
import com.galvelix.deichmannapp.cart.presentation.checkout.InformationDialogFragment;
import com.galvelix.deichmannapp.cart.presentation.edit.CartEntryEditFragment;
import com.galvelix.deichmannapp.categories.presentation.CategoriesFragment;
import com.galvelix.deichmannapp.categories.presentation.CategoryListFragment;
import com.galvelix.deichmannapp.contentful.presentation.ContentfulFragment;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.presentation.GalvelixNumberFormatter;
import com.galvelix.deichmannapp.core.presentation.forceupdate.InAppUpdateHandler;
import com.galvelix.deichmannapp.core.presentation.forceupdate.InAppUpdateObserver;
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import com.galvelix.deichmannapp.dashboard.presentation.DashboardFragment;
import com.galvelix.deichmannapp.dashboard.presentation.DashboardFragment_MembersInjector;
import com.galvelix.deichmannapp.discover.presentation.DiscoverFragment;
import com.galvelix.deichmannapp.dynamicelements.presentation.InfoTextFragment;
import com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageFragment;
import com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageFragment_MembersInjector;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.AllTilesFragment;
import com.galvelix.deichmannapp.filter.presentation.BrandFilterSideSheetFragment;
import com.galvelix.deichmannapp.filter.presentation.FilterOverviewFragment;
import com.galvelix.deichmannapp.filter.presentation.FilterOverviewFragment_MembersInjector;
import com.galvelix.deichmannapp.filter.presentation.SliderFilterSideSheetFragment;
import com.galvelix.deichmannapp.filter.presentation.SliderFilterSideSheetFragment_MembersInjector;
import com.galvelix.deichmannapp.information.presentation.InformationFragment;
import com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCFragment;
import com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCFragment_MembersInjector;
import com.galvelix.deichmannapp.loyaltycard.LoyaltyCardBottomSheetFragment;
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountFragment;
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountFragment_MembersInjector;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterFragment;
import com.galvelix.deichmannapp.myaccount.presentation.license.LicenseFragment;
import com.galvelix.deichmannapp.myaccount.presentation.notifications.NotificationsFragment;
import com.galvelix.deichmannapp.myaccount.presentation.notifications.NotificationsFragment_MembersInjector;
import com.galvelix.deichmannapp.myaccount.presentation.selection.TransitionSplashFragment;
import com.galvelix.deichmannapp.myaccount.presentation.selection.TransitionSplashFragment_MembersInjector;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingAuthenticationFragment;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingAuthenticationFragment_MembersInjector;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingNotificationPermissionFragment;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingNotificationPermissionFragment_MembersInjector;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingRegistrationFragment;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingRegistrationFragment_MembersInjector;
import com.galvelix.deichmannapp.product.detail.presentation.AddToCartSuccessFragment;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailFragment;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailFragment_MembersInjector;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ProductInfoAvailabilityFragment;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ProductInfoAvailabilityFragment_MembersInjector;
import com.galvelix.deichmannapp.scanner.domain.BarcodeAnalyzer;
import com.galvelix.deichmannapp.scanner.presentation.BarcodeInputFragment;
import com.galvelix.deichmannapp.scanner.presentation.BarcodeReaderFragment;
import com.galvelix.deichmannapp.scanner.presentation.BarcodeReaderFragment_MembersInjector;
import com.galvelix.deichmannapp.store.domain.UpdateStoreData;
import com.galvelix.deichmannapp.store.presentation.StoreSearchFragment;
import com.galvelix.deichmannapp.store.presentation.StoreSearchFragment_MembersInjector;
import com.galvelix.deichmannapp.store.presentation.StoreSearchResultsFragment;
import com.galvelix.deichmannapp.store.presentation.StoreSearchResultsFragment_MembersInjector;
import com.galvelix.deichmannapp.store.presentation.UpdateStoresLauncherDelegate;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.tracking.TrackingContextProvider;
import com.galvelix.deichmannapp.user.presentation.GuestCheckoutFragment;
import com.galvelix.deichmannapp.user.presentation.GuestCheckoutFragment_MembersInjector;
import com.galvelix.deichmannapp.user.presentation.LoginFragment;
import com.galvelix.deichmannapp.user.presentation.LoginFragment_MembersInjector;
import com.galvelix.deichmannapp.user.presentation.RegistrationCountryInfoFragment;
import com.galvelix.deichmannapp.user.presentation.RegistrationCountryInfoFragment_MembersInjector;
import com.galvelix.deichmannapp.user.presentation.RegistrationEmailInfoFragment;
import com.galvelix.deichmannapp.user.presentation.RegistrationEmailInfoFragment_MembersInjector;
import com.galvelix.deichmannapp.user.presentation.RegistrationFragment;
import com.galvelix.deichmannapp.user.presentation.RegistrationFragment_MembersInjector;
import com.galvelix.deichmannapp.user.presentation.RegistrationPhoneInfoFragment;
import com.galvelix.deichmannapp.user.presentation.RegistrationPhoneInfoFragment_MembersInjector;
import com.galvelix.sdk.GalvelixSDK;

import dagger.internal.Preconditions;

public final class DaggerGalvelixApplication_HiltComponents_SingletonC {
  /**
   * The view-level component keeps references to its parent singleton, retained and activity
   * components. It adds no bindings of its own.
   */
  public static final class ViewCImpl extends GalvelixApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference kept so that code written against the component field can refer to this
     * instance.
     */
    private final ViewCImpl viewCImpl = this;

    // Accessible entry point; the trailing int is ignored.
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * The fragment-level component resolves every member from the singleton component or forwards to
   * the activity component. It holds no state of its own.
   */
  public static final class FragmentCImpl extends GalvelixApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    // Accessible entry point; the trailing int is ignored.
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
    }

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the activity's factory source, so fragment and activity view models resolve
     * through the same activity component.
     */
    @Override
    public Rb.c_2 getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Hilt injection for fragments that declare no injected members. The body stays empty and the
     * call is a no-op.
     */
    @Override
    public void injectAllTilesFragment(AllTilesFragment allTilesFragment) {
    }

    @Override
    public void injectLicenseFragment(LicenseFragment licenseFragment) {
    }

    @Override
    public void injectBarcodeInputFragment(BarcodeInputFragment barcodeInputFragment) {
    }

    /**
     * Fragments with injected members delegate to a private helper that sets each member and
     * returns the same instance.
     */
    @Override
    public void injectBarcodeReaderFragment(BarcodeReaderFragment barcodeReaderFragment) {
      injectBarcodeReaderFragment2(barcodeReaderFragment);
    }

    @Override
    public void injectInformationFragment(InformationFragment informationFragment) {
    }

    @Override
    public void injectCartEntryEditFragment(CartEntryEditFragment cartEntryEditFragment) {
    }

    @Override
    public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {
      injectCheckoutFragment2(checkoutFragment);
    }

    @Override
    public void injectCartFragment(CartFragment cartFragment) {
    }

    @Override
    public void injectInformationDialogFragment(
        InformationDialogFragment informationDialogFragment) {
    }

    @Override
    public void injectCartRedeemCouponFragment(CartRedeemCouponFragment cartRedeemCouponFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectGuestCheckoutFragment(GuestCheckoutFragment guestCheckoutFragment) {
      injectGuestCheckoutFragment2(guestCheckoutFragment);
    }

    @Override
    public void injectDiscountCenterFragment(DiscountCenterFragment discountCenterFragment) {
    }

    @Override
    public void injectCategoryListFragment(CategoryListFragment categoryListFragment) {
    }

    @Override
    public void injectAddToCartSuccessFragment(AddToCartSuccessFragment addToCartSuccessFragment) {
    }

    @Override
    public void injectContentfulFragment(ContentfulFragment contentfulFragment) {
    }

    @Override
    public void injectContentPageFragment(ContentPageFragment contentPageFragment) {
      injectContentPageFragment2(contentPageFragment);
    }

    @Override
    public void injectInfoTextFragment(InfoTextFragment infoTextFragment) {
    }

    @Override
    public void injectBrandFilterSideSheetFragment(
        BrandFilterSideSheetFragment brandFilterSideSheetFragment) {
    }

    @Override
    public void injectFilterOverviewFragment(FilterOverviewFragment filterOverviewFragment) {
      injectFilterOverviewFragment2(filterOverviewFragment);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @Override
    public void injectDiscoverFragment(DiscoverFragment discoverFragment) {
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {
    }

    @Override
    public void injectLoyaltyCardBottomSheetFragment(
        LoyaltyCardBottomSheetFragment loyaltyCardBottomSheetFragment) {
    }

    private BarcodeReaderFragment injectBarcodeReaderFragment2(
        BarcodeReaderFragment instance) {
      // Both members are set before the fragment is returned. The analyzer is fresh per fragment,
      // while crash tracking comes from the shared provider.
      BarcodeReaderFragment_MembersInjector.injectBarcodeAnalyzer(instance, barcodeAnalyzer());
      // Provider results are cast to the field type, so a provider bound to the wrong type fails
      // here with a ClassCastException.
      BarcodeReaderFragment_MembersInjector.injectCrashTracking(instance, (CrashTracking) SingletonCImpl.getCrashTrackingProvider(singletonCImpl).get());
      return instance;
    }

    private ProductInfoAvailabilityFragment injectProductInfoAvailabilityFragment2(
        ProductInfoAvailabilityFragment instance) {
      ProductInfoAvailabilityFragment_MembersInjector.injectAndroidSystemInfo(instance,
          (AndroidSystemInfo) SingletonCImpl.getAndroidSystemInfoProvider(singletonCImpl).get());
      return instance;
    }

    private StoreSearchFragment injectStoreSearchFragment2(StoreSearchFragment instance) {
      StoreSearchFragment_MembersInjector.injectAndroidSystemInfo(instance, (AndroidSystemInfo) SingletonCImpl.getAndroidSystemInfoProvider(singletonCImpl).get());
      return instance;
    }

    private ProductDetailFragment injectProductDetailFragment2(ProductDetailFragment instance) {
      ProductDetailFragment_MembersInjector.injectAndroidSystemInfo(instance, (AndroidSystemInfo) SingletonCImpl.getAndroidSystemInfoProvider(singletonCImpl).get());
      ProductDetailFragment_MembersInjector.injectLocaleProvider(instance, (LocaleProvider) SingletonCImpl.getLocaleProviderProvider(singletonCImpl).get());
      ProductDetailFragment_MembersInjector.injectAppConfiguration(instance, (AppConfiguration) SingletonCImpl.getAppConfigurationProvider(singletonCImpl).get());
      return instance;
    }

    private TandCFragment injectTandCFragment2(TandCFragment instance) {
      TandCFragment_MembersInjector.injectLocaleProvider(instance, (LocaleProvider) SingletonCImpl.getLocaleProviderProvider(singletonCImpl).get());
      return instance;
    }

    private CheckoutFragment injectCheckoutFragment2(CheckoutFragment instance) {
      // The web view client factory is built fresh for each injection; see
      // checkoutWebViewClientFactory.
      CheckoutFragment_MembersInjector.injectWebViewClientFactory(instance, checkoutWebViewClientFactory());
      // The context is read from the singleton's context module and passed through u0_2.b before
      // it is injected. That keeps it in the same form that checkoutWebViewClientFactory passes to
      // the client factory.
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
      Preconditions.b(context);
      CheckoutFragment_MembersInjector.injectApplicationContext(instance, context);
      return instance;
    }

    private RegistrationPhoneInfoFragment injectRegistrationPhoneInfoFragment2(
        RegistrationPhoneInfoFragment instance) {
      RegistrationPhoneInfoFragment_MembersInjector.injectLocaleProvider(instance, (LocaleProvider) SingletonCImpl.getLocaleProviderProvider(singletonCImpl).get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectLocaleProvider(instance, (LocaleProvider) SingletonCImpl.getLocaleProviderProvider(singletonCImpl).get());
      return instance;
    }

    private GuestCheckoutFragment injectGuestCheckoutFragment2(GuestCheckoutFragment instance) {
      GuestCheckoutFragment_MembersInjector.injectLocaleProvider(instance, (LocaleProvider) SingletonCImpl.getLocaleProviderProvider(singletonCImpl).get());
      return instance;
    }

    private MyAccountFragment injectMyAccountFragment2(MyAccountFragment instance) {
      MyAccountFragment_MembersInjector.injectAndroidSystemInfo(instance, (AndroidSystemInfo) SingletonCImpl.getAndroidSystemInfoProvider(singletonCImpl).get());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectAndroidSystemInfo(instance, (AndroidSystemInfo) SingletonCImpl.getAndroidSystemInfoProvider(singletonCImpl).get());
      return instance;
    }

    private TransitionSplashFragment injectTransitionSplashFragment2(
        TransitionSplashFragment instance) {
      TransitionSplashFragment_MembersInjector.injectTracking(instance, (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get());
      return instance;
    }

    private OnboardingAuthenticationFragment injectOnboardingAuthenticationFragment2(
        OnboardingAuthenticationFragment instance) {
      OnboardingAuthenticationFragment_MembersInjector.injectLocaleProvider(instance, (LocaleProvider) SingletonCImpl.getLocaleProviderProvider(singletonCImpl).get());
      return instance;
    }

    private OnboardingNotificationPermissionFragment injectOnboardingNotificationPermissionFragment2(
        OnboardingNotificationPermissionFragment instance) {
      OnboardingNotificationPermissionFragment_MembersInjector.injectAndroidSystemInfo(instance, (AndroidSystemInfo) SingletonCImpl.getAndroidSystemInfoProvider(singletonCImpl).get());
      return instance;
    }

    private OnboardingRegistrationFragment injectOnboardingRegistrationFragment2(
        OnboardingRegistrationFragment instance) {
      OnboardingRegistrationFragment_MembersInjector.injectLocaleProvider(instance, (LocaleProvider) SingletonCImpl.getLocaleProviderProvider(singletonCImpl).get());
      return instance;
    }

    private RegistrationFragment injectRegistrationFragment2(RegistrationFragment instance) {
      RegistrationFragment_MembersInjector.injectLocaleProvider(instance, (LocaleProvider) SingletonCImpl.getLocaleProviderProvider(singletonCImpl).get());
      return instance;
    }

    private RegistrationEmailInfoFragment injectRegistrationEmailInfoFragment2(
        RegistrationEmailInfoFragment instance) {
      RegistrationEmailInfoFragment_MembersInjector.injectLocaleProvider(instance, (LocaleProvider) SingletonCImpl.getLocaleProviderProvider(singletonCImpl).get());
      return instance;
    }

    private RegistrationCountryInfoFragment injectRegistrationCountryInfoFragment2(
        RegistrationCountryInfoFragment instance) {
      RegistrationCountryInfoFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      return instance;
    }

    private StoreSearchResultsFragment injectStoreSearchResultsFragment2(
        StoreSearchResultsFragment instance) {
      StoreSearchResultsFragment_MembersInjector.injectAndroidSystemInfo(instance, (AndroidSystemInfo) SingletonCImpl.getAndroidSystemInfoProvider(singletonCImpl).get());
      return instance;
    }

    private SliderFilterSideSheetFragment injectSliderFilterSideSheetFragment2(
        SliderFilterSideSheetFragment instance) {
      SliderFilterSideSheetFragment_MembersInjector.injectLocaleProvider(instance, (LocaleProvider) SingletonCImpl.getLocaleProviderProvider(singletonCImpl).get());
      return instance;
    }

    private FilterOverviewFragment injectFilterOverviewFragment2(FilterOverviewFragment instance) {
      FilterOverviewFragment_MembersInjector.injectGalvelixNumberFormatter(instance, (GalvelixNumberFormatter) SingletonCImpl.getGalvelixNumberFormatterProvider(singletonCImpl).get());
      return instance;
    }

    private ContentPageFragment injectContentPageFragment2(ContentPageFragment instance) {
      ContentPageFragment_MembersInjector.injectTracking(instance, (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get());
      return instance;
    }

    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      // Three members are injected in a fixed order. They are independent, so the order carries no
      // meaning beyond keeping each one set before the fragment is returned.
      DashboardFragment_MembersInjector.injectTracking(instance, (Tracking) SingletonCImpl.getTrackingProvider(singletonCImpl).get());
      DashboardFragment_MembersInjector.injectCrashTracking(instance, (CrashTracking) SingletonCImpl.getCrashTrackingProvider(singletonCImpl).get());
      DashboardFragment_MembersInjector.injectTrackingContextProvider(instance, (TrackingContextProvider) SingletonCImpl.getTrackingContextProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * A new analyzer is made on every call, but the barcode scanner it wraps comes from the
     * singleton component.
     */
    private BarcodeAnalyzer barcodeAnalyzer() {
      return new BarcodeAnalyzer(SingletonCImpl.getBarcodeScanner(singletonCImpl));
    }

    /**
     * Each call creates a new factory. Its context, SDK, crash tracking and preferences come from
     * the singleton component, so the factory outlives no scope shorter than the application.
     */
    private CheckoutWebViewClient.Factory checkoutWebViewClientFactory() {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
      Preconditions.b(context);
      return new CheckoutWebViewClient.Factory(context, (GalvelixSDK) SingletonCImpl.getGalvelixSdkProvider(singletonCImpl).get(), (CrashTracking) SingletonCImpl.getCrashTrackingProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
    }
  }

  /**
   * The activity-level component. MainActivity injection and the view builder both pass down the
   * same singleton and retained components.
   */
  public static final class ActivityCImpl extends GalvelixApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public Qb.e_2 viewComponentBuilder() {
      // The 0 fills the builder's trailing int parameter.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    // Builds the activity-scoped bindings selected by id.
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      public T get() {
          // The id is fixed when the provider is built and picks which binding get() constructs.
          // Each call to get() builds a new object, so any reuse has to come from whoever holds
          // the provider.
          switch (id) {
            case 0: {// com.galvelix.deichmannapp.store.presentation.UpdateStoresLauncherDelegate
            Activity activity = ActivityCImpl.getActivity(activityCImpl);
            UpdateStoreData updateStoreData = ActivityCImpl.getUpdateStoreData(activityCImpl);
            // The delegate gets the activity that owns this component, so it must not be kept
            // beyond that activity's life.
            return (T) new UpdateStoresLauncherDelegate(activity, updateStoreData);
            }
            case 1: {// com.galvelix.deichmannapp.core.presentation.forceupdate.InAppUpdateObserver
            // The observer takes the application context, not the activity, while the update
            // manager and handler come from the activity component.
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            // u0_2.b is applied to the context before it is handed on. The same step appears
            // wherever this module's context is read in this file.
            Preconditions.b(context);
            v9.b_2 appUpdateManager = ActivityCImpl.getAppUpdateManager(activityCImpl);
            InAppUpdateHandler inAppUpdateHandler = ActivityCImpl.getInAppUpdateHandler(activityCImpl);
            // Crash tracking is fetched from the singleton provider, so every observer shares
            // whatever that provider returns.
            CrashTracking crashTracking = (CrashTracking) SingletonCImpl.getCrashTrackingProvider(singletonCImpl).get();
            return (T) new InAppUpdateObserver(context, appUpdateManager, inAppUpdateHandler, crashTracking);
            }
            // Only ids 0 and 1 are handled here. Any other id fails at once with the id in the
            // message, rather than returning null to the caller.
            default: throw new AssertionError(id);
          }
      }
    }
  }
}
