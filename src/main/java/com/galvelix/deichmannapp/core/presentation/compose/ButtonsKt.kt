/*
 * Supplies the app's shared Compose buttons: a filled primary button, an outlined button, a text
 * button with an underline, and a bottom bar that holds the primary button above the navigation
 * bar. The filled and outlined buttons share one layout. Each has a 56dp-high body, a shape from
 * buttonShape and padding from Dimens.spacing. Inside, a FlowRow holds an optional start icon, the
 * label, an optional end icon and a loading animation. Both treat isLoading as a reason to disable
 * the button, while their border colour reads only enabled. ButtonIcon draws the icons for both,
 * and a preview lays out enabled, disabled and icon variants.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvelix.deichmannapp.R

/**
 * The opt-in is needed for the experimental FlowRow layout. The default colors only override the
 * disabled content and container with grey resources, so the enabled colours come from the
 * Material theme.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DefaultPrimaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    iconStyle: IconStyle? = null,
    isLoading: Boolean = false,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        disabledContentColor = colorResource(R.color.grey_60),
        disabledContainerColor = colorResource(R.color.grey_10)
    ),
    isPrimary: Boolean = true,
    onClick: () -> Unit
) {
    val contentPadding = PaddingValues(Dimens.spacing())
    val shape = buttonShape()

    // The border is only visible (1dp) when isPrimary is set; its colour follows the enabled state.
    val borderColor = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
    // Loading disables the button, so no click reaches onClick while the spinner shows. For
    // example, with enabled=true and isLoading=true the grey disabled colours apply, but the
    // border keeps the primary colour because borderColor reads only enabled. The caller's
    // modifier is chained after the fixed 56dp height.
    Button(
        modifier = Modifier
            .height(56.dp)
            .then(modifier),
        enabled = enabled && !isLoading,
        shape = shape,
        colors = colors,
        border = BorderStroke(if (isPrimary) 1.dp else 0.dp, borderColor),
        contentPadding = contentPadding,
        onClick = onClick
    ) {
        // FlowRow lets the icons, label and spinner wrap onto further lines when the button is too
        // narrow to fit them in one row.
        FlowRow(horizontalArrangement = Arrangement.Center) {
            // The start icon and its spacer appear only when iconStyle is given and its
            // iconResStart is non-null. iconTint is passed through even when it is null.
            iconStyle?.iconResStart?.let { iconResId ->
                ButtonIcon(
                    iconRes = iconResId,
                    tint = iconStyle.iconTint
                )
                HorizontalSpacerHalf()
            }

            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.semibold()
            )

            iconStyle?.iconResEnd?.let { iconResId ->
                HorizontalSpacerHalf()
                ButtonIcon(
                    iconRes = iconResId,
                    tint = iconStyle.iconTint

                )
            }

            // The spinner is added after the label rather than replacing it, so the label stays
            // visible while loading. It is white to stand out against the filled container.
            AnimatedVisibility(visible = isLoading) {
                GalvelixLoadingAnimation(
                    size = 32.dp,
                    tint = colorResource(R.color.white)
                )
            }
        }
    }
}

/**
 * Draws a 20dp decorative icon from a drawable id. As a RowScope extension it can be called inside
 * the FlowRow, and alignByBaseline aligns it by baseline within the row. A null tint is handed to
 * IconDecorative unchanged.
 */
@Composable
fun RowScope.ButtonIcon(
    iconRes: Int,
    tint: Color? = null
) {
    IconDecorative(
        painterResource(iconRes),
        Modifier
            .size(20.dp)
            .alignByBaseline(),
        tint
    )
}

/**
 * Reads the corner radius from a dimension resource, so it must run during composition. All three
 * button types use it, which keeps their corners identical.
 */
@Composable
fun buttonShape() =
    RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius))

/**
 * Uses the same layout as DefaultPrimaryButton, but the border is always 1dp wide and there is no
 * isPrimary flag.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DefaultOutlinedButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    colors: ButtonColors? = null,
    iconStyle: IconStyle? = null,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    val contentPadding = PaddingValues(Dimens.spacing())
    val shape = buttonShape()

    // When colors is null, the Material outlined defaults apply.
    val buttonColors = colors ?: ButtonDefaults.outlinedButtonColors()
    // An enabled border follows the content colour of any custom colors: for example, colors with
    // a red contentColor give a red border. A disabled button always gets the theme outline
    // colour. isLoading is not checked, so a loading button keeps its enabled border colour.
    val borderColor = when {
        !enabled -> MaterialTheme.colorScheme.outline
        else -> colors?.contentColor ?: MaterialTheme.colorScheme.primary
    }
    OutlinedButton(
        modifier = Modifier
            .height(56.dp)
            .then(modifier),
        enabled = enabled && !isLoading,
        shape = shape,
        colors = buttonColors,
        border = BorderStroke(1.dp, borderColor),
        contentPadding = contentPadding,
        onClick = onClick
    ) {
        FlowRow(horizontalArrangement = Arrangement.Center) {
            iconStyle?.iconResStart?.let { iconResId ->
                ButtonIcon(
                    iconRes = iconResId,
                    tint = iconStyle.iconTint
                )
                HorizontalSpacerHalf()
            }

            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.semibold()
            )

            iconStyle?.iconResEnd?.let { iconResId ->
                HorizontalSpacerHalf()
                ButtonIcon(
                    iconRes = iconResId,
                    tint = iconStyle.iconTint
                )
            }
            // The spinner is tinted with the theme primary colour instead of white, matching the
            // outlined style rather than a filled container.
            AnimatedVisibility(visible = isLoading) {
                GalvelixLoadingAnimation(
                    size = 32.dp,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}

/**
 * Has no loading, icon or colors options. The label is always drawn in the theme primary colour,
 * disabled or not, because the Text sets its colour explicitly.
 */
