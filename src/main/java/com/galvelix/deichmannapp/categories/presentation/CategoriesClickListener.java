/*
 * Routes view clicks to one of two static click handlers on CategoriesFragment, so one listener
 * class can serve several views. The kind given to the constructor fixes which handler runs for as
 * long as the listener exists.
 */
package com.galvelix.deichmannapp.categories.presentation;

import android.view.View;

public final class CategoriesClickListener implements View.OnClickListener {
    // Selects which click handler is called.
    public final int kind;
    public final CategoriesFragment fragment;

    public CategoriesClickListener(CategoriesFragment categoriesFragment, int i) {
        this.kind = i;
        this.fragment = categoriesFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the first handler. Every other value, such as 1 or 7, falls through to
        // the second.
        switch (this.kind) {
            case 0:
                CategoriesFragment.onFirstViewClick(this.fragment, view);
                return;
            default:
                CategoriesFragment.onSecondViewClick(this.fragment, view);
                return;
        }
    }
}
