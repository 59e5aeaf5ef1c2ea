/*
 * Previews SwitchElement in its unchecked state, with its label resolved from string resources and
 * a change callback that ignores every toggle.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galvelix.deichmannapp.R
import androidx.compose.ui.res.stringResource

@Preview
@Composable
@Suppress("FunctionName")
private fun SwitchElementOffPreview() {
    SwitchElement(
        text = stringResource(R.string.tracking_personalization_toggle_label_off),
        checked = false,
        onCheckedChange = {}
    )
}
