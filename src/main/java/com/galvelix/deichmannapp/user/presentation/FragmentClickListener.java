/*
 * Routes button clicks to the static click handler of either the guest checkout fragment or the
 * registration fragment, chosen by the index given at construction.
 */
package com.galvelix.deichmannapp.user.presentation;

import android.view.View;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;

/* Forwards clicks to the guest checkout or registration fragment, selected by index. */
public final class FragmentClickListener implements View.OnClickListener {

    public final int index;

    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment baseFragment, int i) {
        this.index = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The cast assumes index 0 was paired with a GuestCheckoutFragment, and any
                // non-zero index with a RegistrationFragment. A wrong pairing throws
                // ClassCastException at click time, not at construction.
                GuestCheckoutFragment.onButtonClick((GuestCheckoutFragment) this.fragment, view);
                return;
            default:
                RegistrationFragment.onButtonClick((RegistrationFragment) this.fragment, view);
                return;
        }
    }
}
