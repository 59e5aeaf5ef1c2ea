/*
 * Previews SwitchElement in its checked state; the label comes through stringResource, so the
 * default-locale text is shown, and toggles are ignored.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galvelix.deichmannapp.R
import androidx.compose.ui.res.stringResource

@Preview
@Composable
@Suppress("FunctionName")
private fun SwitchElementOnPreview() {
    SwitchElement(
        text = stringResource(R.string.tracking_personalization_toggle_hint_on),
        checked = true,
        onCheckedChange = {}
    )
}
