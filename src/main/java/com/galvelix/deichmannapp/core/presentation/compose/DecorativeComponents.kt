/*
 * Wraps the Material Icon and the foundation Image for purely decorative graphics. Each passes a
 * null contentDescription, builds a semantics modifier marking the node InvisibleToUser, and then
 * appends the caller's modifier.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.semantics

@Composable
@Suppress("LongParameterList")
fun IconDecorative(
    painter: Painter,
    modifier: Modifier = Modifier,
    tint: Color? = null,
) {
    // The semantics block comes first and the caller's modifier is chained after it with then, so
    // a caller's modifier adds to the hiding flag rather than replacing it.
    val modifierWithSemantics = Modifier.semantics {
        // Hides the decorative icon from accessibility services
        this[SemanticsProperties.InvisibleToUser] = Unit
    }.then(modifier)
    // A null tint falls back to LocalContentColor.current, the Icon's usual default, so passing
    // null means inherit the surrounding content color.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifierWithSemantics,
        tint = tint ?: LocalContentColor.current
    )
}

@Composable
fun ImageDecorative(
    painter: Painter,
    modifier: Modifier = Modifier
) {
    // There is no tint parameter here, so the painter is drawn in its own colors.
    val modifierWithSemantics = Modifier.semantics {
        // Hides the decorative image from accessibility services
        this[SemanticsProperties.InvisibleToUser] = Unit
    }.then(modifier)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifierWithSemantics,
    )
}
