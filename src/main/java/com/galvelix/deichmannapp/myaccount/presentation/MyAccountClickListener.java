/*
 * Routes clicks from account-screen views to one of twenty-five static handlers on
 * MyAccountFragment, so one listener class serves every item. The index given at construction
 * picks the handler. Each handler receives the captured fragment and the clicked view. Indexes 0
 * through 23 map to one handler each, and any other value, including 24 or a negative, goes to
 * onLegalTermsClick.
 */
package com.galvelix.deichmannapp.myaccount.presentation;

import android.view.View;

public final class MyAccountClickListener implements View.OnClickListener {
    public final MyAccountFragment fragment;
    /**
     * Fixed at construction. The mapping from number to handler lives only in the switch below, so
     * adding or reordering cases changes which handler existing call sites reach.
     */
    public final int index;

    public MyAccountClickListener(MyAccountFragment myAccountFragment, int index) {
        this.index = index;
        this.fragment = myAccountFragment;
    }

    // The index selects which fragment click handler this listener forwards to.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            // Case numbers are not grouped by section of the screen: the legal links sit at 22, 23
            // and the default branch, while the store finder actions sit at 15 through 17.
            case 0:
                MyAccountFragment.onDeleteAccountClick(this.fragment, view);
                break;
            case 1:
                MyAccountFragment.onLicencesClick(this.fragment, view);
                break;
            case 2:
                MyAccountFragment.onPaymentItemClick(this.fragment, view);
                break;
            case 3:
                MyAccountFragment.onDeliveryItemClick(this.fragment, view);
                break;
            case 4:
                MyAccountFragment.onInStorePickupHelpClick(this.fragment, view);
                break;
            case 5:
                MyAccountFragment.onCouponsItemClick(this.fragment, view);
                break;
            case 6:
                MyAccountFragment.onReturnAndRefundClick(this.fragment, view);
                break;
            case 7:
                MyAccountFragment.onContactItemClick(this.fragment, view);
                break;
            case 8:
                MyAccountFragment.onOptionClick(this.fragment, view);
                break;
            case 9:
                MyAccountFragment.onMenOptionClick(this.fragment, view);
                break;
            case 10:
                MyAccountFragment.onChildrenOptionClick(this.fragment, view);
                break;
            case 11:
                MyAccountFragment.onNotificationsClick(this.fragment, view);
                break;
            // 12 through 14 are the country, client and language selection handlers, in that
            // order.
            case 12:
                MyAccountFragment.onCountrySelectionClick(this.fragment, view);
                break;
            case 13:
                MyAccountFragment.onClientSelectionClick(this.fragment, view);
                break;
            case 14:
                MyAccountFragment.onLanguageSelectionClick(this.fragment, view);
                break;
            case 15:
                MyAccountFragment.onStoreFinderStartClick(this.fragment, view);
                break;
            case 16:
                MyAccountFragment.onStoreLocationButtonClick(this.fragment, view);
                break;
            case 17:
                MyAccountFragment.onStoresViewStoreFinderClick(this.fragment, view);
                break;
            case 18:
                MyAccountFragment.onMyOrdersClick(this.fragment, view);
                break;
            case 19:
                MyAccountFragment.onUserDataClick(this.fragment, view);
                break;
            case 20:
                MyAccountFragment.onReturnArticleClick(this.fragment, view);
                break;
            case 21:
                MyAccountFragment.onTrackingAndPersonalisationClick(this.fragment, view);
                break;
            case 22:
                MyAccountFragment.onLegalImprintClick(this.fragment, view);
                break;
            case 23:
                MyAccountFragment.onLegalDataPrivacyClick(this.fragment, view);
                break;
            // The default branch also catches out-of-range indexes, so an index past 23 opens the
            // legal terms handler instead of throwing.
            default:
                MyAccountFragment.onLegalTermsClick(this.fragment, view);
                break;
        }
    }
}
