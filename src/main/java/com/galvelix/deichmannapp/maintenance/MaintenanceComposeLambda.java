/*
 * Holds the arguments of one composable call so that it can be run again later with a
 * caller-supplied Composer and int; index picks the target function. The first two constructors
 * fix index to 0 and 1, and the third takes it from the caller, so it serves case 2 and the
 * default case. Fields are stored untyped and cast back in invoke(), so each index needs arguments
 * of the types its case expects.
 */
package com.galvelix.deichmannapp.maintenance;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.ui.Modifier;

import com.galvelix.deichmannapp.myaccount.presentation.orders.OrderDetailsFragmentArgs;
import com.galvelix.deichmannapp.myaccount.presentation.orders.OrderDetailsViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderDetailsNavigationKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalUiState;
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier;
import com.galvelix.deichmannapp.onboarding.presentation.compose.SelectionElementKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

// Re-invokes one of several composables with the captured arguments, chosen by index.
public final class MaintenanceComposeLambda implements Function2 {
    public final int index;
    public final Function0 onAction;
    /**
     * What primary through quaternary hold depends on index; for index 1, for example, primary is
     * the OrderDetailsViewModel and tertiary the OrderDetailsFragmentArgs.
     */
    public final Object primary;
    public final Object quaternary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * mask and changed are passed unchanged to every target, after the captured values and before
     * the Composer.
     */
    public final int mask;
    public final int changed;

    public MaintenanceComposeLambda(Flow primary, Function0 onAction, Function0 secondary, Function0 tertiary, Function0 quaternary, int mask, int changed) {
        this.index = 0;
        this.primary = primary;
        this.onAction = onAction;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.mask = mask;
        this.changed = changed;
    }

    public MaintenanceComposeLambda(OrderDetailsViewModel primary, OrderDetailsFragmentArgs tertiary, Function1 quaternary, Function0 onAction, Function0 secondary, int mask, int changed) {
        this.index = 1;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.onAction = onAction;
        this.secondary = secondary;
        this.mask = mask;
        this.changed = changed;
    }

    /**
     * Passing 0 or 1 here would send a String primary to a case that casts it to Flow or
     * OrderDetailsViewModel, failing with ClassCastException. Index 2 expects a Carrier and an
     * OrderReturnPostalUiState; other values expect an Integer, a String and a Modifier.
     */
    public MaintenanceComposeLambda(String primary, Object secondary, Object tertiary, Function0 onAction, Object quaternary, int mask, int changed, int index) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.onAction = onAction;
        this.quaternary = quaternary;
        this.mask = mask;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // obj must be a Composer and obj2 a boxed Integer; a null obj2 throws on unboxing.
                return MaintenanceNavigationKt.rerunObserveSideEffects((Flow) this.primary, this.onAction, (Function0) this.secondary, (Function0) this.tertiary, (Function0) this.quaternary, this.mask, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // The order here, tertiary then quaternary and then secondary last, follows the
                // second constructor's parameters rather than the field names.
                return OrderDetailsNavigationKt.recomposeOrderDetailsNavigation((OrderDetailsViewModel) this.primary, (OrderDetailsFragmentArgs) this.tertiary, (Function1) this.quaternary, this.onAction, (Function0) this.secondary, this.mask, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return OrderReturnPostalKt.recomposeOrderReturnContent((String) this.primary, (Carrier) this.secondary, (OrderReturnPostalUiState) this.tertiary, this.onAction, (Function1) this.quaternary, this.mask, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SelectionElementKt.selectionElementRestart((String) this.primary, (Integer) this.secondary, (String) this.tertiary, this.onAction, (Modifier) this.quaternary, this.mask, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
