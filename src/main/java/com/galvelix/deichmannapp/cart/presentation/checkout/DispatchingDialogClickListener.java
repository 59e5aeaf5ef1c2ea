/*
 * Forwards a dialog button press to a static handler that needs no owning object, so, unlike the
 * other dialog listener, it holds only a kind. Kind 0 goes to the checkout cancel-dialog handler,
 * and every other kind goes to the account deletion dismiss handler.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout;

import android.content.DialogInterface;

import com.galvelix.deichmannapp.myaccount.presentation.deletion.MyAccountDeletionFragment;

public final class DispatchingDialogClickListener implements android.content.DialogInterface.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int kind;

    public DispatchingDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                CheckoutFragment.dismissCancelDialog(dialog, which);
                break;
            }
            default: {
                MyAccountDeletionFragment.dismissDialog(dialog, which);
            }
        }
    }
}
