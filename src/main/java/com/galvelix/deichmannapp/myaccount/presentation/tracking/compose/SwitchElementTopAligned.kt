/*
 * Draws a full-width toggle row with an optional bold title and an optional smaller description
 * stacked on the left, and a Switch on the right. The caller owns the checked state. Both a click
 * on the row and a click on the Switch report the new value through onCheckedChange, so state
 * flows down and changes flow up. Screen readers get a localized state description that follows
 * isChecked.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.HorizontalSpacer
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerHalf
import com.galvelix.deichmannapp.core.presentation.compose.accessibilitySimple
import com.galvelix.deichmannapp.core.presentation.compose.bold

@Composable
fun SwitchElementTopAligned(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Captured here so the accessibility block below can look up strings with getString.
    val context = LocalContext.current
    // A row click flips the value, so isChecked = true calls onCheckedChange(false). Because
    // clickable comes before padding, the padded area is tappable too.
    Row(modifier = modifier
        .fillMaxWidth()
        .clickable(role = Role.Switch) { onCheckedChange(!isChecked) }
        .accessibilitySimple {
            // Announce the current toggle state to accessibility services
            if (isChecked) {
                stateDescription = context.getString(R.string.tracking_toggle_accessibility_hint_active)
            } else {
                stateDescription = context.getString(R.string.tracking_toggle_accessibility_hint_deactivated)
            }
        }
        .padding(Dimens.spacing())
    ) {
        // weight(1f) gives the text all width left over after the spacer and switch, so long text
        // wraps instead of pushing the switch out.
        Column(modifier = Modifier.weight(1f)) {
            title?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyLarge.bold()
                )
            }
            description?.let {
                // The half spacer appears only when there is a description, so a row with only a
                // title has no trailing gap.
                VerticalSpacerHalf()
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        HorizontalSpacer()
        // Removing the minimum touch size drops the switch's extra padding, so it lines up with
        // the top of the text; the clickable row still gives a large tap target.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            Switch(
                checked = isChecked, onCheckedChange = { onCheckedChange(it) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colorScheme.primary,
                    checkedTrackColor = colorResource(id = R.color.brand_light)
                )
            )
        }
    }
}

/**
 * The no-op callback means the preview switch never changes state.
 */
@GalvelixPreview
@Composable
private fun SwitchSettingPreview() {
    GalvelixTheme {
        Column {
            SwitchElementTopAligned(
                title = "This is a title",
                description = "This is a longer description of the element",
                isChecked = true,
                onCheckedChange = {}
            )
        }
    }
}
