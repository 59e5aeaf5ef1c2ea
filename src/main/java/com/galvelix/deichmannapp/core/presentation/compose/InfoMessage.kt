/*
 * Draws an informational banner: a full-width rounded box with a light highlight background,
 * holding an info icon and the message text side by side in the dark highlight colour. The preview
 * only opens an empty theme, so it shows no banner.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.galvelix.deichmannapp.R

@GalvelixPreview
@Composable
fun HintBoxPreview() {
    GalvelixTheme {}
}

/**
 * The style default is read from MaterialTheme while composing, so it follows whatever theme
 * encloses the call site.
 */
@Composable
fun InfoMessage(
    modifier: Modifier = Modifier,
    message: String,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
) {
    // The caller's modifier comes first through then, so its own size or padding applies outside
    // the background, corner radius and inner padding added here.
    Column(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .background(
                    colorResource(R.color.highlight_light),
                    RoundedCornerShape(dimensionResource(R.dimen.info_box_radius))
                )
                .accessibilitySimple()
                .padding(Dimens.spacing())
        )
    ) {
        // The icon and text are vertically centred against each other, so a message that wraps to
        // several lines keeps the icon at its middle.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            IconDecorative(
                painterResource(R.drawable.info_filled),
                tint = colorResource(R.color.highlight_dark)
            )

            // This gap is a fixed 10.dp rather than a Dimens value, so it does not change with
            // dimension resources.
            HorizontalSpacer(10.dp)

            Text(
                text = message,
                color = colorResource(R.color.highlight_dark),
                style = style,
            )
        }
    }
}
