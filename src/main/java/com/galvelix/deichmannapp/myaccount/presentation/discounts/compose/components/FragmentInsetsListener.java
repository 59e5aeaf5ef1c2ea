package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components;

import android.view.View;

import c2.r0_2;
import c2.t_2;

/**
 * Window insets listener that hands each inset change on to the wrapper's padding logic.
 */
public final class FragmentInsetsListener implements t_2 {
    @Override
    public final r0_2 v(View view, r0_2 insets) {
        // The returned insets are what the view system passes on, so returning them decides what
        // child views receive.
        return FragmentWrapperKt.applyInsetsPadding(view, insets);
    }
}
