/*
 * Packs the arguments of one of two composable calls into a two-argument Kotlin function, which
 * the Compose runtime calls with a Composer and a changed-flags integer. Each constructor fixes
 * the index and fills the shared fields with that call's arguments. invoke then unboxes the
 * runtime's arguments, casts the fields back to the types its branch expects, and forwards
 * everything together.
 */
package com.galvelix.deichmannapp.maintenance;

import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.SelectionNavigationKt;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class MaintenanceScreenFunction implements Function2 {
    public final int $changed;
    /**
     * Holds an Integer when the index-0 constructor built this object and a SelectionViewModel
     * when the index-1 constructor did; the casts in invoke depend on that pairing.
     */
    public final Object $navHostController;
    public final boolean $showNavigation;
    public final Function0 $onAction;
    /**
     * Holds a String for index 0 and a Function0 for index 1, matching the casts in the two
     * branches of invoke.
     */
    public final Object $toNormalLink;
    public final int index;

    public MaintenanceScreenFunction(SelectionViewModel selectionViewModel, boolean showNavigation, Function0 onAction, Function0 toNormalLink, int changed) {
        this.index = 1;
        this.$navHostController = selectionViewModel;
        this.$showNavigation = showNavigation;
        this.$onAction = onAction;
        this.$toNormalLink = toNormalLink;
        this.$changed = changed;
    }

    // The index selects which composable is invoked with the shared captured values.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerObj;
                // The runtime passes the flags boxed as an Object, so they are unboxed before the
                // forwarded call.
                int intValue = ((Integer) changedObj).intValue();
                return MaintenanceScreenKt.invokeMaintenanceScreen((Integer) this.$navHostController, (String) this.$toNormalLink, this.$showNavigation, this.$onAction, this.$changed, composer, intValue);
            default:
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Integer) changedObj).intValue();
                return SelectionNavigationKt.recomposeSelectionNavigation((SelectionViewModel) this.$navHostController, this.$showNavigation, this.$onAction, (Function0) this.$toNormalLink, this.$changed, composer2, intValue2);
        }
    }

    public MaintenanceScreenFunction(Integer num, String str, boolean showNavigation, Function0 onAction, int changed) {
        this.index = 0;
        this.$navHostController = num;
        this.$toNormalLink = str;
        this.$showNavigation = showNavigation;
        this.$onAction = onAction;
        this.$changed = changed;
    }
}
