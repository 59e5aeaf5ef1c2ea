/*
 * Shows a selectable list of either clients or languages, chosen by the SelectionScreenType, with
 * a sticky bottom button, or a centered spinner while uiState reports loading. The rows are built
 * once from the type by createList, and the highlighted row is kept in local remembered state.
 * Each tap moves the highlight and reports the picked Client or Language through the matching
 * callback. The button only calls onDone, so the caller must already hold the choice from the row
 * callbacks.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.getLanguageResourceByCode
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.core.presentation.compose.StickyBottomButton
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectionButtonState
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectionScreenType
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem
import com.galvelix.library.core.enums.Language

/**
 * The title, the row callback that fires and the button label all depend on whether type is
 * ClientSelection; any other type is handled as the language case.
 */
@Composable
fun SelectionScreen(
    uiState: SelectionUiState,
    type: SelectionScreenType,
    onClientItemSelected: (Client) -> Unit,
    onLanguageItemSelected: (Language) -> Unit,
    onDone: () -> Unit,
    onBack: () -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(R.color.design_default_color_background),
                shape = RectangleShape
            ),
        topBar = {
            val title = if (type is SelectionScreenType.ClientSelection)
                stringResource(R.string.my_account_shop_selection)
            else stringResource(R.string.language_selection_headline)
            DefaultToolbar(
                text = title,
                onBack = onBack
            )
        },
        content = { paddingValues ->
            Column(modifier = Modifier.padding(top = paddingValues.calculateTopPadding())) {
                // While loading, the list branch is not composed, so its remembered list and
                // selection are discarded and rebuilt from type, with the initial selection, once
                // loading ends.
                if (uiState.isLoading) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = colorResource(R.color.design_default_color_background),
                                shape = RectangleShape
                            )
                            .padding(paddingValues),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                    }
                } else {
                    // The list and the initial selection are computed once per composition lifetime
                    val list = remember { createList(type) }
                    // The first item built with isSelected becomes the highlighted row; if none is
                    // flagged the value is null and no row is highlighted, and if several are
                    // flagged only the first counts.
                    val selectedItem = remember { mutableStateOf(list.firstOrNull { it.isSelected }) }
                    Column(modifier = Modifier.fillMaxSize()) {
                        LazyColumn(
                            modifier = Modifier
                                .weight(1F)
                                .fillMaxWidth()
                                .padding(top = Dimens.spacingQuarter())
                        ) {
                            // A row is highlighted when it equals the remembered item, so exactly
                            // the last tapped row, or the initial one, shows as selected.
                            itemsIndexed(list) { index, itemLowered ->

                                val isSelected = itemLowered == selectedItem.value
                                // The flag is shown only on client rows, never on language rows.
                                val isClientSelectionItem = type is SelectionScreenType.ClientSelection
                                SelectionItem(
                                    item = itemLowered,
                                    selected = isSelected,
                                    showFlag = isClientSelectionItem,
                                ) {
                                    // The local highlight is updated before the callback, so the
                                    // row shows as selected whatever the caller does with the
                                    // event.
                                    selectedItem.value = itemLowered
                                    if (type is SelectionScreenType.ClientSelection) {
                                        // createList sets client on every row in client mode, so
                                        // the non-null assertion holds for these rows.
                                        onClientItemSelected(itemLowered.client!!)
                                    } else {
                                        // Language rows carry the language taken from
                                        // type.languages.
                                        onLanguageItemSelected(itemLowered.language!!)
                                    }
                                }

                                // Dividers go only between rows: with 3 rows (lastIndex 2), one
                                // follows index 0 and one follows index 1, none after the last.
                                if (index < list.lastIndex) {
                                    HorizontalDivider(
                                        modifier = Modifier
                                            .padding(horizontal = Dimens.spacing()),
                                        color = colorResource(R.color.grey_20)
                                    )
                                }
                            }
                        }

                        // NextState takes precedence and gives the continue label for either type;
                        // otherwise the label depends on whether clients or languages are shown.
                        val buttonText = if (uiState.buttonState is SelectionButtonState.NextState)
                            stringResource(R.string.onboarding_user_logged_in_continue_button)
                        else if (type is SelectionScreenType.ClientSelection)
                            stringResource(R.string.onboarding_shop_selection_button_title)
                        else stringResource(R.string.my_data_button_title_accept_input)

                        // The button is enabled even when no row is selected.
                        StickyBottomButton(
                            text = buttonText,
                            enabled = true,
                            onClick = { onDone() }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Builds the rows each with an empty first argument. A client row is preselected when its
 * nameResId matches type.nameResId. A language row is preselected when it equals
 * preselectedLanguage, and every language row also carries type.client.
 */
private fun createList(type: SelectionScreenType): List<SelectorListItem> {
    return if (type is SelectionScreenType.ClientSelection) {
        type.clients.map {
            SelectorListItem(
                "",
                client = it,
                nameResId = it.nameResId,
                isSelected = it.nameResId == type.nameResId
            )
        }
    } else if (type is SelectionScreenType.LanguageSelection) {
        // The row label comes from getLanguageResourceByCode on the language code rather than from
        // the language itself.
        type.languages.map {
            SelectorListItem(
                "",
                language = it,
                nameResId = getLanguageResourceByCode(it.code),
                isSelected = type.preselectedLanguage == it,
                client = type.client
            )
        }
    } else {
        // Any other screen type yields no rows, leaving only the button on screen.
        emptyList<SelectorListItem>()
    }
}
