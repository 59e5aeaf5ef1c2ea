/*
 * Holds one composable lambda that draws the return selection header: a layout node with a
 * spacing-based modifier whose single child is the return_selection_text string in a bold copy of
 * a typography style. The body exits early on the changed flags, then emits the node and sets
 * measure policy, locals, key hash and modifier in that order before adding the text.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import androidx.compose.ui.ComposedModifierKt as n3_2
import androidx.compose.ui.Modifier.Companion as j
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.bold
import androidx.compose.ui.layout.MeasurePolicy as P_2
import androidx.compose.runtime.Applier as K0_2
import androidx.compose.ui.node.ComposeUiNode.Companion as k_2
import androidx.compose.material3.TextKt as D1_2
import androidx.compose.material3.Typography as b2_2
import androidx.compose.material3.TypographyKt as c2_2
import androidx.compose.runtime.ProvidableCompositionLocal as c1_2
import androidx.compose.runtime.CompositionLocalMap as m0_2
import androidx.compose.runtime.ComposerImpl as s_2
import androidx.compose.ui.res.StringResources_androidKt as o6
import androidx.compose.runtime.internal.ComposableLambdaImpl as t_2
import kotlin.Unit

object `ComposableSingletons$OrderReturnItemsKt` {
    // Return selection header text
    internal var lambda_1: Function3<h0.c_2, androidx.compose.runtime.Composer, Int, Unit> = t_2(
        fun h0.c_2.(composer: androidx.compose.runtime.Composer, changed: Int) {
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x11) == 16) {
                // Only values with bit 4 set and bit 0 clear reach here; for example 0x10 does,
                // but 0x11 does not.
                val composerImpl = composer as s_2
                if (composerImpl.z()) {
                    composerImpl.Q()
                    return
                }
            }
            val modifierCompanion = j.b
            val dimens = Dimens
            // Dimens.spacing is read twice: once for b_2.e on the base modifier and once as the
            // second float of b_2.i, whose other floats are 0.
            val modifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.layout.b_2.e(modifierCompanion, dimens.spacing_chRvn1I(composer, 6)),
                0.0f, dimens.spacing_chRvn1I(composer, 6), 0.0f, 0.0f, 13
            )
            // The measure policy comes from f0.l_2.d with G0.b_2.a and false, not from ColumnKt as
            // in the other order lambdas.
            val measurePolicy: P_2 = f0.l_2.d(G0.b_2.a, false)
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
            if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                A.s_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            t0.b_2.h(materializedModifier, k_2.d, composer)
            // The text is resolved from R.string.return_selection_text on every pass through this
            // body.
            val text = o6.a(composer, R.string.return_selection_text)
            // Field f of the Typography read from c2_2.a goes through bold, so the header style
            // follows the typography in scope.
            val localTypography: c1_2 = c2_2.a
            // Mask 65534 leaves only the text and the style taken from the arguments, with the
            // style being the current typography entry made bold.
            D1_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bold(((composer as s_2).j(localTypography) as b2_2).f), composer, 0, 0, 65534
            )
            // p(true) follows the text so the text stays inside the node set up above.
            composerImpl.p(true)
        },
        -2024742278,
        false
    )
}
