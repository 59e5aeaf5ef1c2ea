/*
 * Builds the Open Sans family from four bundled font files, one per weight, and adds two TextStyle
 * helpers that return a copy with only the weight changed. Both weights they set are among those
 * the family lists.
 */
@file:JvmName("TextStylesKt")

package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.galvelix.deichmannapp.R

val openSansFont = FontFamily(
    Font(R.font.opensans_bold, FontWeight.Bold),
    Font(R.font.opensans_regular, FontWeight.Normal),
    Font(R.font.opensans_semibold, FontWeight.SemiBold),
    Font(R.font.opensans_extrabold, FontWeight.ExtraBold),
)

fun TextStyle.bold() = copy(fontWeight = FontWeight.Bold)

fun TextStyle.semibold() = copy(fontWeight = FontWeight.SemiBold)
