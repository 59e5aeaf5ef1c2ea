/*
 * Holds reusable composable lambdas for the order details screen: a column with a spacer and the
 * order overview section title, a spacer above a divider coloured from the current colour scheme,
 * a call to OrderDetails with sample order data and the status "Finished", and a plain text
 * showing "content". Every body first tests the changed flags and can leave early. The
 * column-building lambda then emits a node and sets its measure policy, locals, key hash and
 * modifier in a fixed order before adding its child.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import androidx.compose.ui.ComposedModifierKt as n3_2
import androidx.compose.ui.Modifier.Companion as j
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerDouble
import com.galvelix.deichmannapp.core.presentation.compose.accessibilitySimple
import androidx.compose.foundation.layout.Arrangement as i
import androidx.compose.foundation.layout.ColumnKt as o_2
import androidx.compose.runtime.Applier as K0_2
import androidx.compose.ui.node.ComposeUiNode.Companion as k_2
import androidx.compose.material3.TextKt as D1_2
import androidx.compose.material3.ColorScheme as G_2
import androidx.compose.material3.ColorSchemeKt as H_2
import androidx.compose.material3.DividerKt as a1_2
import androidx.compose.runtime.ProvidableCompositionLocal as c1_2
import androidx.compose.runtime.CompositionLocalMap as m0_2
import androidx.compose.runtime.ComposerImpl as s_2
import androidx.compose.ui.res.StringResources_androidKt as o6
import androidx.compose.runtime.internal.ComposableLambdaImpl as t_2
import kotlin.Unit

/**
 * Each field is an internal var built once when the object initialises, wrapping its body in
 * ComposableLambdaImpl with an integer key and false; the first two take an h0.c_2 receiver, the
 * rest only the composer and the flags.
 */
object `ComposableSingletons$OrderDetailsKt` {
    // Order overview section title
    internal var lambda_1: Function3<h0.c_2, androidx.compose.runtime.Composer, Int, Unit> = t_2(
        fun h0.c_2.(composer: androidx.compose.runtime.Composer, changed: Int) {
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x11) == 16) {
                // Reached only when bit 4 of changed is set and bit 0 is clear: 0x10 and 0x12
                // pass, while 0x11 and 0x00 always run the full body.
                val composerImpl = composer as s_2
                if (composerImpl.z()) {
                    composerImpl.Q()
                    return
                }
            }
            // The spacer is emitted before the column node, so it sits outside the column rather
            // than inside it.
            VerticalSpacerDouble(composer, 0)
            val modifier: androidx.compose.ui.Modifier = accessibilitySimple(j.b, null, composer, 6, 1)
                .f(androidx.compose.foundation.layout.c_2.a)
            val measurePolicy: f0.p_2 = o_2.a(i.c, G0.b_2.m, composer, 0)
            val composerImpl = composer as s_2
            // This hash is compared further down against K(); the hash setter runs only when S is
            // true or the stored value differs, so an equal hash is not written again.
            val compositeKeyHash = composerImpl.T.hashCode()
            val locals: m0_2 = composerImpl.l()
            val materializedModifier: androidx.compose.ui.Modifier = n3_2.d(modifier, composer)
            val nodeFactory: f1.j = k_2.b
            val applier: K0_2 = composerImpl.a
            // Emit the layout node, then set its measure policy, locals and modifier
            composerImpl.Z()
            // When S is true, the node factory k_2.b is handed to k; otherwise j0 is called
            // instead.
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
            // SectionTitle is the column's only child and has to stay between the node setup calls
            // and p(true) to be placed in that node.
            SectionTitle(o6.a(composer, R.string.my_orders_order_overview), composer, 0)
            composerImpl.p(true)
        },
        -1319538290,
        false
    )

    // Spacer followed by a divider
    internal var lambda_2: Function3<h0.c_2, androidx.compose.runtime.Composer, Int, Unit> = t_2(
        fun h0.c_2.(composer: androidx.compose.runtime.Composer, changed: Int) {
            if ((changed and 0x11) == 16) {
                val composerImpl = composer as s_2
                if (composerImpl.z()) {
                    composerImpl.Q()
                    return
                }
            }
            VerticalSpacerDouble(composer, 0)
            val localColorScheme: c1_2 = H_2.a
            // The divider colour is field E of the ColorScheme read from the composition local
            // H_2.a, so it follows whatever scheme is in scope.
            val color = ((composer as s_2).j(localColorScheme) as G_2).E
            a1_2.c(null, Dimens.spacingQuarter_chRvn1I(composer, 6), color, composer, 0, 1)
        },
        -1634374067,
        false
    )

    internal var lambda_3: Function2<androidx.compose.runtime.Composer, Int, Unit> = t_2(
        fun(composer: androidx.compose.runtime.Composer, changed: Int) {
            if ((changed and 3) == 2) {
                val composerImpl = composer as s_2
                if (composerImpl.z()) {
                    composerImpl.Q()
                }
            }
        },
        -2070353352,
        false
    )

    internal var lambda_4: Function2<androidx.compose.runtime.Composer, Int, Unit> = t_2(
        fun(composer: androidx.compose.runtime.Composer, changed: Int) {
            if ((changed and 3) == 2) {
                val composerImpl = composer as s_2
                if (composerImpl.z()) {
                    composerImpl.Q()
                    return
                }
            }
            // Feeds the fixed OrdersPreviewDataProvider.order and the literal status text
            // "Finished"; the two nulls leave those parameters to OrderDetails.
            OrderDetails(OrdersPreviewDataProvider.order, "Finished", null, null, composer, 48, 12)
        },
        -1702111959,
        false
    )

    internal var lambda_5: Function2<androidx.compose.runtime.Composer, Int, Unit> = t_2(
        fun(composer: androidx.compose.runtime.Composer, changed: Int) {
            if ((changed and 3) == 2) {
                val composerImpl = composer as s_2
                if (composerImpl.z()) {
                    composerImpl.Q()
                    return
                }
            }
            // Only the literal "content" is supplied; every other slot holds null, 0, 0L or false.
            D1_2.b(
                "content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                262142
            )
        },
        -1037532126,
        false
    )
}
