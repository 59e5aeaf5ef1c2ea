/*
 * Renders the tracking and personalisation settings screen. TrackingSettingsScreen collects two
 * boolean flows from the view model and passes their current values, together with view-model
 * method references, to the stateless TrackingSettingsScreenContent. The content shows a subtitle,
 * two switch rows and a legal-hints text. getTrackingScreenTextWithLinks builds that text from a
 * platform Spanned string and turns each ClickableSpan into a Compose link. Each link picks its
 * callback through OuterIndex, keyed by the span's position in the text.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking.compose

import android.text.style.ClickableSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.utils.SpanOptions
import com.galvelix.deichmannapp.core.utils.getSpannedText
import com.galvelix.deichmannapp.myaccount.presentation.tracking.OuterIndex
import com.galvelix.deichmannapp.myaccount.presentation.tracking.TrackingAndPersonalizationViewModel
import timber.log.Timber

@Composable
fun TrackingSettingsScreen(
    viewModel: TrackingAndPersonalizationViewModel,
    onBack: () -> Unit
) {

    // Collecting with lifecycle stops while the screen is below STARTED. Reading .value inside the
    // Scaffold content makes that content recompose whenever either flow emits.
    val trackingEnabled = viewModel.isTrackingEnabled.collectAsStateWithLifecycle()
    val analyticalDataEnabled = viewModel.isAnalyticalDataTrackingEnabled.collectAsStateWithLifecycle()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = RectangleShape
            ),
        topBar = {
            DefaultToolbar(
                text = stringResource(id = R.string.myaccount_tracking_personalisation),
                onBack = onBack
            )
        },
    ) { innerPadding ->
        // Add padding from topbar
        Column(
            modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState())
        ) {
            // The switches hold no local state. A toggle only calls the view model, so a switch
            // shows its new position only after the matching flow emits the updated value.
            TrackingSettingsScreenContent(
                trackingEnabled = trackingEnabled.value,
                analyticalDataEnabled = analyticalDataEnabled.value,
                onTrackingIsEnabledChange = viewModel::updateTrackingSetting,
                onAnalyticalDataIsEnabledChange = viewModel::updateAnalyticalDataSetting,
                onDataPrivacyClicked = viewModel::showLegalDataPrivacy,
                onImprintClicked = viewModel::showImprint
            )
        }
    }
}

/**
 * Every parameter has a default, so the preview can call this with no arguments: both switches off
 * and every callback a no-op.
 */
@Composable
fun TrackingSettingsScreenContent(
    trackingEnabled: Boolean = false,
    analyticalDataEnabled: Boolean = false,
    onTrackingIsEnabledChange: (Boolean) -> Unit = {},
    onAnalyticalDataIsEnabledChange: (Boolean) -> Unit = {},
    onDataPrivacyClicked: () -> Unit = {},
    onImprintClicked: () -> Unit = {},
) {
    val dimens = Dimens
    Column(
        modifier = Modifier
    ) {
        Text(
            text = stringResource(id = R.string.tracking_authorization_subtitle),
            modifier = Modifier.padding(dimens.spacing()),
            style = MaterialTheme.typography.bodySmall
        )
        // The first switch is bound to the tracking flag and its update callback.
        SwitchElementTopAligned(
            title = stringResource(id = R.string.tracking_authorization_first_item_title),
            description = stringResource(id = R.string.tracking_authorization_first_item_subtitle),
            isChecked = trackingEnabled,
            onCheckedChange = onTrackingIsEnabledChange
        )
        // The second switch is bound to the analytical-data flag and its update callback.
        SwitchElementTopAligned(
            title = stringResource(id = R.string.tracking_authorization_second_item_title),
            description = stringResource(id = R.string.tracking_authorization_second_item_subtitle),
            isChecked = analyticalDataEnabled,
            onCheckedChange = onAnalyticalDataIsEnabledChange
        )
        // The link text is rebuilt on every recomposition, capturing the current callbacks in its
        // click listeners.
        Text(
            text = getTrackingScreenTextWithLinks(
                onDataPrivacyClicked,
                onImprintClicked
            ),
            modifier = Modifier.padding(dimens.spacing()),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@GalvelixPreview
@Composable
private fun TrackingSettingsScreenPreview() {
    GalvelixTheme {
        // Relies entirely on the defaults, so no view model is needed in the preview.
        TrackingSettingsScreenContent()
    }
}

@Composable
private fun getTrackingScreenTextWithLinks(
    onDataPrivacyClicked: () -> Unit,
    onImprintClicked: () -> Unit,
): AnnotatedString {

    val styling: SpanOptions = SpanOptions.Clickable

    // The link strings are passed in the order privacy, then imprint. The click handler below maps
    // span positions to OuterIndex, so this order and that mapping must stay in step.
    val text = LocalContext.current.getSpannedText(
        R.string.tracking_authorization_legal_hints,
        listOf(R.string.tracking_authorization_privacy_link, R.string.tracking_authorization_imprint_link),
        arrayOf(styling)
    )
    return buildAnnotatedString {

        val linkStyle = SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline
        )
        val disabledColor = MaterialTheme.colorScheme.surfaceVariant
        // Passed positionally as the second argument, this becomes TextLinkStyles' focused style,
        // applied while the link has focus.
        val linkStyleHover = SpanStyle(
            background = disabledColor
        )
        val annotatedStyles =
            TextLinkStyles(linkStyle, linkStyleHover)

        // The builder starts empty, so offsets read from text below are also valid offsets in the
        // annotated string.
        append(text)
        // Asking for Any returns spans of every type. The loop index i therefore counts all spans,
        // not only clickable ones.
        val spans =
            text.getSpans(
                0,
                text.length,
                Any::class.java
            )
        // For example, with two ClickableSpans and no other spans, the privacy link gets i = 0 and
        // the imprint link gets i = 1. An extra non-clickable span placed earlier would shift both
        // indices.
        for (i in spans.indices) {
            val start = text.getSpanStart(
                spans[i]
            )
            val end = text.getSpanEnd(
                spans[i]
            )
            // Non-clickable spans get no link but still advance i.
            if (spans[i] is ClickableSpan) {
                // the position of the span among all spans decides which link was clicked
                val resultItem = LinkAnnotation.Clickable(
                    tag = "test",
                    styles = annotatedStyles,
                    linkInteractionListener = { _ ->
                        when (OuterIndex.from(i)) {
                            // An index that OuterIndex does not recognise only logs, so the click
                            // does nothing visible.
                            OuterIndex.Unknown -> Timber.d("Unknown link index $i")
                            OuterIndex.DataPrivacy -> onDataPrivacyClicked()
                            OuterIndex.Imprint -> onImprintClicked()
                        }
                    }
                )
                // The link covers exactly the characters the ClickableSpan covered in the Spanned
                // text.
                addLink(resultItem, start, end)
            }
        }
    }
}
