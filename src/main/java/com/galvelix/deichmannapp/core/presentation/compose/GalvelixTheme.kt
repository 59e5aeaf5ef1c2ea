/*
 * Supplies the app theme. GalvelixTheme first merges openSansFont into LocalTextStyle, then wraps
 * content in MaterialTheme with the typography and color scheme built below. Both builders are
 * composable because they read resources or shared styles during composition. They run again
 * whenever the theme recomposes. No dark scheme is selected, so any night-mode difference can only
 * come from the color resources themselves.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.res.colorResource
import com.galvelix.deichmannapp.R

@Composable
fun GalvelixTheme(
    content: @Composable () -> Unit,
) {
    // The merge keeps every inherited text attribute and only sets fontFamily; it is provided
    // outside MaterialTheme, so it applies beneath whatever MaterialTheme provides.
    CompositionLocalProvider(
        LocalTextStyle provides LocalTextStyle.current.merge(TextStyle(fontFamily = openSansFont))
    ) {
        MaterialTheme(
            typography = typography(),
            colorScheme = colorsScheme(),
            content = content
        )
    }
}

@Composable
fun colorsScheme(): ColorScheme {
    // Every surface, surfaceContainer variant and surfaceTint resolve to grey_10, so components
    // show no tonal difference between container levels. Roles not listed, such as inversePrimary
    // or outlineVariant, keep the lightColorScheme defaults.
    return lightColorScheme(
        primary = colorResource(R.color.brand_primary),
        onPrimary = colorResource(R.color.white),
        primaryContainer = colorResource(R.color.brand_primary),
        onPrimaryContainer = colorResource(R.color.white),
        secondary = colorResource(R.color.success_light),
        onSecondary = colorResource(R.color.white),
        secondaryContainer = colorResource(R.color.brand_dark),
        onSecondaryContainer = colorResource(R.color.white),
        tertiary = colorResource(R.color.dark_grey),
        surface = colorResource(R.color.grey_10),
        onSurface = colorResource(R.color.pitch_black),
        onSurfaceVariant = colorResource(R.color.brand_price),
        background = colorResource(R.color.white),
        onBackground = colorResource(R.color.pitch_black),
        surfaceVariant = colorResource(R.color.grey_10),
        surfaceContainer = colorResource(R.color.grey_10),
        surfaceBright = colorResource(R.color.grey_10),
        surfaceContainerLow = colorResource(R.color.grey_10),
        surfaceContainerHigh = colorResource(R.color.grey_10),
        surfaceContainerLowest = colorResource(R.color.grey_10),
        surfaceContainerHighest = colorResource(R.color.grey_10),
        surfaceDim = colorResource(R.color.grey_10),
        surfaceTint = colorResource(R.color.grey_10),
        error = colorResource(R.color.error_light),
        onError = colorResource(R.color.sale_red),
        errorContainer = colorResource(R.color.error_light),
        onErrorContainer = colorResource(R.color.sale_red),
        outline = colorResource(R.color.grey_40),
    )
}

@Composable
fun typography(): Typography {
    // headlineLarge and headlineMedium both map to TextStyles.h4. The title and label styles are
    // not set and keep the Material 3 defaults.
    return Typography(
        displayLarge = TextStyles.h1,
        displayMedium = TextStyles.h2,
        displaySmall = TextStyles.h3,
        headlineLarge = TextStyles.h4,
        headlineMedium = TextStyles.h4,
        headlineSmall = TextStyles.h5,
        bodyLarge = TextStyles.body1,
        bodyMedium = TextStyles.body2,
        bodySmall = TextStyles.body3,
    )
}
