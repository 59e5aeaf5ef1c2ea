/*
 * Routes a view click to one of three static handlers on BarcodeInputFragment, chosen by the
 * integer given at construction, so one listener class can serve several controls of the same
 * fragment.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import android.view.View;

public final class BarcodeInputClickListener implements View.OnClickListener {
    public final int selector;
    public final BarcodeInputFragment fragment;

    public BarcodeInputClickListener(final BarcodeInputFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Selectors 0 and 1 pick fixed handlers; any other value, negative ones included, falls
        // through to the editor-action handler.
        switch (selector) {
            case 0:
                BarcodeInputFragment.createButtonClickListener$lambda$13(fragment, view);
                return;
            case 1:
                BarcodeInputFragment.createReadClickListener$lambda$14(fragment, view);
                return;
            default:
                BarcodeInputFragment.createEditorActionListener$lambda$12(fragment, view);
                return;
        }
    }
}
