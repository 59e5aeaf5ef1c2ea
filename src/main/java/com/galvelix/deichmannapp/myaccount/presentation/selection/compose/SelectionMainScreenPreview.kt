/*
 * Previews SelectionMainScreen for a client selection type with the German label and flag and an
 * empty list. It passes null as the second argument and three callbacks that do nothing.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose

import androidx.compose.runtime.Composable
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectionScreenType

@Composable
private fun SelectionMainScreenPreview() {
    SelectionMainScreen(
        SelectionScreenType.ClientSelection(
            R.string.language_german,
            R.drawable.flag_germany,
            emptyList()
        ),
        null,
        { /* No op */ },
        { /* No op */ },
        { /* No op */ }
    )
}
