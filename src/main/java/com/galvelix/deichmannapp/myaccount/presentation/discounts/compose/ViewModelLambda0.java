/*
 * Binds a DiscountCenterViewModel to one of two navigation-file actions chosen by $id: 0 runs
 * requestDiscounts and any other id runs navigateToDiscover, each receiving the same stored view
 * model. The view model is captured once at construction, so the action keeps targeting that
 * instance.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose;

import com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterViewModel;

import kotlin.jvm.functions.Function0;

public final class ViewModelLambda0 implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $id;
    public final DiscountCenterViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return DiscountCenterNavigationKt$DiscountCenterNavigation$2$1$1.requestDiscounts(this.viewModel);
            default:
                return DiscountCenterNavigationKt$DiscountCenterNavigation$2$1$1.navigateToDiscover(this.viewModel);
        }
    }

    public ViewModelLambda0(DiscountCenterViewModel viewModel, int id) {
        this.$id = id;
        this.viewModel = viewModel;
    }
}
