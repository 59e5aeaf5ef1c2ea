/*
 * Draws a one-line top app bar with a back icon that calls onBack when tapped. The bar sits inside
 * a Surface that takes its shadow elevation from a dimension resource. The title text, icon
 * drawable, icon tint and bar colors are parameters, defaulting to a left arrow, black, and the
 * design default background color. A preview renders it under GalvelixTheme.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import android.annotation.SuppressLint
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvelix.deichmannapp.R

@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("AccessibilityImportantForAccessibility")
@Composable
fun DefaultToolbar(
    text: String,
    iconResource: Int = R.drawable.arrow_left_icon,
    iconResourceTintColor: Color = Color.Black,
    topBarColor: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
        colorResource(R.color.design_default_color_background)
    ),
    onBack: () -> Unit
) {
    // The elevation comes from this wrapping Surface's shadowElevation, not from TopAppBar itself.
    Surface(
        shadowElevation = dimensionResource(R.dimen.toolbar_elevation)
    ) {
        TopAppBar(
            title = {
                Text(
                    text = text,
                    modifier = Modifier.accessibilitySimple(),
                    maxLines = 1,
                    style = TextStyles.h4.semibold()
                )
            },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    // The content description is always the back-button hint, so swapping
                    // iconResource changes the drawable but not what screen readers announce.
                    Icon(
                        painter = painterResource(iconResource),
                        contentDescription = stringResource(R.string.back_button_accessibility_hint),
                        tint = iconResourceTintColor
                    )
                }
            },
            colors = topBarColor
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@GalvelixPreview
@Composable
private fun DefaultToolbarPreview() {
    GalvelixTheme {
        // The trailing empty lambda is onBack, so tapping the icon in the preview does nothing.
        DefaultToolbar(
            text = "Size selection",
            iconResource = R.drawable.arrow_left_icon,
        ) {}
    }
}
