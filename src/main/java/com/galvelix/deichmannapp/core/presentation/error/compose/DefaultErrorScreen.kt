/*
 * Renders a full-screen, centered error layout: an image, three stacked texts of falling emphasis,
 * and a full-width retry button. DefaultErrorScreen takes every text as a plain string plus a
 * retry callback and keeps no state of its own. NetworkErrorScreen fills those strings from the
 * no-connection resources and passes its callback straight through. The preview draws the network
 * variant with an empty callback.
 */
package com.galvelix.deichmannapp.core.presentation.error.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme

/**
 * Strings are shown as given; an empty one still keeps its padding, so the spacing between blocks
 * does not shift.
 */
@Composable
fun DefaultErrorScreen(
    title: String,
    subtitle: String,
    info: String,
    buttonText: String,
    onRetryClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services skip the image, so the texts
        // carry the whole message. Padding comes before size, so the 16dp gap lies outside the
        // 196dp square and the slot is 196dp wide by 212dp tall.
        Image(
            painter = painterResource(id = R.drawable.error_network_image),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .size(196.dp)
        )

        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
        )

        // The two chained paddings add up to 16dp on each side and 8dp on top. Alpha 0.90 here and
        // 0.80 on the info text step emphasis down from the full-strength title.
        Text(
            text = subtitle,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.90f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )

        Text(
            text = info,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.80f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )

        // fillMaxWidth is applied before padding, so the 32dp insets come out of the full width
        // and the visible button is the column width minus 64dp.
        Button(
            onClick = onRetryClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp, top = 16.dp)
        ) {
            Text(
                text = buttonText,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

@GalvelixPreview
@Composable
private fun ErrorScreen() {
    GalvelixTheme {
        NetworkErrorScreen {}
    }
}

@Composable
fun NetworkErrorScreen(onRetryClick: () -> Unit) {
    // This wraps itself in GalvelixTheme, so it renders themed even when the caller sets no
    // theme; the preview nests a second theme around it.
    GalvelixTheme {
        // Each string is resolved from resources at composition, so it follows the current locale
        // and configuration.
        DefaultErrorScreen(
            title = stringResource(id = R.string.error_page_no_connection_title),
            subtitle = stringResource(id = R.string.error_page_no_connection_subtitle),
            info = stringResource(id = R.string.error_page_no_connection_info_text),
            buttonText = stringResource(id = R.string.error_page_no_connection_button),
            onRetryClick = onRetryClick
        )
    }
}
