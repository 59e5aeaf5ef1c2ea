/*
 * A Compose modifier makes an element focusable and draws a primary-colored rectangular border
 * around it only while it holds focus. It merges its descendants' semantics into one node, with
 * caller-supplied semantic properties.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * Draws a border in the primary color while the element is focused and
 * merges the semantics of its descendants.
 */
@Composable
fun Modifier.accessibilitySimple(onFocus: SemanticsPropertyReceiver.() -> Unit = {}): Modifier {
    // Remembered state keeps the border color across recompositions, and writing it triggers a
    // redraw with the new color.
    val focusColor = remember { mutableStateOf(Color.Transparent) }
    // The theme color is read during composition so the focus callback can use it later.
    val primaryColor = MaterialTheme.colorScheme.primary
    return this.then(
        Modifier.onFocusChanged {
            // onFocusChanged sits before focusable in the chain so it observes that node's focus
            // changes.
            focusColor.value = if (it.isFocused) primaryColor else Color.Transparent
        }.border(
            width = Dimens.spacingEight(),
            color = focusColor.value,
            shape = RectangleShape
        ).focusable().semantics(
            mergeDescendants = true,
            properties = onFocus
        )
    )
}
