/*
 * Adapts two CampaignViewHolder callbacks to one Kotlin Function1, and the int mode picks which
 * one runs.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation;

import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CampaignViewHolderFunction implements Function1 {
    public final CampaignViewHolder holder;
    public final int mode;

    public CampaignViewHolderFunction(CampaignViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 casts the argument to DynamicElementAction for onAction, and any other mode casts
        // it to CharSequence for onInfoTextClick. A mismatched argument throws ClassCastException.
        switch (this.mode) {
            case 0:
                this.holder.onAction((DynamicElementAction) obj);
                return Unit.INSTANCE;
            default:
                this.holder.onInfoTextClick((CharSequence) obj);
                return Unit.INSTANCE;
        }
    }
}
