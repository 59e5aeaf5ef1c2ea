/*
 * Renders a tappable selection card: a bold, center-aligned title above a row that shows an
 * optional flag image, an optional subtitle followed by a thin black vertical divider, and then a
 * fixed localized "change" label with a right-arrow icon. A tap anywhere on the column calls
 * goToSelection. The three previews cover flag plus subtitle, subtitle only, and neither.
 */
package com.galvelix.deichmannapp.onboarding.presentation.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.HorizontalSpacerAugmentedQuarter
import com.galvelix.deichmannapp.core.presentation.compose.HorizontalSpacerHalf
import com.galvelix.deichmannapp.core.presentation.compose.HorizontalSpacerQuarter
import com.galvelix.deichmannapp.core.presentation.compose.IconDecorative
import com.galvelix.deichmannapp.core.presentation.compose.ImageDecorative
import com.galvelix.deichmannapp.core.presentation.compose.accessibilitySimple
import com.galvelix.deichmannapp.core.presentation.compose.bold

/**
 * The caller's modifier comes first in the chain, so fillMaxWidth, the click handler and
 * accessibilitySimple are appended after anything the caller sets.
 */
@Composable
fun SelectionElement(
    title: String,
    @DrawableRes flagResId: Int?,
    subtitle: String?,
    goToSelection: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                goToSelection()
            }
            .accessibilitySimple()
    ) {
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.bold()
        )

        // The row's height is its children's minimum intrinsic height, so the VerticalDivider,
        // which fills the available height, stretches only to the height of the row's text and
        // images.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // When flagResId is null, neither the image nor its trailing spacer is drawn, so the
            // row starts with the subtitle or the change label.
            flagResId?.let {
                ImageDecorative(painterResource(it))
                HorizontalSpacerHalf()
            }

            // The divider and both of its spacers belong to the subtitle, so a null subtitle
            // removes the separator as well.
            subtitle?.let {
                Text(it)
                HorizontalSpacerHalf()
                // The vertical padding of 5dp shortens the divider by 5dp at the top and at the
                // bottom of the row's height.
                VerticalDivider(
                    modifier = Modifier.padding(vertical = 5.dp),
                    thickness = 1.dp,
                    color = Color.Black
                )
                HorizontalSpacerHalf()
            }


            // The change label and arrow are drawn on every call, whatever the inputs are.
            Text(
                text = stringResource(R.string.shop_selection_change),
                style = MaterialTheme.typography.bodyMedium.bold()
            )
            HorizontalSpacerQuarter()
            IconDecorative(painterResource(R.drawable.arrow_right_icon))
        }
        HorizontalSpacerAugmentedQuarter()
    }
}

@GalvelixPreview
@Composable
fun SelectionElementPreview() {
    GalvelixTheme {
        SelectionElement(
            title = "Your Shop",
            goToSelection = {},
            flagResId = R.drawable.flag_germany,
            subtitle = "Deutschland",
        )
    }
}

/**
 * Shows the row starting directly with the subtitle when there is no flag.
 */
@GalvelixPreview
@Composable
fun SelectionElementNoCountryPreview() {
    GalvelixTheme {
        SelectionElement(
            title = "Your Shop",
            goToSelection = {},
            flagResId = null,
            subtitle = "Deutschland",
        )
    }
}

/**
 * Shows only the title, the change label and the arrow.
 */
@GalvelixPreview
@Composable
fun SelectionElementEmptyPreview() {
    GalvelixTheme {
        SelectionElement(
            title = "Your Shop",
            goToSelection = {},
            flagResId = null,
            subtitle = null,
        )
    }
}
