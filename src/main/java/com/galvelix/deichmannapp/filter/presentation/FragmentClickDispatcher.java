/*
 * One Kotlin single-argument function class serves thirty separate targets, chosen by the kind
 * number given at construction. The kind is its only state, so two instances with the same kind
 * behave alike. Most kinds take a View and return whatever that fragment's static binding method
 * builds from it. Kinds 24, 26 and 27 up through the default branch expect other argument types.
 * The argument is cast without a check, so pairing a kind with the wrong argument type throws
 * ClassCastException only when invoke runs, not at construction.
 */
package com.galvelix.deichmannapp.filter.presentation;

import android.view.View;

import com.galvelix.deichmannapp.information.presentation.InformationFragment;
import com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCFragment;
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountFragment;
import com.galvelix.deichmannapp.myaccount.presentation.deletion.MyAccountDeletionFragment;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterFragment;
import com.galvelix.deichmannapp.myaccount.presentation.license.LicenseFragment;
import com.galvelix.deichmannapp.myaccount.presentation.notifications.NotificationsFragment;
import com.galvelix.deichmannapp.myaccount.presentation.orders.MyOrdersFragment;
import com.galvelix.deichmannapp.myaccount.presentation.orders.OrderDetailsFragment;
import com.galvelix.deichmannapp.myaccount.presentation.selection.TransitionSplashFragment;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem;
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
import com.galvelix.deichmannapp.onboarding.presentation.selection.OnboardingSelectionViewModel;
import com.galvelix.deichmannapp.onboarding.presentation.selection.SelectionMainFragment;
import com.galvelix.deichmannapp.onboarding.presentation.selection.SelectorListView;
import com.galvelix.deichmannapp.product.data.LastViewedProductsDao_Impl;
import com.galvelix.deichmannapp.tracking.TrackingContextProvider;

import kotlin.jvm.functions.Function1;

public final class FragmentClickDispatcher implements Function1 {
    /**
     * Values 0 to 28 each select one case; every other value, negative ones included, falls to the
     * default branch.
     */
    public final int kind;

    /**
     * No range check is done here, so an out-of-range kind is accepted silently and later routed
     * to the default branch.
     */
    public FragmentClickDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            // Kinds 0 to 23 and kind 25 follow the same pattern: the argument is a fragment's root
            // View, and the result is whatever that fragment's binding method returns for it. The
            // method names differ from fragment to fragment (bindViewBinding, bindBinding,
            // createBinding, bindView, bindSelectionBinding), so adding a kind means matching the
            // exact static name.
            case 0:
                return SliderFilterSideSheetFragment.bindViewBinding((View) argument);
            case 1:
                return InformationFragment.bindViewBinding((View) argument);
            case 2:
                return TandCFragment.bindBinding((View) argument);
            case 3:
                return MyAccountFragment.createBinding((View) argument);
            case 4:
                return MyAccountDeletionFragment.bindViewBinding((View) argument);
            case 5:
                return DiscountCenterFragment.bindBinding((View) argument);
            case 6:
                return LicenseFragment.bindViewBinding((View) argument);
            case 7:
                return NotificationsFragment.bindView((View) argument);
            case 8:
                return MyOrdersFragment.createBinding((View) argument);
            case 9:
                return OrderDetailsFragment.bindViewBinding((View) argument);
            case 10:
                return TransitionSplashFragment.bindView((View) argument);
            case 11:
                return TrackingAndPersonalizationFragment.bindViewBinding((View) argument);
            case 12:
                return UserDataFragment.bindViewBinding((View) argument);
            case 13:
                return UserEmailAddressFragment.bindViewBinding((View) argument);
            case 14:
                return UserPasswordFragment.bindViewBinding((View) argument);
            case 15:
                return UserPersonalDataFragment.bindViewBinding((View) argument);
            case 16:
                return OnboardingAuthenticationFragment.bindBinding((View) argument);
            case 17:
                return OnboardingFinishedFragment.bindBinding((View) argument);
            case 18:
                return OnboardingNotificationPermissionFragment.bindBinding((View) argument);
            case 19:
                return OnboardingRegistrationFragment.bindBinding((View) argument);
            case 20:
                return OnboardingTrackingPermissionsFragment.bindViewBinding((View) argument);
            case 21:
                return OnboardingWelcomeFragment.bindBinding((View) argument);
            case 22:
                return OnboardingClientSelectionFragment.bindSelectionBinding((View) argument);
            case 23:
                return OnboardingLanguageSelectionFragment.bindSelectionBinding((View) argument);
            // This case breaks the View pattern: the argument must be a TrackingContextProvider,
            // and the result comes from a view-model static, not from a fragment binding.
            case 24:
                return OnboardingSelectionViewModel.countrySwitchCompletedEvent((TrackingContextProvider) argument);
            case 25:
                return SelectionMainFragment.bindViewBinding((View) argument);
            // This case takes a SelectorListItem instead of a View; an instance built with kind 26
            // cannot serve as a binder.
            case 26:
                return SelectorListView.noOpItemClick((SelectorListItem) argument);
            // Kinds 27, 28 and the default all take the same j3.a_2 argument and call static
            // methods on LastViewedProductsDao_Impl. Only the kind decides which of the three DAO
            // methods runs.
            case 27:
                return LastViewedProductsDao_Impl.observeLastViewedProductsQuery((j3.a_2) argument);
            case 28:
                return LastViewedProductsDao_Impl.queryLastViewedProducts((j3.a_2) argument);
            // This branch runs for kind 29 and for every kind outside 0 to 28. A wrong kind that
            // still receives a j3.a_2 argument therefore runs this DAO method instead of failing
            // with a cast error.
            default:
                return LastViewedProductsDao_Impl.clearAllLastViewedProducts((j3.a_2) argument);
        }
    }
}
