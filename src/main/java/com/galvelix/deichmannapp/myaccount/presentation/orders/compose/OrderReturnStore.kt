/*
 * Shows the screen that confirms an in-store return: a toolbar, a checkmark, a title, a subtitle,
 * a store info box, body text and a button. The toolbar back action and the button both call
 * onBack, so the caller decides where either one leads. The column scrolls and merges its
 * children's semantics, so accessibility services read the content as one node. The image is
 * hidden from those services. A preview renders the screen inside the app theme.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.DefaultTextButton
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerAugmented
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerDouble
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerHalf
import com.galvelix.deichmannapp.core.presentation.compose.accessibilitySimple
import com.galvelix.deichmannapp.core.presentation.compose.bold

/**
 * The opt-in is needed because invisibleToUser is an experimental Compose semantics API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OrderReturnStore(
    onBack: () -> Unit,
) {

    // The Scaffold's inner padding is applied before the horizontal spacing, so the content starts
    // below the toolbar and is then inset at both sides.
    Scaffold(
        topBar = {
            DefaultToolbar(text = stringResource(id = R.string.return_in_store_navigation_title), onBack = { onBack() })
        }
    ) { innerPadding ->

        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = Dimens.spacing())
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            VerticalSpacerDouble()

            // The null description together with invisibleToUser keeps the decorative checkmark
            // out of the merged accessibility node, so only the texts and button are announced.
            Image(
                painter = painterResource(id = R.drawable.success_checkmark),
                contentDescription = null,
                modifier = Modifier.semantics(mergeDescendants = false) { invisibleToUser() }
            )

            VerticalSpacerAugmented()

            Text(text = stringResource(id = R.string.return_in_store_title),
                modifier = Modifier.accessibilitySimple(),
                style = MaterialTheme.typography.headlineSmall.bold(),
            )

            VerticalSpacerHalf()

            Text(text = stringResource(id = R.string.return_in_store_subtitle),
                modifier = Modifier.accessibilitySimple(),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            )

            VerticalSpacerAugmented()

            // The info box gets enabled = false here because this screen only shows it.
            ReturnStoreInfoBox(enabled = false)

            VerticalSpacerAugmented()

            Text(text = stringResource(id = R.string.return_in_store_body),
                modifier = Modifier.accessibilitySimple(),
                style = MaterialTheme.typography.bodyLarge,
            )

            // The button reuses onBack, so tapping it leaves the screen the same way as the
            // toolbar back action.
            DefaultTextButton(
                modifier = Modifier.accessibilitySimple(),
                text = stringResource(id = R.string.return_in_store_cta_title),
                onClick = onBack
            )
        }
    }

}

/**
 * The preview passes a no-op onBack, so neither back action does anything when tapped.
 */
@GalvelixPreview
@Composable
private fun OrderReturnStorePreview() {
    GalvelixTheme {
        OrderReturnStore(
            onBack = {}
        )
    }
}
