/*
 * Previews a single ListItem with the German language label, the German flag drawable and a click
 * handler that does nothing.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvelix.deichmannapp.R

@Composable
private fun SelectionMainScreenListItemPreview() {
    ListItem(
        stringResource(R.string.language_german),
        R.drawable.flag_germany,
        { /* No op */ }
    )
}
