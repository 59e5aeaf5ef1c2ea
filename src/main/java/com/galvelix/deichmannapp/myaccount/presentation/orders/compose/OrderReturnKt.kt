/*
 * Builds the screen where a user chooses how to return an order: in a store, or by post with the
 * order's carrier. OrderReturnScreen keeps the choice in remembered state that starts as None, and
 * tapping either card or its radio button sets it to Store or Postal. The sticky confirm button
 * stays disabled until a choice exists. On confirm, the current selection decides which navigation
 * callback runs, and the postal one receives the carrier. ReturnStoreInfoBox draws the store card
 * and reports taps through its onClick, while ListItem renders each icon-and-text line in both
 * cards.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.HorizontalSpacer
import com.galvelix.deichmannapp.core.presentation.compose.HorizontalSpacerHalf
import com.galvelix.deichmannapp.core.presentation.compose.IconDecorative
import com.galvelix.deichmannapp.core.presentation.compose.StickyBottomButton
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacer
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerHalf
import com.galvelix.deichmannapp.core.presentation.compose.bold
import com.galvelix.deichmannapp.core.presentation.compose.semibold
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier

/**
 * Lays out one benefit line as an icon followed by text, both centred vertically; the icon is
 * decorative, so the text alone carries the meaning.
 */
@Composable
private fun ListItem(painter: Painter, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconDecorative(painter = painter)
        HorizontalSpacer()
        Text(
            text = text, style = MaterialTheme.typography.bodyMedium.semibold()
        )
    }
}

/**
 * Holds no selection state of its own: the caller passes selected and must update it inside
 * onClick. With enabled set to false, the card ignores taps and draws no radio button, so it shows
 * only as information.
 */
@Composable
fun ReturnStoreInfoBox(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // Border comes before clip so the outline is drawn and the click ripple stays inside the
    // rounded corners. Padding comes after clickable, so the whole card, padding included, reacts
    // to taps. The caller's modifier is appended last with then, so it acts on the padded inner
    // area rather than on the outer card.
    Column(
        modifier = Modifier
            .border(
                1.dp,
                colorResource(R.color.grey_30),
                RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius))
            )
            .clip(RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)))
            .clickable(enabled = enabled, onClick = { onClick() })
            .fillMaxWidth()
            .padding(Dimens.spacing())
            .then(modifier)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When disabled, no radio button is drawn and the row starts with the half spacer
            // before the title.
            if (enabled) {
                // Drops the minimum touch target size so the radio button lines up with the title
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
                    // Uses the same onClick as the card, so tapping the radio button or the card
                    // has the same effect.
                    RadioButton(
                        selected = selected,
                        onClick = onClick,
                        colors = RadioButtonDefaults.colors()
                            .copy(unselectedColor = colorResource(R.color.grey_60))
                    )
                }
            }
            HorizontalSpacerHalf()
            Text(
                text = stringResource(R.string.return_type_in_store_title),
                style = MaterialTheme.typography.bodyMedium.bold()
            )
        }
        VerticalSpacer()
        // The three benefit lines always appear in this fixed order, with half spacers between
        // them.
        ListItem(
            painter = painterResource(R.drawable.sale),
            text = stringResource(R.string.return_type_in_store_first_argument)
        )
        VerticalSpacerHalf()
        ListItem(
            painter = painterResource(id = R.drawable.products),
            text = stringResource(R.string.return_type_in_store_second_argument)
        )
        VerticalSpacerHalf()
        ListItem(
            painter = painterResource(id = R.drawable.receipt),
            text = stringResource(R.string.return_type_in_store_third_argument)
        )
    }
}

/**
 * The carrier changes only the postal card's texts and the value passed to
 * onNavigateToPostalReturn. All callbacks default to no-ops, so previews can call the screen with
 * just a carrier.
 */
