/*
 * Declares the dependency-injection component hierarchy as abstract classes, along with small
 * binding interfaces that tie each component's Builder to the Hilt builder type its parent hands
 * out. Control flows downward: SingletonC yields builders for ActivityRetainedC and ServiceC,
 * ActivityRetainedC yields ActivityC, ActivityC yields FragmentC, ViewC and ViewModelC builders,
 * and FragmentC yields ViewWithFragmentC. A child is created by passing its Builder the Android
 * object it serves and then calling build(), so a component can exist only after its parent does.
 * Android classes reach their injectors by casting a component to the injector or entry-point
 * interfaces it implements, so the implements clauses carry most of the meaning here.
 */
package com.galvelix.deichmannapp;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.galvelix.deichmannapp.cart.presentation.CartFragment_GeneratedInjector;
import com.galvelix.deichmannapp.cart.presentation.CartRedeemCouponFragment_GeneratedInjector;
import com.galvelix.deichmannapp.cart.presentation.VendorInformationFragment_GeneratedInjector;
import com.galvelix.deichmannapp.cart.presentation.checkout.CheckoutFragment_GeneratedInjector;
import com.galvelix.deichmannapp.cart.presentation.checkout.InformationDialogFragment_GeneratedInjector;
import com.galvelix.deichmannapp.cart.presentation.edit.CartEntryEditFragment_GeneratedInjector;
import com.galvelix.deichmannapp.categories.presentation.CategoriesFragment_GeneratedInjector;
import com.galvelix.deichmannapp.categories.presentation.CategoryListFragment_GeneratedInjector;
import com.galvelix.deichmannapp.contentful.presentation.ContentfulFragment_GeneratedInjector;
import com.galvelix.deichmannapp.core.presentation.webview.WebViewFragment_GeneratedInjector;
import com.galvelix.deichmannapp.core.push.GalvelixPushServiceEntryPoint;
import com.galvelix.deichmannapp.dashboard.presentation.DashboardFragment_GeneratedInjector;
import com.galvelix.deichmannapp.discover.presentation.DiscoverFragment_GeneratedInjector;
import com.galvelix.deichmannapp.dynamicelements.presentation.InfoTextFragment_GeneratedInjector;
import com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageFragment_GeneratedInjector;
import com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist.SimpleProductListFragment_GeneratedInjector;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.AllTilesFragment_GeneratedInjector;
import com.galvelix.deichmannapp.filter.presentation.BrandFilterSideSheetFragment_GeneratedInjector;
import com.galvelix.deichmannapp.filter.presentation.FilterOverviewFragment_GeneratedInjector;
import com.galvelix.deichmannapp.filter.presentation.MultiselectFilterSideSheetFragment_GeneratedInjector;
import com.galvelix.deichmannapp.filter.presentation.SingleSelectFilterSideSheetFragment_GeneratedInjector;
import com.galvelix.deichmannapp.filter.presentation.SizeFilterSideSheetFragment_GeneratedInjector;
import com.galvelix.deichmannapp.filter.presentation.SizeSystemFragment_GeneratedInjector;
import com.galvelix.deichmannapp.filter.presentation.SliderFilterSideSheetFragment_GeneratedInjector;
import com.galvelix.deichmannapp.information.presentation.InformationFragment_GeneratedInjector;
import com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCFragment_GeneratedInjector;
import com.galvelix.deichmannapp.loyaltycard.LoyaltyCardBottomSheetFragment_GeneratedInjector;
import com.galvelix.deichmannapp.maintenance.MaintenanceFragment_GeneratedInjector;
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountFragment_GeneratedInjector;
import com.galvelix.deichmannapp.myaccount.presentation.deletion.MyAccountDeletionFragment_GeneratedInjector;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterFragment_GeneratedInjector;
import com.galvelix.deichmannapp.myaccount.presentation.license.LicenseFragment_GeneratedInjector;
import com.galvelix.deichmannapp.myaccount.presentation.notifications.NotificationsFragment_GeneratedInjector;
import com.galvelix.deichmannapp.myaccount.presentation.orders.MyOrdersFragment_GeneratedInjector;
import com.galvelix.deichmannapp.myaccount.presentation.orders.OrderDetailsFragment_GeneratedInjector;
import com.galvelix.deichmannapp.myaccount.presentation.selection.TransitionSplashFragment_GeneratedInjector;
import com.galvelix.deichmannapp.myaccount.presentation.tracking.TrackingAndPersonalizationFragment_GeneratedInjector;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserDataFragment_GeneratedInjector;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserEmailAddressFragment_GeneratedInjector;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPasswordFragment_GeneratedInjector;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPersonalDataFragment_GeneratedInjector;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingAuthenticationFragment_GeneratedInjector;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingFinishedFragment_GeneratedInjector;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingNotificationPermissionFragment_GeneratedInjector;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingRegistrationFragment_GeneratedInjector;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingTrackingPermissionsFragment_GeneratedInjector;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingWelcomeFragment_GeneratedInjector;
import com.galvelix.deichmannapp.onboarding.presentation.selection.OnboardingClientSelectionFragment_GeneratedInjector;
import com.galvelix.deichmannapp.onboarding.presentation.selection.OnboardingLanguageSelectionFragment_GeneratedInjector;
import com.galvelix.deichmannapp.onboarding.presentation.selection.SelectionMainFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.detail.presentation.AddToCartSuccessFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.detail.presentation.ProductGalleryFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.detail.presentation.ProductInfoFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoDeliveryFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoMaterialInfoFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoRatingsFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ProductInfoAvailabilityFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ScanProductDetailFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.ProductSizeTableFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.SizeSelectionFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.SizeSelectionPageFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme.NotifyMeDialogFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.list.presentation.ProductListFragment_GeneratedInjector;
import com.galvelix.deichmannapp.product.list.presentation.productrankinginfo.ProductRankingInfoTextFragment_GeneratedInjector;
import com.galvelix.deichmannapp.scanner.presentation.BarcodeInputFragment_GeneratedInjector;
import com.galvelix.deichmannapp.scanner.presentation.BarcodeReaderFragment_GeneratedInjector;
import com.galvelix.deichmannapp.scanner.presentation.ScannerFragment_GeneratedInjector;
import com.galvelix.deichmannapp.scanner.presentation.ScannerInfoFragment_GeneratedInjector;
import com.galvelix.deichmannapp.scanner.presentation.ScannerOnboardingFragment_GeneratedInjector;
import com.galvelix.deichmannapp.search.presentation.SearchFragment_GeneratedInjector;
import com.galvelix.deichmannapp.startup.presentation.SplashScreenFragment_GeneratedInjector;
import com.galvelix.deichmannapp.store.presentation.StoreSearchFragment_GeneratedInjector;
import com.galvelix.deichmannapp.store.presentation.StoreSearchResultsFragment_GeneratedInjector;
import com.galvelix.deichmannapp.user.presentation.GuestCheckoutFragment_GeneratedInjector;
import com.galvelix.deichmannapp.user.presentation.LoginFragment_GeneratedInjector;
import com.galvelix.deichmannapp.user.presentation.RegistrationCountryInfoFragment_GeneratedInjector;
import com.galvelix.deichmannapp.user.presentation.RegistrationEmailInfoFragment_GeneratedInjector;
import com.galvelix.deichmannapp.user.presentation.RegistrationFragment_GeneratedInjector;
import com.galvelix.deichmannapp.user.presentation.RegistrationLegalConsentInfoFragment_GeneratedInjector;
import com.galvelix.deichmannapp.user.presentation.RegistrationPhoneInfoFragment_GeneratedInjector;
import com.galvelix.deichmannapp.user.presentation.ResetPasswordFragment_GeneratedInjector;
import com.galvelix.deichmannapp.wishlist.presentation.WishlistFragment_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

