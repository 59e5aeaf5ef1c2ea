/*
 * A one-argument callback with two modes, set by which constructor is used. In mode 0 it takes a
 * NavGraphBuilder and passes it, with all seven stored values, to
 * SelectionNavigationKt.buildSelectionGraph. In mode 1 it takes a semantics receiver and, when
 * enabled, registers accessibility actions whose labels come from the stored strings and whose
 * choice depends on the sheet's current value. The generic Object fields are shared by both modes
 * and cast back on use, so what each field holds depends on type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlinx.coroutines.CoroutineScope;

import M3.q_2;

import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponCallbackLambda0;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.MutableState;

public final class SelectionNavigationBuilder implements Function1 {
    /**
     * This is 0 for the navigation-graph mode and 1 for the sheet-semantics mode, fixed by the
     * constructor chosen.
     */
    public final int type;
    /**
     * The slots hold different objects per mode; for example, subject is the SelectionViewModel in
     * mode 0 but the SheetState in mode 1. Invoke casts each slot back, so it must hold exactly
     * the type its mode expects.
     */
    public final Object subject;
    public final Object primary;
    public final Function0 callback;
    public final Object tertiary;
    public final Object scope;
    public final Object secondary;
    public final boolean enabled;

    /**
     * The client view model goes into scope and onDone into secondary, matching the casts invoke
     * applies when it calls buildSelectionGraph.
     */
    public SelectionNavigationBuilder(SelectionViewModel selectionViewModel, NavHostController navController, Function0 callback, MutableState state, ClientViewModel clientViewModel, Function0 onDone, boolean enabled) {
        this.type = 0;
        this.subject = selectionViewModel;
        this.primary = navController;
        this.callback = callback;
        this.tertiary = state;
        this.scope = clientViewModel;
        this.secondary = onDone;
        this.enabled = enabled;
    }

    /**
     * The three labels go into primary, secondary and tertiary, and they label the actions set
     * under SemanticsActions.t, r and s respectively.
     */
    public SelectionNavigationBuilder(boolean enabled, SheetState sheetState, String dismissLabel, String expandLabel, String collapseLabel, Function0 callback, CoroutineScope coroutineScope) {
        this.type = 1;
        this.enabled = enabled;
        this.subject = sheetState;
        this.primary = dismissLabel;
        this.secondary = expandLabel;
        this.tertiary = collapseLabel;
        this.callback = callback;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any type other than 0 runs the sheet branch; since type is final and set only by the two
        // constructors, it is always 0 or 1.
        switch (this.type) {
            case 0:
                return SelectionNavigationKt.buildSelectionGraph((SelectionViewModel) this.subject, (NavHostController) this.primary, this.callback, (MutableState) this.tertiary, (ClientViewModel) this.scope, (Function0) this.secondary, this.enabled, (NavGraphBuilder) obj);
            default:
                // The receiver is later cast to SemanticsConfiguration, so this branch needs a
                // receiver of that concrete type.
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                // When the flag is false, no action is set and the receiver is left untouched.
                if (this.enabled) {
                    // The stored callback is wrapped with selector 6 and set under
                    // SemanticsActions.t with the first label; this entry is added whenever the
                    // flag is true, whatever the sheet's value.
                    CouponCallbackLambda0 dismissAction = new CouponCallbackLambda0(6, this.callback);
                    KProperty[] properties = SemanticsPropertiesKt.a;
                    SemanticsPropertyKey dismissKey = SemanticsActions.t;
                    AccessibilityAction dismissEntry = new AccessibilityAction((String) this.primary, dismissAction);
                    SemanticsConfiguration configuration = (SemanticsConfiguration) semantics;
                    configuration.set(dismissKey, dismissEntry);
                    SheetState sheetState = (SheetState) this.subject;
                    // The sheet value is read from snapshot state when this lambda runs, so the
                    // value at that moment decides which further action is offered.
                    SheetValue currentValue = (SheetValue) ((ParcelableSnapshotMutableState) sheetState.e.g).getValue();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    // At most one more action is added. If the sheet is partially expanded, an
                    // action with the second label goes under SemanticsActions.r. Otherwise, one
                    // with the third label goes under SemanticsActions.s, but only if
                    // PartiallyExpanded is a key of the map reached through sheetState.e.d().a.
                    if (currentValue == partiallyExpanded) {
                        q_2 expandAction = new q_2(sheetState, coroutineScope, sheetState, 7);
                        configuration.set(SemanticsActions.r, new AccessibilityAction((String) this.secondary, expandAction));
                    } else if (sheetState.e.d().a.containsKey(partiallyExpanded)) {
                        F0.f_2 collapseAction = new F0.f_2(22, sheetState, coroutineScope);
                        configuration.set(SemanticsActions.s, new AccessibilityAction((String) this.tertiary, collapseAction));
                    }
                }
                // The sheet branch returns Unit.INSTANCE whether or not any action was set.
                return Unit.INSTANCE;
        }
    }
}
