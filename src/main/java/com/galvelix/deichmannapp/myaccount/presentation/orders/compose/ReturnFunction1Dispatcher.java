/*
 * Stateless Function1 that routes its argument by kind to one of thirteen static helpers, casting
 * it to the type that helper takes: Carrier, SemanticsPropertyReceiver, Context, String, Vendor,
 * Boolean or Integer. It captures nothing beyond kind, so one instance per kind can be reused.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import android.content.Context;

import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier;
import com.galvelix.sdk.models.Vendor;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ReturnFunction1Dispatcher implements Function1 {
    public final int kind;

    public ReturnFunction1Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // The cast follows kind, not the argument. Kind 4 expects a Context and kinds 6, 7 and 9
        // expect a Vendor, so passing a Carrier to any of these throws ClassCastException. Kind 0
        // and any value above 11 both take a Carrier but go to different classes.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$OrderReturnKt$1.ignoreCarrier((Carrier) arg);
            case 1:
                return OrderReturnItemsKt$OrderReturnItems$6.ignoreSemantics((SemanticsPropertyReceiver) arg);
            case 2:
                return OrderReturnStoreKt$OrderReturnStore$2.applyNoOpSemantics((SemanticsPropertyReceiver) arg);
            case 3:
                return OrderReturnStoreKt$OrderReturnStore$2.hideFromAccessibility((SemanticsPropertyReceiver) arg);
            case 4:
                return ReturnQrCodeKt$ReturnQrCode$2.createErrorView((Context) arg);
            case 5:
                return OrderDetailsKt.OrderDetailsScreen$lambda$1$lambda$6((String) arg);
            case 6:
                return OrderDetailsKt.OrderDetailsScreen$lambda$1$lambda$7((Vendor) arg);
            case 7:
                return OrderDetailsNavigationKt.ignoreVendor((Vendor) arg);
            case 8:
                // Casts to the boxed Boolean and Integer types without unboxing, so a null
                // argument reaches these helpers as null.
                return OrderDetailsOrderItemKt.ignoreExpandedState((Boolean) arg);
            case 9:
                return OrderDetailsScreenKt.ignoreVendor((Vendor) arg);
            case 10:
                return OrderReturnItemsKt.ignoreAddItemIndex((Integer) arg);
            case 11:
                return OrderReturnItemsKt.ignoreRemoveItemIndex((Integer) arg);
            default:
                return OrderReturnKt.ignoreCarrier((Carrier) arg);
        }
    }
}