/**
 * Holds no state of its own. Its nested abstract classes are the components, and a concrete
 * subclass must supply every abstract method declared below before any component can be
 * instantiated.
 */
public final class GalvelixApplication_HiltComponents {
  /**
   * Private, so the outer class can never be instantiated; it serves only as a namespace for the
   * nested component and binding types.
   */
  private GalvelixApplication_HiltComponents() {
  }

  /**
   * Lets a caller ask for the Hilt-level ServiceComponentBuilder and receive ServiceC.Builder, so
   * the caller depends on the Hilt interface rather than on ServiceC.
   */
  public interface ServiceCBuilderModule {
    /**
     * The parameter is the concrete builder and the return type is its Hilt supertype. Because
     * ServiceC.Builder extends ServiceComponentBuilder, the mapping needs no conversion, only a
     * declaration.
     */
    ServiceComponentBuilder bind(
        ServiceC.Builder builder);
  }

  /**
   * Supplies the builder type behind ActivityC.fragmentComponentBuilder(), which is used when a
   * fragment needs its own component.
   */
  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(
        FragmentC.Builder builder);
  }

  /**
   * Supplies the builder type behind ActivityC.viewComponentBuilder(), which serves views whose
   * component hangs directly off an activity rather than off a fragment.
   */
  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(
        ViewC.Builder builder);
  }

  /**
   * Supplies the builder type behind ActivityC.getViewModelComponentBuilder(). That builder is
   * used once per ViewModel the Hilt factory creates.
   */
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(
        ViewModelC.Builder builder);
  }

  /**
   * Supplies the builder type behind ActivityRetainedC.activityComponentBuilder(). An activity
   * component can therefore only be built after the retained component exists.
   */
  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(
        ActivityC.Builder builder);
  }

  /**
   * Supplies the builder type behind SingletonC.retainedComponentBuilder(), which is the first
   * step below the application root for any activity.
   */
  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Supplies the builder type behind FragmentC.viewWithFragmentComponentBuilder(), so views inside
   * a fragment get a component whose parent is that fragment's component.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Application-wide root of the component tree. The application injects itself through
   * GalvelixApplication_GeneratedInjector, and the push service reaches its dependencies through
   * GalvelixPushServiceEntryPoint, so both rely on this class implementing them. Objects held
   * here live as long as the process.
   */
  public static abstract class SingletonC implements GalvelixApplication_GeneratedInjector,
      GalvelixPushServiceEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {

    /**
     * Returns the set of flag values that FragmentGetContextFix consults to decide how a
     * fragment's context behaves after the fragment is removed. The set is raw-typed here, so
     * callers cast its elements.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Called through the retained-component entry point to start an ActivityRetainedC. The
     * returned builder takes a SavedStateHandleHolder before build().
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Component for an Android Service. Its only input from the Builder is the Service, so its
   * bindings can use that instance plus whatever its parent provides.
   */
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

    /**
     * Narrows the generic ServiceComponentBuilder. The setter is declared to return the Hilt
     * supertype, so chained calls continue on the interface rather than on ServiceC.Builder.
     */
    public interface Builder extends ServiceComponentBuilder {
      /**
       * Returns ServiceComponent rather than ServiceC. Code that needs the entry points ServiceC
       * implements must cast the result.
       */
      ServiceComponent build();

      /**
       * Binds the Service instance into the component being built. Call it before build() so that
       * bindings that take the Service can be satisfied.
       */
      ServiceComponentBuilder service(Service arg0);
    }
  }

  /**
   * Outlives configuration changes, so one instance serves successive Activity objects of the same
   * screen. An Activity reference held in something scoped here would outlive that Activity.
   */
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {

    /**
     * Exposed through ActivityComponentManager's entry point. Each Activity instance gets its own
     * ActivityC built from here, under the shared retained parent.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Gives access to the retained lifecycle, whose cleared callbacks run when this component's
     * scope ends rather than on each configuration change.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * The only input is a SavedStateHandleHolder. Everything else comes from SingletonC.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * Returns the Hilt ActivityRetainedComponent type. The entry-point methods above are reached
       * by casting the result to ActivityRetainedC or to the entry-point interface.
       */
      @Override
      ActivityRetainedComponent build();

      /**
       * Supplies the holder from which the activity's SavedStateHandle is obtained, so this call
       * has to precede build().
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder arg0);
    }
  }

  /**
   * One per Activity instance. It implements MainActivity_GeneratedInjector so that MainActivity
   * can cast its component and inject its own fields, and it implements the ViewModel-factory
   * entry points that Hilt activities use to create their default factory.
   */
  public static abstract class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, MainActivity_GeneratedInjector,
      GeneratedComponent {

    /**
     * The fragment manager entry point uses this builder to create a FragmentC whose parent is
     * this activity's component.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Builds the activity's default ViewModelProvider.Factory wrapper, so ViewModels requested
     * from this activity can go through Hilt.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Exposed through the HiltViewModelFactory creator entry point, so the factory can build a
     * fresh ViewModelC for each ViewModel it constructs.
     */
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * The factory checks a requested ViewModel class against these keys. A ViewModel that is
     * missing from them is left to the delegate factory instead of being built through ViewModelC.
     */
    @Override
    public abstract Map getViewModelKeys();

    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * The activity is the only input. Fragment, view and ViewModel components all descend from the
     * result.
     */
    public interface Builder extends ActivityComponentBuilder {
      /**
       * Returns ActivityComponent. Callers cast it to ActivityC or to one of its entry-point
       * interfaces to inject or to reach the builders above.
       */
      @Override
      ActivityComponent build();

      /**
       * Binds the Activity instance for this component, so it must be set before build().
       */
      @Override
      ActivityComponentBuilder activity(Activity arg0);
    }
  }

  /**
   * One per ViewModel instance. HiltViewModelFactory reads its two maps to find how to construct
   * the requested class.
   */
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {

    /**
     * Holds the ViewModels that need runtime arguments through assisted injection. The factory
     * consults it separately from the plain map, because those entries need extra input at
     * creation time.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * Maps each injectable ViewModel to the means of creating it. It is raw-typed here, so the
     * factory casts when it looks an entry up.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Takes two inputs. A ViewModel created through this builder can then receive both its
     * SavedStateHandle and its lifecycle as dependencies.
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * Binds the SavedStateHandle belonging to the ViewModel being created, so that state
       * survives process recreation through that handle.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle arg0);

      /**
       * Binds the ViewModelLifecycle, which lets dependencies register work to run when the
       * ViewModel is cleared.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle arg0);
    }
  }

  /**
   * Component for a View attached directly to an activity, with the View as its only input.
   */
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {

    /**
     * Its setter is declared to return the Hilt supertype, so builder chains stay on the interface
     * type.
     */
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      /**
       * Binds the View instance and precedes build().
       */
      ViewComponentBuilder view(View arg0);
    }
  }

  /**
   * One FragmentC is built per fragment. Each fragment casts it to its own injector interface to
   * inject its fields, so a fragment whose injector is missing from this list would fail that
   * cast.
   */
  public static abstract class FragmentC implements FragmentComponent,
      GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, CartFragment_GeneratedInjector,
      CartRedeemCouponFragment_GeneratedInjector, VendorInformationFragment_GeneratedInjector,
      CheckoutFragment_GeneratedInjector, InformationDialogFragment_GeneratedInjector,
      CartEntryEditFragment_GeneratedInjector, CategoriesFragment_GeneratedInjector,
      CategoryListFragment_GeneratedInjector, ContentfulFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector, DashboardFragment_GeneratedInjector,
      DiscoverFragment_GeneratedInjector, InfoTextFragment_GeneratedInjector,
      ContentPageFragment_GeneratedInjector, SimpleProductListFragment_GeneratedInjector,
      AllTilesFragment_GeneratedInjector, BrandFilterSideSheetFragment_GeneratedInjector,
      FilterOverviewFragment_GeneratedInjector, MultiselectFilterSideSheetFragment_GeneratedInjector,
      SingleSelectFilterSideSheetFragment_GeneratedInjector,
      SizeFilterSideSheetFragment_GeneratedInjector, SizeSystemFragment_GeneratedInjector,
      SliderFilterSideSheetFragment_GeneratedInjector, InformationFragment_GeneratedInjector,
      TandCFragment_GeneratedInjector, LoyaltyCardBottomSheetFragment_GeneratedInjector,
      MaintenanceFragment_GeneratedInjector, MyAccountFragment_GeneratedInjector,
      MyAccountDeletionFragment_GeneratedInjector, DiscountCenterFragment_GeneratedInjector,
      LicenseFragment_GeneratedInjector, NotificationsFragment_GeneratedInjector,
      MyOrdersFragment_GeneratedInjector, OrderDetailsFragment_GeneratedInjector,
      TransitionSplashFragment_GeneratedInjector,
      TrackingAndPersonalizationFragment_GeneratedInjector, UserDataFragment_GeneratedInjector,
      UserEmailAddressFragment_GeneratedInjector, UserPasswordFragment_GeneratedInjector,
      UserPersonalDataFragment_GeneratedInjector,
      OnboardingAuthenticationFragment_GeneratedInjector,
      OnboardingFinishedFragment_GeneratedInjector,
      OnboardingNotificationPermissionFragment_GeneratedInjector,
      OnboardingRegistrationFragment_GeneratedInjector,
      OnboardingTrackingPermissionsFragment_GeneratedInjector,
      OnboardingWelcomeFragment_GeneratedInjector,
      OnboardingClientSelectionFragment_GeneratedInjector,
      OnboardingLanguageSelectionFragment_GeneratedInjector,
      SelectionMainFragment_GeneratedInjector, AddToCartSuccessFragment_GeneratedInjector,
      ProductDetailFragment_GeneratedInjector, ProductGalleryFragment_GeneratedInjector,
      ProductInfoFragment_GeneratedInjector, ProductInfoDeliveryFragment_GeneratedInjector,
      ProductInfoMaterialInfoFragment_GeneratedInjector,
      ProductInfoRatingsFragment_GeneratedInjector,
      ProductInfoAvailabilityFragment_GeneratedInjector,
      ScanProductDetailFragment_GeneratedInjector, ProductSizeTableFragment_GeneratedInjector,
      SizeSelectionFragment_GeneratedInjector, SizeSelectionPageFragment_GeneratedInjector,
      NotifyMeDialogFragment_GeneratedInjector, ProductListFragment_GeneratedInjector,
      ProductRankingInfoTextFragment_GeneratedInjector, BarcodeInputFragment_GeneratedInjector,
      BarcodeReaderFragment_GeneratedInjector, ScannerFragment_GeneratedInjector,
      ScannerInfoFragment_GeneratedInjector, ScannerOnboardingFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector, SplashScreenFragment_GeneratedInjector,
      StoreSearchFragment_GeneratedInjector, StoreSearchResultsFragment_GeneratedInjector,
      GuestCheckoutFragment_GeneratedInjector, LoginFragment_GeneratedInjector,
      RegistrationCountryInfoFragment_GeneratedInjector,
      RegistrationEmailInfoFragment_GeneratedInjector, RegistrationFragment_GeneratedInjector,
      RegistrationLegalConsentInfoFragment_GeneratedInjector,
      RegistrationPhoneInfoFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector,
      WishlistFragment_GeneratedInjector {

    // Redeclared here so a fragment's default ViewModel factory is built from the fragment rather
    // than from the hosting activity.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Declared only on FragmentC, so views inside a fragment get a ViewWithFragmentC whose parent
    // is this fragment's component rather than the activity's.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Takes the Fragment as its single input. The activity-level bindings come from the parent
    // ActivityC.
    public interface Builder extends FragmentComponentBuilder {
      /**
       * Returns FragmentComponent, which the fragment then casts to its injector interface.
       */
      @Override
      FragmentComponent build();

      /**
       * Binds the Fragment instance and must come before build().
       */
      @Override
      FragmentComponentBuilder fragment(Fragment arg0);
    }
  }

  /**
   * Component for a View hosted inside a fragment, so its bindings can see both fragment-level and
   * activity-level objects.
   */
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {

    /**
     * Distinct from ViewC.Builder although both take a View, because the resulting component has
     * FragmentC rather than ActivityC as its parent.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Returns the Hilt interface type, so injection code casts the result to reach
       * component-specific members.
       */
      ViewWithFragmentComponent build();

      /**
       * Binds the View instance being injected, and this must happen before build().
       */
      ViewWithFragmentComponentBuilder view(View arg0);
    }
  }
}
