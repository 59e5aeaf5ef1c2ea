/*
 * Packs three unrelated callbacks into one Kotlin Function1 whose untyped target changes meaning
 * with the variant: a SizeSelectionViewModel for 0, a SizeSelectionAdapter for 1, and a String map
 * key otherwise.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

import arrow.core.Either;

import com.galvelix.occ.bridge.android.commerce.model.Product;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SizeSelectionViewModelConsumer implements Function1 {
    public final int variant;
    public final Object target;

    public SizeSelectionViewModelConsumer(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    public final Object invoke(Object obj) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                ((SizeSelectionViewModel) target).handleAvailabilityResult((Either) obj);
                return Unit.INSTANCE;
            case 1:
                return ((SizeSelectionAdapter) target).getOnNotifyMeClickAction().invoke((Product) obj);
            default:
                // The target is used as the map key, and a missing key or a null value yields an
                // empty list rather than null, so a key such as "EU" that is absent from the map
                // returns [].
                Object sizes = ((Map) obj).get((String) target);
                return sizes != null ? sizes : CollectionsKt.emptyList();
        }
    }
}
