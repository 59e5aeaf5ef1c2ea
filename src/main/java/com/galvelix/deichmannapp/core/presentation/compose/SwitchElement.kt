/*
 * Draws a full-width row with a label on the left and a Material 3 switch on the right, where the
 * whole row takes the tap rather than the switch. The row's click calls onCheckedChange with no
 * argument, so the caller must flip its own state and pass the new value back as checked; the
 * switch only mirrors that value. Two previews render the row off and on inside the app theme.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.galvelix.deichmannapp.R

@Composable
fun SwitchElement(
    text: String,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Role.Switch lets accessibility services announce the row as a switch, and because clickable
    // is applied before padding, the padded edges of the row respond to taps too.
    Row(
        modifier = modifier.fillMaxWidth().accessibilitySimple().clickable(
            role = Role.Switch,
            onClick = { onCheckedChange() },
        ).padding(
            Dimens.spacing(),
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f with fill true gives the label all the width left over after the spacer and
        // switch are measured, so long text wraps instead of pushing the switch out of the row.
        Text(
            text = text,
            modifier = Modifier.weight(
                1f,
                true,
            ),
            style = MaterialTheme.typography.bodyMedium,
        )
        HorizontalSpacerHalf()
        // Providing Unspecified lifts the minimum touch-target size inside this block, so the
        // switch keeps its own size while the row serves as the touch target.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            // The switch has no click handler of its own, so clicks are handled by the row.
            Switch(
                checked = checked,
                onCheckedChange = null,
                enabled = true,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colorScheme.primary,
                    checkedTrackColor = colorResource(
                        id = R.color.brand_light,
                    ),
                ),
            )
        }
    }
}

@GalvelixPreview
@Composable
private fun PreviewSwitchOff() {
    GalvelixTheme {
        SwitchElement(
            text = "Lorem Ipsum dolor sit amet.",
            checked = false,
            onCheckedChange = {
            },
        )
    }
}

@GalvelixPreview
@Composable
private fun PreviewSwitchOn() {
    GalvelixTheme {
        SwitchElement(
            text = "Lorem Ipsum dolor sit amet.",
            checked = true,
            onCheckedChange = {
            },
        )
    }
}
