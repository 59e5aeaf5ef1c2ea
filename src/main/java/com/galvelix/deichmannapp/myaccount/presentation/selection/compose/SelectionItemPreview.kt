/*
 * Previews two SelectionItem rows stacked in a column, with a 2 dp divider between them and click
 * handlers that do nothing.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem
import com.galvelix.library.core.enums.Language

/**
 * Both rows use an empty string and German. They differ only in the SelectorListItem's third
 * argument and the SelectionItem's second argument, which are true in the first row and false in
 * the second.
 */
@Composable
private fun SelectionItemPreview() {
    Column {
        SelectionItem(
            SelectorListItem("", R.string.language_german, true, Language.GERMAN, null),
            true,
            true
        ) {
            //No op
        }

        HorizontalDivider(thickness = 2.dp)

        SelectionItem(
            SelectorListItem("", R.string.language_german, false, Language.GERMAN, null),
            false,
            true
        ) {
            //No op
        }
    }
}
