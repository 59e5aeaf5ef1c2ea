package com.galvelix.deichmannapp;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.galvelix.deichmannapp.cart.presentation.VendorInformationFragment;
import com.galvelix.deichmannapp.core.presentation.webview.WebViewFragment;
import com.galvelix.deichmannapp.di.InAppUpdateModule;
import com.galvelix.deichmannapp.di.LauncherDelegatesModule;
import com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist.SimpleProductListFragment;
import com.galvelix.deichmannapp.filter.presentation.MultiselectFilterSideSheetFragment;
import com.galvelix.deichmannapp.filter.presentation.SingleSelectFilterSideSheetFragment;
import com.galvelix.deichmannapp.filter.presentation.SizeFilterSideSheetFragment;
import com.galvelix.deichmannapp.filter.presentation.SizeSystemFragment;
import com.galvelix.deichmannapp.filter.presentation.SliderFilterSideSheetFragment;
import com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCFragment;
import com.galvelix.deichmannapp.maintenance.MaintenanceFragment;
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountFragment;
import com.galvelix.deichmannapp.myaccount.presentation.deletion.MyAccountDeletionFragment;
import com.galvelix.deichmannapp.myaccount.presentation.notifications.NotificationsFragment;
import com.galvelix.deichmannapp.myaccount.presentation.orders.MyOrdersFragment;
import com.galvelix.deichmannapp.myaccount.presentation.orders.OrderDetailsFragment;
import com.galvelix.deichmannapp.myaccount.presentation.selection.TransitionSplashFragment;
import com.galvelix.deichmannapp.myaccount.presentation.tracking.TrackingAndPersonalizationFragment;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserDataFragment;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserEmailAddressFragment;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPasswordFragment;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPersonalDataFragment;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingAuthenticationFragment;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingFinishedFragment;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingNotificationPermissionFragment;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingRegistrationFragment;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingTrackingPermissionsFragment;
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingWelcomeFragment;
import com.galvelix.deichmannapp.onboarding.presentation.selection.OnboardingClientSelectionFragment;
import com.galvelix.deichmannapp.onboarding.presentation.selection.OnboardingLanguageSelectionFragment;
import com.galvelix.deichmannapp.onboarding.presentation.selection.SelectionMainFragment;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailFragment;
import com.galvelix.deichmannapp.product.detail.presentation.ProductGalleryFragment;
import com.galvelix.deichmannapp.product.detail.presentation.ProductInfoFragment;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoDeliveryFragment;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoMaterialInfoFragment;
import com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoRatingsFragment;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ProductInfoAvailabilityFragment;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ScanProductDetailFragment;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.ProductSizeTableFragment;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.SizeSelectionFragment;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.SizeSelectionPageFragment;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme.NotifyMeDialogFragment;
import com.galvelix.deichmannapp.product.list.presentation.ProductListFragment;
import com.galvelix.deichmannapp.product.list.presentation.productrankinginfo.ProductRankingInfoTextFragment;
import com.galvelix.deichmannapp.scanner.presentation.ScannerFragment;
import com.galvelix.deichmannapp.scanner.presentation.ScannerInfoFragment;
import com.galvelix.deichmannapp.scanner.presentation.ScannerOnboardingFragment;
import com.galvelix.deichmannapp.search.presentation.SearchFragment;
import com.galvelix.deichmannapp.startup.presentation.SplashScreenFragment;
import com.galvelix.deichmannapp.store.presentation.StoreSearchFragment;
import com.galvelix.deichmannapp.store.presentation.StoreSearchResultsFragment;
import com.galvelix.deichmannapp.user.presentation.RegistrationCountryInfoFragment;
import com.galvelix.deichmannapp.user.presentation.RegistrationEmailInfoFragment;
import com.galvelix.deichmannapp.user.presentation.RegistrationFragment;
import com.galvelix.deichmannapp.user.presentation.RegistrationLegalConsentInfoFragment;
import com.galvelix.deichmannapp.user.presentation.RegistrationPhoneInfoFragment;
import com.galvelix.deichmannapp.user.presentation.ResetPasswordFragment;
import com.galvelix.deichmannapp.wishlist.presentation.WishlistFragment;

import java.util.Objects;

public final class DaggerGalvelixApplication_HiltComponents_SingletonC {

