/*
 * Binds one NavHostController to a no-argument navigation step chosen by kind. Kind 1 calls
 * navigateToReturnStore. Kinds 0, 2, 3 and 4 and any other value each call a goBack helper on a
 * different class. The controller is held for the dispatcher's lifetime and every call reuses it.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class NavigationFunction0Dispatcher implements Function0 {
    public final int kind;
    public final NavHostController controller;

    public NavigationFunction0Dispatcher(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values above 4 or below 0 all fall to the last case, so an out-of-range kind still
        // navigates back rather than failing.
        switch (this.kind) {
            case 0:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$2.goBack(this.controller);
            case 1:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$3.navigateToReturnStore(this.controller);
            case 2:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$3.goBack(this.controller);
            case 3:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$4.goBack(this.controller);
            case 4:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$5.goBack(this.controller);
            default:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$6.goBack(this.controller);
        }
    }
}
