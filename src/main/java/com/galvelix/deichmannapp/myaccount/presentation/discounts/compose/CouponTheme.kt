package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/**
 * Data class containing UI theme properties for coupon components like buttons, borders and backgrounds.
 */
data class CouponTheme(
    val topBarColor: Color,
    val boxBackgroundColor: Color,
    val generalTextColor: Color,
    val showBoxBorder: Boolean,
    val shopButtonColors: ButtonColors,
    val copyCodeButtonBackgroundColor: Color,
    val copyCodeButtonTextColor: Color,
    val showCopyCodeButtonBorder: Boolean,
    val copyCodeButtonBorderColor: Color,
    val couponOutlineColor: Color,
    val detailsBoxBackgroundColor: Color,
    val validColor: Color
)