@Composable
fun DefaultTextButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    onClick: () -> Unit
) {
    val contentPadding = PaddingValues(Dimens.spacing())
    val shape = buttonShape()

    TextButton(
        modifier = Modifier
            .height(56.dp)
            .then(modifier),
        enabled = enabled,
        shape = shape,
        contentPadding = contentPadding,
        onClick = onClick
    ) {
        Column(modifier = Modifier.width(IntrinsicSize.Min)) {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyLarge.bold(),
            )
            // A quarter spacer separates the label from the underline. The divider's width comes
            // from a dimension resource, not from the width of the text.
            VerticalSpacerQuarter()
            // Underline below the text
            HorizontalDivider(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.flat_button_underline_score_width))
                    .background(MaterialTheme.colorScheme.primary)
            )
        }
    }
}

/**
 * The default onClick does nothing, so a caller that only wants a visual bar can omit it.
 */
@Composable
fun StickyBottomButton(text: String, enabled: Boolean = true, onClick: () -> Unit = {}) {
    Surface (
        color = colorResource(R.color.design_default_color_background),
        shadowElevation = 24.dp
    ) {
        // navigationBarsPadding keeps the button clear of the system navigation bar, and the
        // spacing padding is applied inside it. The shadowed surface therefore still extends
        // beneath the bar.
        Box(modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(Dimens.spacing())) {
            DefaultPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                text = text,
                onClick = { onClick() },
            )
        }
    }
}

/**
 * Shows the variants inside GalvelixTheme, each separated by a half spacer. No loading state or
 * custom colors are shown.
 */
@GalvelixPreview
@Composable
private fun ButtonsPreview() {
    val primary = "Primary Button"
    val outlined = "Outlined Button"
    val text = "Text Button"
    GalvelixTheme {
        Column(
            modifier = Modifier.padding(Dimens.spacingHalf()),
        ) {
            DefaultPrimaryButton(
                text = primary,
                onClick = {},
            )
            VerticalSpacerHalf()
            DefaultPrimaryButton(
                text = primary,
                enabled = false,
                onClick = {},
            )
            VerticalSpacerHalf()
            DefaultPrimaryButton(
                text = primary,
                iconStyle = IconStyle(
                    iconResEnd = R.drawable.external_link_icon
                ),
                onClick = {},
            )
            VerticalSpacerHalf()
            DefaultPrimaryButton(
                text = primary,
                iconStyle = IconStyle(
                    iconResStart = R.drawable.scan_icon
                ),
                onClick = {},
            )
            VerticalSpacerHalf()
            DefaultPrimaryButton(
                text = primary,
                enabled = false,
                iconStyle = IconStyle(
                    iconResEnd = R.drawable.external_link_icon
                ),
                onClick = {},
            )
            VerticalSpacerHalf()
            DefaultPrimaryButton(
                text = primary,
                enabled = false,
                iconStyle = IconStyle(
                    iconResStart = R.drawable.scan_icon
                ),
                onClick = {},
            )
            VerticalSpacerHalf()
            DefaultOutlinedButton(
                text = outlined,
                onClick = {},
            )
            VerticalSpacerHalf()
            DefaultOutlinedButton(
                text = outlined,
                enabled = false,
                onClick = {},
            )
            VerticalSpacerHalf()
            DefaultOutlinedButton(
                text = outlined,
                iconStyle = IconStyle(
                    iconResEnd = R.drawable.external_link_icon
                ),
                onClick = {},
            )
            VerticalSpacerHalf()
            DefaultOutlinedButton(
                text = outlined,
                iconStyle = IconStyle(
                    iconResStart = R.drawable.scan_icon
                ),
                onClick = {},
            )
            VerticalSpacerHalf()
            DefaultOutlinedButton(
                text = outlined,
                enabled = false,
                iconStyle = IconStyle(
                    iconResEnd = R.drawable.external_link_icon
                ),
                onClick = {},
            )
            VerticalSpacerHalf()
            DefaultTextButton(
                text = text,
                enabled = true,
                onClick = {},
            )
            VerticalSpacerHalf()
            DefaultTextButton(
                text = text,
                enabled = false,
                onClick = {},
            )
        }
    }
}
