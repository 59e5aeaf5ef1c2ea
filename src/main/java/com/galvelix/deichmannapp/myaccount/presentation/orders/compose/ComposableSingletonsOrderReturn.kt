/*
 * Holds two composable lambdas for the order return screens. The first renders OrderReturnScreen
 * for Carrier.HERMES_DE with a carrier callback that does nothing and is kept in the composer's
 * slot, so the same instance is passed on each pass. The second builds a padded column holding two
 * ReturnStoreInfoBox calls separated by a VerticalSpacer, differing only in their third flag.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import androidx.compose.ui.ComposedModifierKt as n3_2
import androidx.compose.ui.Modifier.Companion as j
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacer
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier
import androidx.compose.runtime.Applier as K0_2
import androidx.compose.ui.node.ComposeUiNode.Companion as k_2
import androidx.compose.runtime.CompositionLocalMap as m0_2
import androidx.compose.runtime.ComposerImpl as s_2
import kotlin.Unit
import androidx.compose.runtime.internal.ComposableLambdaImpl as t_2

object `ComposableSingletons$OrderReturnKt` {
    internal var lambda_1: Function2<androidx.compose.runtime.Composer, Int, Unit> = t_2(
        fun(composer: androidx.compose.runtime.Composer, changed: Int) {
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 3) == 2) {
                // (changed and 3) == 2 holds only when the low two bits are 10: changed = 2 or 6
                // can return early, while 0, 1 and 3 always render.
                val composerImpl = composer as s_2
                if (composerImpl.z()) {
                    composerImpl.Q()
                    return
                }
            }
            val carrier = Carrier.HERMES_DE
            val composerImpl = composer as s_2
            // Remember a no-op carrier callback across recompositions
            composerImpl.V(-1938817535)
            // Only when K() returns the identical object t0.o_2.a is a new no-op lambda built and
            // passed to g0; any other value is used as it is, and both the read and the write sit
            // between V(-1938817535) and p(false).
            var cached: Any? = composerImpl.K()
            if (cached === t0.o_2.a) {
                cached = { _: Carrier -> }
                composerImpl.g0(cached)
            }
            val onCarrierSelected = cached as Function1<Carrier, Unit>
            composerImpl.p(false)
            // OrderReturnScreen gets the carrier first and the cached callback fourth, with nulls
            // in between.
            OrderReturnScreen(carrier, null, null, onCarrierSelected, composerImpl, 3078, 6)
        },
        1752281163,
        false
    )

    internal var lambda_2: Function2<androidx.compose.runtime.Composer, Int, Unit> = t_2(
        fun(composer: androidx.compose.runtime.Composer, changed: Int) {
            if ((changed and 3) == 2) {
                val composerImpl = composer as s_2
                if (composerImpl.z()) {
                    composerImpl.Q()
                    return
                }
            }
            // The column modifier is Modifier.Companion.b passed through layout b_2.e together
            // with Dimens.spacing.
            val modifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.b_2.e(j.b, Dimens.spacing_chRvn1I(composer, 6))
            val measurePolicy: f0.p_2 = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.c, G0.b_2.m, composer, 0)
            val composerImpl = composer as s_2
            val compositeKeyHash = composerImpl.T.hashCode()
            val locals: m0_2 = composerImpl.l()
            val materializedModifier: androidx.compose.ui.Modifier = n3_2.d(modifier, composer)
            val nodeFactory: f1.j = k_2.b
            val applier: K0_2 = composerImpl.a
            // Emit the layout node, then set its measure policy, locals and modifier
            composerImpl.Z()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.j0()
            }
            t0.b_2.h(measurePolicy, k_2.f, composer)
            t0.b_2.h(locals, k_2.e, composer)
            val setCompositeKeyHash: f1.i = k_2.g
            // The hash setter runs when S is true or when K() yields a value unlike the current
            // hash.
            if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                A.s_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            t0.b_2.h(materializedModifier, k_2.d, composer)
            // The two boxes differ only in the third argument, true then false, with the spacer
            // between them inside the column.
            ReturnStoreInfoBox(null, false, true, null, composer, 384, 11)
            VerticalSpacer(composer, 0)
            ReturnStoreInfoBox(null, false, false, null, composer, 384, 11)
            composerImpl.p(true)
        },
        1337384351,
        false
    )
}
