/*
 * Holds one composable lambda that renders OrderDetailOrderItem with the sample delivery item from
 * OrdersPreviewDataProvider, after the usual changed-flag early exit.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import androidx.compose.runtime.ComposerImpl as s_2
import androidx.compose.runtime.internal.ComposableLambdaImpl as t_2
import kotlin.Unit

object `ComposableSingletons$OrderDetailsOrderItemKt` {
    internal var lambda_1: Function2<androidx.compose.runtime.Composer, Int, Unit> = t_2(
        fun(composer: androidx.compose.runtime.Composer, changed: Int) {
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 3) == 2) {
                val composerImpl = composer as s_2
                if (composerImpl.z()) {
                    composerImpl.Q()
                    return
                }
            }
            // The two booleans are passed as true then false, so the item is shown in that one
            // fixed combination.
            OrderDetailOrderItem(
                OrdersPreviewDataProvider.deliveryItem, true, false,
                null, composer, 48, 12
            )
        },
        332241887,
        false
    )
}
