package com.galvelix.deichmannapp.myaccount.presentation.selection.compose;

import K2.L_2;
import K2.O_2;

import Lc.D_2;

import M3.q_2;

import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponCallbackLambda0;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import m1.AccessibilityAction;
import m1.SemanticsActions;
import m1.SemanticsConfiguration;
import m1.SemanticsPropertyKey;
import m1.SemanticsPropertyReceiver;
import m1.x_2;

import q0.SheetState;
import q0.SheetValue;

import t0.R0_2;
import t0.c0_2;

/**
 * Two unrelated lambdas share these generic fields, and what each field holds depends on which
 * constructor set type, so a field may only be cast in the branch that matches its constructor.
 */
public final class SelectionNavigationBuilder implements Function1 {
    public final int type;
    public final Object subject;
    public final Object primary;
    public final Function0 callback;
    public final Object tertiary;
    public final Object scope;
    public final Object secondary;
    public final boolean enabled;

    /**
     * Builds the navigation graph; primary holds the controller, tertiary the state, scope the
     * client view model and secondary the done callback.
     */
    public SelectionNavigationBuilder(SelectionViewModel selectionViewModel, O_2 navController, Function0 callback, c0_2 state, ClientViewModel clientViewModel, Function0 onDone, boolean enabled) {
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
     * Builds bottom sheet accessibility actions; in this form primary, secondary and tertiary hold
     * the dismiss, expand and collapse labels.
     */
    public SelectionNavigationBuilder(boolean enabled, SheetState sheetState, String dismissLabel, String expandLabel, String collapseLabel, Function0 callback, D_2 coroutineScope) {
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
        switch (this.type) {
            case 0:
                // The graph builder is handed as an argument, so each invocation adds the
                // selection destinations to it.
                return SelectionNavigationKt.buildSelectionGraph((SelectionViewModel) this.subject, (O_2) this.primary, this.callback, (c0_2) this.tertiary, (ClientViewModel) this.scope, (Function0) this.secondary, this.enabled, (L_2) obj);
            default:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                // When disabled, no accessibility actions are added and the receiver is left
                // unchanged.
                if (this.enabled) {
                    CouponCallbackLambda0 dismissAction = new CouponCallbackLambda0(6, this.callback);
                    KProperty[] properties = x_2.a;
                    SemanticsPropertyKey dismissKey = SemanticsActions.t;
                    AccessibilityAction dismissEntry = new AccessibilityAction((String) this.primary, dismissAction);
                    // The receiver is assumed to be a SemanticsConfiguration; any other
                    // implementation fails at this cast.
                    SemanticsConfiguration configuration = (SemanticsConfiguration) semantics;
                    configuration.set(dismissKey, dismissEntry);
                    SheetState sheetState = (SheetState) this.subject;
                    SheetValue currentValue = (SheetValue) ((R0_2) sheetState.e.g).getValue();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    D_2 coroutineScope = (D_2) this.scope;
                    // A partially expanded sheet offers only an expand action; any other state can
                    // offer collapse, but only if that state is a defined anchor.
                    if (currentValue == partiallyExpanded) {
                        q_2 expandAction = new q_2(sheetState, coroutineScope, sheetState, 7);
                        configuration.set(SemanticsActions.r, new AccessibilityAction((String) this.secondary, expandAction));
                    } else if (sheetState.e.d().a.containsKey(partiallyExpanded)) {
                        F0.f_2 collapseAction = new F0.f_2(22, sheetState, coroutineScope);
                        configuration.set(SemanticsActions.s, new AccessibilityAction((String) this.tertiary, collapseAction));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
