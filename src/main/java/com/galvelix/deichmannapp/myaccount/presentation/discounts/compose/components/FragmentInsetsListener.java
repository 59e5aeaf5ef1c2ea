/*
 * Window insets listener that keeps no state and delegates entirely to applyInsetsPadding,
 * returning that method's result to the framework as the outcome of applying the insets.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class FragmentInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return FragmentWrapperKt.applyInsetsPadding(view, insets);
    }
}
