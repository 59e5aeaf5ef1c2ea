/*
 * Shows the discount centre's failure state: a full-screen scaffold with the discounts title in
 * the toolbar and a network error view below it. The composable holds no state and only forwards
 * its two callbacks. A themed preview with no-op callbacks renders the same screen for tooling.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.error.compose.NetworkErrorScreen

/**
 * onRetry is wired only to the error view's retry action, and onBack only to the toolbar's back
 * action.
 */
@Composable
fun DiscountCenterError(
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    // The scaffold padding passed to the Column keeps the error content from being drawn under the
    // toolbar.
    Scaffold(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        topBar = {
            DefaultToolbar(
                text = stringResource(R.string.my_account_discounts_title),
                onBack = onBack
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding)
        ) {
            // The error view sits inside a Column that fills the padded content area.
            NetworkErrorScreen(
                onRetryClick = onRetry
            )
        }
    }
}

/**
 * Preview with no-op callbacks. It is wrapped in GalvelixTheme so MaterialTheme resolves to the
 * app's colour scheme.
 */
@Composable
@GalvelixPreview
private fun DiscountCenterErrorScreenPreview() {
    GalvelixTheme {
        DiscountCenterError(
            onRetry = {},
            onBack = {}
        )
    }
}
