/*
 * Turns dimension resources into Dp values for composables, so layouts take their sizes from
 * resource files instead of fixed numbers. Each accessor is @Composable because dimensionResource
 * reads the resources of the current composition. Callers must therefore invoke them while
 * composing, not from plain code or callbacks.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.galvelix.deichmannapp.R

/**
 * Holds no state. Every call resolves its resource again, so the result follows whichever resource
 * qualifiers are active at that moment.
 */
object Dimens {

    @Composable
    fun borderWidth(): Dp = dimensionResource(R.dimen.thin_line)

    @Composable
    fun couponEmptyImageTop(): Dp =
        dimensionResource(R.dimen.coupon_empty_image_top_padding)

    @Composable
    fun orderDetailsProductImageHeight(): Dp =
        dimensionResource(R.dimen.order_details_product_image_height)

    @Composable
    fun orderDetailsProductImageWidth(): Dp =
        dimensionResource(R.dimen.order_details_product_image_width)

    @Composable
    fun spacing(): Dp = dimensionResource(R.dimen.spacing)

    @Composable
    fun spacingAugmented(): Dp = dimensionResource(R.dimen.spacing_augmented)

    @Composable
    fun spacingAugmentedHalf(): Dp = dimensionResource(R.dimen.spacing_augmented_half)

    @Composable
    fun spacingAugmentedQuarter(): Dp = dimensionResource(R.dimen.spacing_augmented_quarter)

    @Composable
    fun spacingDouble(): Dp = dimensionResource(R.dimen.spacing_double)

    /**
     * This reads the resource spacing_eighth, so search for that name rather than the function
     * name when changing this size.
     */
    @Composable
    fun spacingEight(): Dp = dimensionResource(R.dimen.spacing_eighth)

    @Composable
    fun spacingHalf(): Dp = dimensionResource(R.dimen.spacing_half)

    @Composable
    fun spacingQuadruple(): Dp = dimensionResource(R.dimen.spacing_quadruple)

    @Composable
    fun spacingQuarter(): Dp = dimensionResource(R.dimen.spacing_quarter)

    @Composable
    fun spacingTriple(): Dp = dimensionResource(R.dimen.spacing_triple)
}
