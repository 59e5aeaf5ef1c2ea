/*
 * Draws a screen where the user picks a client and, optionally, a language. A toolbar with a back
 * action sits above fixed info and heading texts. Below them, each selection type that is passed
 * in as non-null adds one clickable row, built by ListItem, with the client row first and the
 * language row second. The screen keeps no state of its own: every tap is passed straight to the
 * matching callback, so the caller owns navigation and what counts as the current choice. Two
 * previews render the screen, one with only the client row and one with only the language row.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.getLanguageStringByCode
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.IconDecorative
import com.galvelix.deichmannapp.core.presentation.compose.ImageDecorative
import com.galvelix.deichmannapp.core.presentation.compose.InfoMessage
import com.galvelix.deichmannapp.core.presentation.compose.bold
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.library.core.enums.Language
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectionScreenType

/**
 * Builds one full-width row: an optional flag image, a title, and a trailing arrow icon. The
 * clickable modifier comes before padding, so taps on the padded edges also call onNavigate.
 */
@Composable
internal fun ListItem(
    title: String,
    @DrawableRes flagResId: Int?,
    onNavigate: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onNavigate() }
            .padding(
                horizontal = Dimens.spacing(),
                vertical = Dimens.spacing()
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When flagResId is null, neither the image nor its spacer is drawn, so the title starts
        // right at the row's padding. The language row relies on this by passing null.
        flagResId?.let {
            ImageDecorative(
                painter = painterResource(it),
                modifier = Modifier
                    .size(22.dp)
                    .clip(RoundedCornerShape(6)),
            )
            Spacer(modifier = Modifier.width(Dimens.spacing()))
        }
        // weight(1f) gives the title all the width left after the flag and the arrow. This keeps
        // the arrow at the end even for short titles, and a long title cannot push it off screen.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            style = MaterialTheme.typography.bodyLarge
        )
        IconDecorative(
            painter = painterResource(R.drawable.arrow_right_icon),
        )
    }
}

/**
 * Preview with only the client row: languageSelectionType is null, so the whole language section
 * is skipped, and all callbacks do nothing.
 */
@Composable
private fun PreviewMainScreenClient() {
    GalvelixTheme {
        SelectionMainScreen(
            clientSelectionType = SelectionScreenType.ClientSelection(
                nameResId = Client.DSD.nameResId,
                flagResId = Client.DSD.flagResId,
                clients = Client.entries
            ),
            languageSelectionType = null,
            onClickClientSelection = {

            },
            onClickLanguageSelection = {

            },
            onBack = {

            }
        )
    }
}

/**
 * Preview with only the language section, where German is both the only offered language and the
 * preselected one.
 */
@GalvelixPreview
@Composable
private fun PreviewMainLanguageItem() {
    GalvelixTheme {
        SelectionMainScreen(
            clientSelectionType = null,
            languageSelectionType = SelectionScreenType.LanguageSelection(
                client = Client.DSD,
                languages = listOf(Language.GERMAN),
                preselectedLanguage = Language.GERMAN
            ),
            onClickClientSelection = {

            },
            onClickLanguageSelection = {

            },
            onBack = {

            }
        )
    }
}

/**
 * Each section appears only when its selection type is non-null, so the caller may show either
 * section, both or neither. The client and language lists inside the types are not read here; only
 * the name, flag and preselected language are used.
 */
@Composable
internal fun SelectionMainScreen(
    clientSelectionType: SelectionScreenType.ClientSelection?,
    languageSelectionType: SelectionScreenType.LanguageSelection?,
    onClickClientSelection: () -> Unit,
    onClickLanguageSelection: () -> Unit,
    onBack: () -> Unit
) {
    // The Scaffold's paddingValues are applied to the inner Column so that the content starts
    // below the toolbar instead of under it.
    Scaffold(modifier = Modifier
        .fillMaxSize()
        .background(colorResource(R.color.design_default_color_background), RectangleShape),
        topBar = {
            DefaultToolbar(
                text = stringResource(R.string.my_account_shop_selection),
                onBack = { onBack() }
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                InfoMessage(
                    Modifier.padding(Dimens.spacing()),
                    stringResource(R.string.shop_selection_second_paragraph),
                    MaterialTheme.typography.bodySmall
                )
                Text(
                    stringResource(R.string.onboarding_shop_selection_title),
                    modifier = Modifier.padding(Dimens.spacing()),
                    style = MaterialTheme.typography.bodyMedium.bold()
                )
                Text(
                    stringResource(R.string.shop_selection_first_paragraph),
                    modifier = Modifier.padding(horizontal = Dimens.spacing()),
                    style = MaterialTheme.typography.bodyMedium
                )
                // Client row: the title comes from the string resource nameResId, and the flag is
                // drawn only when flagResId is non-null.
                clientSelectionType?.let {
                    Spacer(modifier = Modifier.height(Dimens.spacingHalf()))
                    ListItem(
                        stringResource(it.nameResId),
                        it.flagResId,
                        onClickClientSelection
                    )
                }
                // Language section: a divider and a bold heading set it apart from the client part
                // above, followed by a single row for the current language.
                languageSelectionType?.let {
                    Spacer(modifier = Modifier.height(Dimens.spacing()))
                    HorizontalDivider(
                        thickness = Dimens.spacingQuarter(),
                        color = colorResource(R.color.grey_10)
                    )
                    Spacer(modifier = Modifier.height(Dimens.spacingDouble()))
                    Text(
                        stringResource(R.string.my_account_language_selection),
                        modifier = Modifier.padding(
                            horizontal = Dimens.spacing(),
                            vertical = Dimens.spacingHalf()
                        ),
                        style = MaterialTheme.typography.bodyMedium.bold()
                    )
                    // The row shows the preselected language's display text, looked up by its
                    // code. If that lookup returns null, the row gets an empty title but still
                    // calls onClickLanguageSelection when tapped.
                    val selectedLanguage =
                        getLanguageStringByCode(it.preselectedLanguage.code, LocalContext.current)
                    ListItem(
                        selectedLanguage ?: "",
                        null,
                        onClickLanguageSelection
                    )
                }
            }
        })

}
