/*
 * Holds one composable lambda that renders OrderReturnStore with a click callback that does
 * nothing, kept in the composer's slot so one instance is reused across passes after the usual
 * changed-flag exit.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import androidx.compose.runtime.ComposerImpl as s_2
import androidx.compose.runtime.internal.ComposableLambdaImpl as t_2
import kotlin.Unit

object `ComposableSingletons$OrderReturnStoreKt` {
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
            val composerImpl = composer as s_2
            // Remember a no-op callback across recompositions
            composerImpl.V(-1275991087)
            // A new empty lambda is built and stored with g0 only when K() returns t0.o_2.a
            // itself.
            var cached: Any? = composerImpl.K()
            if (cached === t0.o_2.a) {
                cached = {}
                composerImpl.g0(cached)
            }
            val onClick = cached as Function0<Unit>
            composerImpl.p(false)
            OrderReturnStore(onClick, composerImpl, 6)
        },
        1902548631,
        false
    )
}
