/*
 * Picks the shape and the colour set used to draw a coupon card from a discount's type and colour.
 * getCouponShape chooses a shape from the DiscountType, and getCouponTheme builds a CouponTheme
 * from the DiscountColor by mixing app colour resources with the current MaterialTheme scheme.
 * Both functions are composable because colorResource and MaterialTheme.colorScheme read from the
 * composition, so they can only be called during composition. Shape and theme are chosen
 * separately, so any type can be paired with any colour.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponCardShapeCutOut
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponCardShapeDefault
import com.galvelix.sdk.internal.scayle.mappers.DiscountColor
import com.galvelix.sdk.internal.scayle.mappers.DiscountType

/**
 * mode is passed only to the cut-out shape and has no effect for GENERIC coupons; when omitted it
 * is ImageSplit.
 */
@Composable
fun getCouponShape(
    couponType: DiscountType,
    mode: CouponCardShapeCutOut.CenterMode = CouponCardShapeCutOut.CenterMode.ImageSplit
): Shape {
    // Only GENERIC gets the default shape. Every other DiscountType goes to the else branch and
    // gets the cut-out shape with the given mode.
    return when (couponType) {
        DiscountType.GENERIC -> CouponCardShapeDefault()
        else -> CouponCardShapeCutOut(mode)
    }
}

/**
 * The colour is nullable. A null colour, like any DiscountColor not listed here, gets the grey
 * theme from the else branch. Each call builds a new CouponTheme, and because it reads
 * MaterialTheme.colorScheme, it picks up scheme changes on recomposition.
 */
@Composable
fun getCouponTheme(color: DiscountColor?): CouponTheme {
    return when (color) {
        // In the brand theme, the general text, the copy-code text and the copy-code border all
        // use colorScheme.surface. They sit on brand_primary and brand_dark backgrounds, while the
        // shop button has white text on brand_primary.
        DiscountColor.BRAND_COLOR -> {
            CouponTheme(
                topBarColor = colorResource(id = R.color.design_default_color_background),
                boxBackgroundColor = colorResource(id = R.color.grey_10),
                generalTextColor = MaterialTheme.colorScheme.surface,
                showBoxBorder = false,
                shopButtonColors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.brand_primary),
                    contentColor = Color.White
                ),
                copyCodeButtonBackgroundColor = colorResource(id = R.color.brand_dark),
                copyCodeButtonTextColor = MaterialTheme.colorScheme.surface,
                showCopyCodeButtonBorder = true,
                copyCodeButtonBorderColor = MaterialTheme.colorScheme.surface,
                couponOutlineColor = MaterialTheme.colorScheme.outline,
                detailsBoxBackgroundColor = colorResource(id = R.color.brand_primary),
                validColor = MaterialTheme.colorScheme.tertiary
            )
        }
        // Black week sets the top bar, box, shop button, outline and details box to pitch_black.
        // The copy-code button is inverted to a surface background with pitch_black text and has
        // its border flag off. validColor uses the white resource, whereas the other two themes
        // use colorScheme.tertiary.
        DiscountColor.BLACK_WEEK -> {
            CouponTheme(
                topBarColor = colorResource(id = R.color.pitch_black),
                boxBackgroundColor = colorResource(id = R.color.pitch_black),
                generalTextColor = MaterialTheme.colorScheme.surfaceVariant,
                showBoxBorder = false,
                shopButtonColors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.pitch_black),
                    contentColor = Color.White
                ),
                copyCodeButtonBackgroundColor = MaterialTheme.colorScheme.surface,
                copyCodeButtonTextColor = colorResource(id = R.color.pitch_black),
                showCopyCodeButtonBorder = false,
                copyCodeButtonBorderColor = Color.White,
                couponOutlineColor = colorResource(id = R.color.pitch_black),
                detailsBoxBackgroundColor = colorResource(id = R.color.pitch_black),
                validColor = colorResource(id = R.color.white)
            )
        }
        else -> {
            // This is the only theme with showBoxBorder set to true. Its shop button has dark text
            // on a white container.
            CouponTheme(
                topBarColor = colorResource(id = R.color.design_default_color_background),
                boxBackgroundColor = colorResource(id = R.color.grey_10),
                generalTextColor = MaterialTheme.colorScheme.onSurface,
                showBoxBorder = true,
                shopButtonColors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = colorResource(id = R.color.pitch_black)
                ),
                copyCodeButtonBackgroundColor = colorResource(id = R.color.grey_10),
                copyCodeButtonTextColor = colorResource(id = R.color.pitch_black),
                showCopyCodeButtonBorder = true,
                copyCodeButtonBorderColor = colorResource(id = R.color.grey_50),
                couponOutlineColor = MaterialTheme.colorScheme.outline,
                detailsBoxBackgroundColor = colorResource(id = R.color.grey_10),
                validColor = MaterialTheme.colorScheme.tertiary
            )
        }
    }
}