    public static final class FragmentCImpl extends GalvelixApplication_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Self reference kept in a field so it can be passed as the parent when child component
         * builders are created, matching how the ancestor references are passed.
         */
        private final FragmentCImpl fragmentCImpl = this;

        @Override
        public void injectMultiselectFilterSideSheetFragment(
                MultiselectFilterSideSheetFragment multiselectFilterSideSheetFragment) {
        }

        @Override
        public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {
            // Fragments with injected members hand off to a private helper that sets their fields.
            // The many empty overrides belong to fragments with nothing to inject here, so they
            // only satisfy the component interface.
            injectMyAccountFragment2(myAccountFragment);
        }

        @Override
        public void injectMyAccountDeletionFragment(MyAccountDeletionFragment myAccountDeletionFragment) {
        }

        @Override
        public void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment) {
        }

        @Override
        public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
            injectNotificationsFragment2(notificationsFragment);
        }

        @Override
        public void injectOnboardingAuthenticationFragment(
                OnboardingAuthenticationFragment onboardingAuthenticationFragment) {
            injectOnboardingAuthenticationFragment2(onboardingAuthenticationFragment);
        }

        @Override
        public void injectOnboardingClientSelectionFragment(
                OnboardingClientSelectionFragment onboardingClientSelectionFragment) {
        }

        @Override
        public void injectOnboardingRegistrationFragment(
                OnboardingRegistrationFragment onboardingRegistrationFragment) {
            injectOnboardingRegistrationFragment2(onboardingRegistrationFragment);
        }

        @Override
        public void injectOnboardingWelcomeFragment(OnboardingWelcomeFragment onboardingWelcomeFragment) {
        }

        @Override
        public void injectOnboardingNotificationPermissionFragment(
                OnboardingNotificationPermissionFragment onboardingNotificationPermissionFragment) {
            injectOnboardingNotificationPermissionFragment2(onboardingNotificationPermissionFragment);
        }

        @Override
        public void injectOnboardingTrackingPermissionsFragment(
                OnboardingTrackingPermissionsFragment onboardingTrackingPermissionsFragment) {
        }

        @Override
        public void injectOnboardingFinishedFragment(OnboardingFinishedFragment onboardingFinishedFragment) {
        }

        @Override
        public void injectOnboardingLanguageSelectionFragment(
                OnboardingLanguageSelectionFragment onboardingLanguageSelectionFragment) {
        }

        @Override
        public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
        }

        @Override
        public void injectProductListFragment(ProductListFragment productListFragment) {
        }

        @Override
        public void injectProductDetailFragment(ProductDetailFragment productDetailFragment) {
            injectProductDetailFragment2(productDetailFragment);
        }

        @Override
        public void injectProductGalleryFragment(ProductGalleryFragment productGalleryFragment) {
        }

        @Override
        public void injectProductInfoFragment(ProductInfoFragment productInfoFragment) {
        }

        @Override
        public void injectProductInfoMaterialInfoFragment(
                ProductInfoMaterialInfoFragment productInfoMaterialInfoFragment) {
        }

        @Override
        public void injectProductInfoDeliveryFragment(ProductInfoDeliveryFragment productInfoDeliveryFragment) {
        }

        @Override
        public void injectProductInfoRatingsFragment(ProductInfoRatingsFragment productInfoRatingsFragment) {
        }

        @Override
        public void injectProductSizeTableFragment(ProductSizeTableFragment productSizeTableFragment) {
        }

        @Override
        public void injectSizeSelectionFragment(SizeSelectionFragment sizeSelectionFragment) {
        }

        @Override
        public void injectSizeFilterSideSheetFragment(SizeFilterSideSheetFragment sizeFilterSideSheetFragment) {
        }

        @Override
        public void injectNotifyMeDialogFragment(NotifyMeDialogFragment notifyMeDialogFragment) {
        }

        @Override
        public void injectSizeSelectionPageFragment(SizeSelectionPageFragment sizeSelectionPageFragment) {
        }

        @Override
        public void injectSizeSystemFragment(SizeSystemFragment sizeSystemFragment) {
        }

        @Override
        public void injectVendorInformationFragment(VendorInformationFragment vendorInformationFragment) {
        }

        @Override
        public void injectScannerFragment(ScannerFragment scannerFragment) {
        }

        @Override
        public void injectScanProductDetailFragment(ScanProductDetailFragment scanProductDetailFragment) {
        }

        @Override
        public void injectProductInfoAvailabilityFragment(
                ProductInfoAvailabilityFragment productInfoAvailabilityFragment) {
            injectProductInfoAvailabilityFragment2(productInfoAvailabilityFragment);
        }

        @Override
        public void injectScannerInfoFragment(ScannerInfoFragment scannerInfoFragment) {
        }

        @Override
        public void injectScannerOnboardingFragment(ScannerOnboardingFragment scannerOnboardingFragment) {
        }

        @Override
        public void injectSearchFragment(SearchFragment searchFragment) {
        }

        @Override
        public void injectProductRankingInfoTextFragment(
                ProductRankingInfoTextFragment productRankingInfoTextFragment) {
        }

        @Override
        public void injectSliderFilterSideSheetFragment(SliderFilterSideSheetFragment sliderFilterSideSheetFragment) {
            injectSliderFilterSideSheetFragment2(sliderFilterSideSheetFragment);
        }

        @Override
        public void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment) {
        }

        @Override
        public void injectMaintenanceFragment(MaintenanceFragment maintenanceFragment) {
        }

        @Override
        public void injectUserDataFragment(UserDataFragment userDataFragment) {
        }

        @Override
        public void injectUserPasswordFragment(UserPasswordFragment userPasswordFragment) {
        }

        @Override
        public void injectTrackingAndPersonalizationFragment(
                TrackingAndPersonalizationFragment trackingAndPersonalizationFragment) {
        }

        @Override
        public void injectUserEmailAddressFragment(UserEmailAddressFragment userEmailAddressFragment) {
        }

        @Override
        public void injectUserPersonalDataFragment(UserPersonalDataFragment userPersonalDataFragment) {
        }

        @Override
        public void injectWishlistFragment(WishlistFragment wishlistFragment) {
        }

        @Override
        public void injectSingleSelectFilterSideSheetFragment(
                SingleSelectFilterSideSheetFragment singleSelectFilterSideSheetFragment) {
        }

        @Override
        public void injectStoreSearchFragment(StoreSearchFragment storeSearchFragment) {
            injectStoreSearchFragment2(storeSearchFragment);
        }

        @Override
        public void injectStoreSearchResultsFragment(StoreSearchResultsFragment storeSearchResultsFragment) {
            injectStoreSearchResultsFragment2(storeSearchResultsFragment);
        }

        @Override
        public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
        }

        @Override
        public void injectRegistrationFragment(RegistrationFragment registrationFragment) {
            injectRegistrationFragment2(registrationFragment);
        }

        @Override
        public void injectRegistrationCountryInfoFragment(
                RegistrationCountryInfoFragment registrationCountryInfoFragment) {
            injectRegistrationCountryInfoFragment2(registrationCountryInfoFragment);
        }

        @Override
        public void injectRegistrationPhoneInfoFragment(RegistrationPhoneInfoFragment registrationPhoneInfoFragment) {
            injectRegistrationPhoneInfoFragment2(registrationPhoneInfoFragment);
        }

        @Override
        public void injectRegistrationEmailInfoFragment(RegistrationEmailInfoFragment registrationEmailInfoFragment) {
            injectRegistrationEmailInfoFragment2(registrationEmailInfoFragment);
        }

        @Override
        public void injectRegistrationLegalConsentInfoFragment(
                RegistrationLegalConsentInfoFragment registrationLegalConsentInfoFragment) {
        }

        @Override
        public void injectSelectionMainFragment(SelectionMainFragment selectionMainFragment) {
        }

        @Override
        public void injectTandCFragment(TandCFragment tandCFragment) {
            injectTandCFragment2(tandCFragment);
        }

        @Override
        public void injectSimpleProductListFragment(SimpleProductListFragment simpleProductListFragment) {
        }

        @Override
        public void injectWebViewFragment(WebViewFragment webViewFragment) {
        }

        @Override
        public void injectTransitionSplashFragment(TransitionSplashFragment transitionSplashFragment) {
            injectTransitionSplashFragment2(transitionSplashFragment);
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Each call makes a new builder bound to this fragment component and its three
            // ancestors, so a view component built from it resolves bindings through the same
            // fragment, activity, activity-retained and singleton scopes. Builders are not shared
            // between views.
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }
    }

    /**
     * Builds the component for a view attached to a fragment. The four ancestor components are
     * fixed when the builder is created; only the view is supplied by the caller.
     */
    public static final class ViewWithFragmentCBuilder
            implements GalvelixApplication_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View viewParam) {
            // requireNonNull makes a null view fail right away with a NullPointerException at the
            // setter, rather than later when a binding needs it. The builder returns itself so
            // setters can be chained before build.
            this.view = Objects.requireNonNull(viewParam);
            return this;
        }

        @Override
        public GalvelixApplication_HiltComponents.ViewWithFragmentC build() {
            // The view field is still null unless view was called first, so the order is setter,
            // then build.
            Preconditions.a(View.class, view);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Builds the component for one fragment under an existing activity component. The fragment
     * must be set before build.
     */
    public static final class FragmentCBuilder implements GalvelixApplication_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
            // A null fragment is rejected at once here instead of reaching the component
            // constructor.
            this.fragment = Objects.requireNonNull(fragmentParam);
            return this;
        }

        @Override
        public GalvelixApplication_HiltComponents.FragmentC build() {
            Preconditions.a(Fragment.class, fragment);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Component for a view inside a fragment. It keeps the full ancestor chain so bindings from
     * any enclosing scope can be reached.
     */
    public static final class ViewWithFragmentCImpl extends GalvelixApplication_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;
        /**
         * Self reference used when this component acts as the parent of further generated objects.
         */
        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Builds the component for one activity, linked to the activity-retained component that
     * outlives configuration changes.
     */
    public static final class ActivityCBuilder implements GalvelixApplication_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activityParam) {
            // A null activity fails here with a NullPointerException.
            this.activity = Objects.requireNonNull(activityParam);
            return this;
        }

        @Override
        public GalvelixApplication_HiltComponents.ActivityC build() {
            Preconditions.a(Activity.class, activity);
            // Both modules are created fresh for every activity component, so any state they hold
            // lasts only as long as that one activity. No module instance is shared across
            // activities.
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new InAppUpdateModule(),
                    new LauncherDelegatesModule(), activity);
        }
    }

    /**
     * Builds the component for a service. Services hang directly off the singleton component, with
     * no activity-retained or activity parent.
     */
    public static final class ServiceCBuilder implements GalvelixApplication_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service serviceParam) {
            // Rejects a null service at the setter so build never sees a missing value that was
            // set explicitly.
            this.service = Objects.requireNonNull(serviceParam);
            return this;
        }

        @Override
        public GalvelixApplication_HiltComponents.ServiceC build() {
            Preconditions.a(Service.class, service);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Builds the activity-retained component, which needs the saved state holder of the activity
     * it is retained for.
     */
    public static final class ActivityRetainedCBuilder
            implements GalvelixApplication_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolderParam) {
            // A null holder fails immediately instead of being stored.
            this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolderParam);
            return this;
        }

        @Override
        public GalvelixApplication_HiltComponents.ActivityRetainedC build() {
            Preconditions.a(SavedStateHandleHolder.class, savedStateHandleHolder);
            // The holder passed here is the one set through savedStateHandleHolder; build is meant
            // to run after that setter, since the field starts out null.
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    /**
     * Builds the component for a view attached directly to an activity. Unlike
     * ViewWithFragmentCBuilder it has no fragment parent.
     */
    public static final class ViewCBuilder implements GalvelixApplication_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View viewParam) {
            // A null view fails here with a NullPointerException.
            this.view = Objects.requireNonNull(viewParam);
            return this;
        }

        @Override
        public GalvelixApplication_HiltComponents.ViewC build() {
            Preconditions.a(View.class, view);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Builds the component that supplies view model dependencies. It is parented by the
     * activity-retained component, so its bindings can reach the retained scope but not a single
     * activity instance.
     */
    public static final class ViewModelCBuilder implements GalvelixApplication_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle fails at once. A repeated call replaces the earlier handle, and only
            // the last one reaches build.
            this.savedStateHandle = Objects.requireNonNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // A repeated call replaces the earlier lifecycle, and only the last one is passed to
            // the component.
            this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
            return this;
        }

        @Override
        public GalvelixApplication_HiltComponents.ViewModelC build() {
            Preconditions.a(SavedStateHandle.class, savedStateHandle);
            Preconditions.a(ViewModelLifecycle.class, viewModelLifecycle);
            // A view model component needs both the saved state handle and the lifecycle. Call
            // both setters before build, because the fields start out null and are never
            // defaulted.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }
}
