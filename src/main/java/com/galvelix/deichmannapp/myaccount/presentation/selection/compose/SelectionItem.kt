/*
 * Draws one row of a selection list: an optional flag image, a label and a radio button. Tapping
 * the row or the radio button calls onSelected with the same item. The row keeps no selection
 * state of its own: the caller must pass the checked state back in as selected. The preview shows
 * a selected item with no flag.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.ImageDecorative
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem

@Composable
fun SelectionItem(
    item: SelectorListItem,
    selected: Boolean,
    showFlag: Boolean,
    onSelected: (SelectorListItem) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelected(item) }
            .padding(horizontal = Dimens.spacing(), vertical = Dimens.spacingQuarter()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The flag is drawn only when both conditions hold, so a null client hides it even when
        // showFlag is true.
        if (showFlag && item.client != null) {
            ImageDecorative(
                painter = painterResource(id = item.client.flagResId),
                modifier = Modifier.size(Dimens.spacingAugmented())
            )
        }

        // The label is taken only from nameResId and item.name is not read here; a null resource
        // id gives an empty label. Weight 1f lets the text take the leftover width, which pushes
        // the radio button to the end of the row.
        Text(
            text = item.nameResId?.let { stringResource(id = it) } ?: "",
            modifier = Modifier
                .weight(1f)
                .padding(Dimens.spacing()),
            style = MaterialTheme.typography.bodyLarge
        )

        // The checked state comes from the selected parameter, not from item.isSelected. Only the
        // unselected ring colour is changed, to grey_60.
        RadioButton(
            selected = selected,
            onClick = { onSelected(item) },
            colors = RadioButtonDefaults.colors().copy(
                unselectedColor = colorResource(R.color.grey_60)
            )
        )
    }
}

@GalvelixPreview
@Composable
private fun PreviewSelectionItem() {
    GalvelixTheme {
        SelectionItem(
            item = SelectorListItem(
                name = "",
                nameResId = R.string.nearest_stores_searchbar_text,
                isSelected = true,
                client = null
            ),
            selected = true,
            showFlag = false,
            onSelected = {}
        )
    }
}