@Composable
fun OrderReturnScreen(
    carrier: Carrier,
    onBack: () -> Unit = {},
    onNavigateToStoreReturn: () -> Unit = {},
    onNavigateToPostalReturn: (Carrier) -> Unit = {}
) {

    // Held with remember rather than rememberSaveable, so the choice survives recomposition but
    // resets to None when the screen is recreated, for example after a configuration change.
    var selection by remember {
        mutableStateOf(ReturnTypeSelection.None)
    }
    Scaffold(topBar = {
        DefaultToolbar(text = stringResource(id = R.string.return_type_navigation_title) , onBack = { onBack() })
    }, content = { padding ->
        Column {
            // Scaffold insets are applied before scrolling and the inner spacing inside it.
            // weight(1f) gives this scrollable column all the height above the confirm button,
            // which keeps the button pinned at the bottom.
            Column(
                modifier = Modifier
                    .padding(padding)
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(Dimens.spacing())
            ) {
                VerticalSpacer()
                Text(
                    text = stringResource(R.string.return_type_title),
                    style = MaterialTheme.typography.headlineSmall
                )
                VerticalSpacer()
                // Relies on enabled defaulting to true, so the store card always shows its radio
                // button here.
                ReturnStoreInfoBox(
                    selected = selection == ReturnTypeSelection.Store,
                    onClick = {
                        selection = ReturnTypeSelection.Store
                    })
                VerticalSpacer()
                // Inline postal card that copies the store card's border, clip and padding order.
                // It is always clickable, and its radio button is always drawn.
                Column(modifier = Modifier
                    .border(
                        1.dp,
                        colorResource(R.color.grey_30),
                        RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius))
                    )
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)))
                    .clickable {
                        selection = ReturnTypeSelection.Postal
                    }
                    .fillMaxWidth()
                    .padding(Dimens.spacing())) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Uses the same zero minimum touch size as the store card, so both radio
                        // buttons line up with their titles the same way.
                        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
                            RadioButton(
                                selected = selection == ReturnTypeSelection.Postal,
                                onClick = {
                                    selection = ReturnTypeSelection.Postal
                                },
                                colors = RadioButtonDefaults.colors()
                                    .copy(unselectedColor = colorResource(R.color.grey_60))
                            )
                        }
                        HorizontalSpacerHalf()
                        // Only HERMES_DE picks the Hermes title; any other Carrier value falls to
                        // the DHL text.
                        Text(
                            text =
                            if (carrier == Carrier.HERMES_DE) {
                                stringResource(R.string.return_type_by_Hermes_title)
                            } else {
                                stringResource(id = R.string.return_type_by_DHL_title)
                            }, style = MaterialTheme.typography.bodyMedium.bold()
                        )
                    }
                    // A half spacer is used here, while the store card uses a full spacer under
                    // its title.
                    VerticalSpacerHalf()
                    ListItem(
                        painter = painterResource(R.drawable.receipt),
                        text =
                        if (carrier == Carrier.HERMES_DE) {
                            stringResource(R.string.return_type_by_Hermes_first_argument)
                        } else {
                            stringResource(id = R.string.return_type_by_DHL_first_argument)
                        }
                    )
                }
            }
            // The enabled check already blocks None, but the None branch is still needed to keep
            // the when exhaustive, and it does nothing.
            StickyBottomButton(
                text = stringResource(id = R.string.return_type_confirm_button),
                enabled = selection != ReturnTypeSelection.None,
                onClick = {
                    when (selection) {
                        ReturnTypeSelection.None -> Unit
                        ReturnTypeSelection.Store -> {
                            onNavigateToStoreReturn()
                        }

                        ReturnTypeSelection.Postal -> {
                            // Passes on the same carrier the screen received, so the postal flow
                            // matches the texts shown.
                            onNavigateToPostalReturn(carrier)
                        }
                    }
                })
        }
    })

}

/**
 * Uses HERMES_DE so the Hermes texts appear. Selection starts as None, so the confirm button shows
 * disabled.
 */
@GalvelixPreview
@Composable
private fun OrderReturnScreenPreview() {
    GalvelixTheme {
        OrderReturnScreen(Carrier.HERMES_DE)
    }
}

/**
 * Uses only defaults: unselected, enabled with its radio button, and a no-op click.
 */
@GalvelixPreview
@Composable
private fun ReturnStoreInfoBoxPreview() {
    GalvelixTheme {
        ReturnStoreInfoBox()
    }
}
