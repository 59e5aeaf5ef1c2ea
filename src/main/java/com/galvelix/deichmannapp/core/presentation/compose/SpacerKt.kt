/*
 * Provides fixed-size blank gaps for Compose layouts. Each horizontal variant sets only a width
 * and each vertical variant only a height, so the gap adds space along one axis and sets no size
 * on the other. Most variants read their size from a Dimens spacing getter, so changing Dimens
 * resizes every spacer that uses it.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun HorizontalSpacer() {
    // Only the width is set, so in a Row this separates neighbours without adding height.
    Spacer(modifier = Modifier.width(width = Dimens.spacing()))
}

@Composable
fun HorizontalSpacerAugmentedHalf() {
    Spacer(modifier = Modifier.width(width = Dimens.spacingAugmentedHalf()))
}

@Composable
fun HorizontalSpacerAugmented() {
    Spacer(modifier = Modifier.width(width = Dimens.spacingAugmented()))
}

@Composable
fun HorizontalSpacerAugmentedQuarter() {
    Spacer(modifier = Modifier.width(width = Dimens.spacingAugmentedQuarter()))
}

/**
 * Uses the given size as is and never reads Dimens, so it does not follow changes there.
 */
@Composable
fun HorizontalSpacer(size: Dp) {
    Spacer(modifier = Modifier.width(width = size))
}

@Composable
fun HorizontalSpacerHalf() {
    Spacer(modifier = Modifier.width(width = Dimens.spacingHalf()))
}

@Composable
fun HorizontalSpacerQuarter() {
    Spacer(modifier = Modifier.width(width = Dimens.spacingQuarter()))
}

@Composable
fun VerticalSpacer() {
    Spacer(modifier = Modifier.height(height = Dimens.spacing()))
}

/**
 * Takes the caller's size directly, like the horizontal Dp overload.
 */
@Composable
fun VerticalSpacer(size: Dp) {
    Spacer(modifier = Modifier.height(height = size))
}

@Composable
fun VerticalSpacerHalf() {
    Spacer(modifier = Modifier.height(height = Dimens.spacingHalf()))
}

@Composable
fun VerticalSpacerAugmented() {
    Spacer(modifier = Modifier.height(height = Dimens.spacingAugmented()))
}

@Composable
fun VerticalSpacerAugmentedHalf() {
    Spacer(modifier = Modifier.height(height = Dimens.spacingAugmentedHalf()))
}

@Composable
fun VerticalSpacerDouble() {
    Spacer(modifier = Modifier.height(height = Dimens.spacingDouble()))
}

@Composable
fun VerticalSpacerTriple() {
    Spacer(modifier = Modifier.height(height = Dimens.spacingTriple()))
}

/**
 * The height is whatever Dimens.spacingQuarter() returns on each recomposition.
 */
@Composable
fun VerticalSpacerQuarter() {
    Spacer(modifier = Modifier.height(height = Dimens.spacingQuarter()))
}
