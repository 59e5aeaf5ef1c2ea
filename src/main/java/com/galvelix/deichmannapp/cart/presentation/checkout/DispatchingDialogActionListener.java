/*
 * Forwards a dialog button press to one of four handlers, chosen by the fixed kind. It passes the
 * target, the dialog and the pressed button's which value unchanged. Kinds 0 to 2 go to the
 * checkout cancellation, permission rationale and account deletion handlers. Any other kind goes
 * to the product availability handler, so the target must match the kind or the cast fails on
 * click.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout;

import android.content.DialogInterface;

import com.galvelix.deichmannapp.core.presentation.permissions.AndroidPermissionManager;
import com.galvelix.deichmannapp.myaccount.presentation.deletion.MyAccountDeletionFragment;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ProductInfoAvailabilityFragment;

public final class DispatchingDialogActionListener implements android.content.DialogInterface.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int kind;
    /**
     * Cast to the handler's owner type for the given kind, and not checked until a button is
     * pressed.
     */
    public final Object target;

    public DispatchingDialogActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                CheckoutFragment.confirmCancelCheckout((CheckoutFragment) this.target, dialog, which);
                break;
            }
            case 1: {
                AndroidPermissionManager.onRationaleConfirmed((AndroidPermissionManager) this.target, dialog, which);
                break;
            }
            case 2: {
                MyAccountDeletionFragment.onDialogConfirmed((MyAccountDeletionFragment) this.target, dialog, which);
                break;
            }
            default: {
                ProductInfoAvailabilityFragment.onDialogButtonClick((ProductInfoAvailabilityFragment) this.target, dialog, which);
            }
        }
    }
}
