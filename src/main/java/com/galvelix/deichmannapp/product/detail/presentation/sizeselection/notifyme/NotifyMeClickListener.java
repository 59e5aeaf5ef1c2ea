/*
 * Routes clicks from three NotifyMeDialogFragment buttons through one View.OnClickListener, and
 * the variant given at construction picks back, notify-me or continue-shopping handling, each
 * receiving the fragment and the clicked view.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme;

import android.view.View;

public final class NotifyMeClickListener implements View.OnClickListener {
    public final int variant;
    public final NotifyMeDialogFragment fragment;

    public NotifyMeClickListener(NotifyMeDialogFragment notifyMeDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = notifyMeDialogFragment;
    }

    public final void onClick(View view) {
        int variant = this.variant;
        NotifyMeDialogFragment notifyMeDialogFragment = this.fragment;
        // Any variant other than 0 or 1 falls through to continue shopping, so an unexpected value
        // still triggers that handler.
        switch (variant) {
            case 0:
                NotifyMeDialogFragment.onBackClick(notifyMeDialogFragment, view);
                return;
            case 1:
                NotifyMeDialogFragment.onNotifyMeButtonClick(notifyMeDialogFragment, view);
                return;
            default:
                NotifyMeDialogFragment.onContinueShoppingClick(notifyMeDialogFragment, view);
                return;
        }
    }
}
