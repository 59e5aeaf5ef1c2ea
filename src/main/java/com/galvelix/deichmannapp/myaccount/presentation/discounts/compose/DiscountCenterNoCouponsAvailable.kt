/*
 * Shows the discount screen's empty state: a toolbar with back navigation above a centered column
 * holding an illustration, a bold title, a softer subtitle and a full-width button. The composable
 * keeps no state; the toolbar's back action goes to onBack and the button goes to
 * onGetInspiredClick. All text comes from string resources, and all spacing and sizes come from
 * Dimens.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.Image
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.DefaultPrimaryButton
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.Dimens

/**
 * Preview of the empty state with no-op callbacks, so clicks in the preview do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun DiscountCenterEmptyScreenPreview() {
    GalvelixTheme {
        DiscountCenterNoCouponsAvailable(onGetInspiredClick = {}, onBack = {})
    }
}

/**
 * Stateless composable that only forwards the two callbacks, so navigation stays with the caller.
 * The discount list screen also shows it when no discounts remain after its filtering.
 */
@Composable
fun DiscountCenterNoCouponsAvailable(
    onGetInspiredClick: () -> Unit,
    onBack: () -> Unit,
) {
    // Both the Scaffold and the inner Column paint the theme background, so the whole screen is
    // one colour behind the centered content. The Column centres its children vertically in the
    // space left below its own top padding.
    Scaffold(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background, RectangleShape),
        topBar = {
            DefaultToolbar(
                text = stringResource(R.string.my_account_discounts_title),
                onBack = onBack,
            )
        },
        content = { padding ->
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background, RectangleShape)
                        .padding(top = Dimens.spacingQuadruple()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The illustration reuses the order-details product image width and height. Its
                // contentDescription is null, so accessibility services treat it as decorative and
                // skip it.
                Image(
                    modifier =
                        Modifier
                            .padding(
                                top = Dimens.couponEmptyImageTop(),
                                bottom = Dimens.spacingAugmented(),
                            ).width(Dimens.orderDetailsProductImageWidth())
                            .height(Dimens.orderDetailsProductImageHeight()),
                    painter = painterResource(R.drawable.coupons_empty),
                    contentDescription = null,
                )
                // Horizontal padding keeps long, centre-wrapped title lines away from the screen
                // edges.
                Text(
                    modifier = Modifier.padding(horizontal = Dimens.spacingDouble()),
                    text = stringResource(R.string.discounts_error_title),
                    textAlign = TextAlign.Center,
                    style =
                        MaterialTheme.typography.titleMedium.copy(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                        ),
                )
                // The subtitle uses onSurface at 80% alpha so it reads as secondary to the
                // full-opacity title above it.
                Text(
                    modifier =
                        Modifier.padding(
                            start = Dimens.spacingDouble(),
                            end = Dimens.spacingDouble(),
                            top = Dimens.spacingHalf(),
                            bottom = Dimens.spacing(),
                        ),
                    text = stringResource(R.string.discounts_error_subtitle),
                    textAlign = TextAlign.Center,
                    style =
                        MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                        ),
                )

                // The label comes from discounts_button_shop_now while the click calls
                // onGetInspiredClick; the wrapping lambda forwards the click with no arguments.
                DefaultPrimaryButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.spacing()),
                    text = stringResource(R.string.discounts_button_shop_now),
                    onClick = { onGetInspiredClick() },
                )
            }
        },
    )
}
