/*
 * Routes window-insets callbacks to one of two static applySystemBarsPadding helpers, picked by
 * the kind fixed at construction. It hands over the stored Integer, the view and the insets, and
 * returns the helper's result unchanged as the insets to pass on.
 */
package com.galvelix.deichmannapp.core.presentation;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Shared insets listener: kind 0 serves BaseDialogFragment, any other kind BaseFragment.
public final class ApplyInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Integer value;

    public ApplyInsetsListener(int kind, Integer value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applySystemBarsPadding;
        switch (this.kind) {
            case 0:
                applySystemBarsPadding = BaseDialogFragment.applySystemBarsPadding(this.value, view, insets);
                return applySystemBarsPadding;
            // Every kind except 0, such as 1 or -1, lands here, so no kind value is rejected.
            default:
                applySystemBarsPadding = BaseFragment.applySystemBarsPadding(this.value, view, insets);
                return applySystemBarsPadding;
        }
    }
}
