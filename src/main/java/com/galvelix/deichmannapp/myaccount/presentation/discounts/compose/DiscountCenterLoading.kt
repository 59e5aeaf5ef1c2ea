/*
 * Renders the discount center's loading state as a full-size scaffold that holds only the titled
 * toolbar, and provides a themed preview of it.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme

/**
 * Loading view with the toolbar, shown while the coupons are being loaded.
 */
@Composable
fun DiscountCenterLoading(onBack: () -> Unit) {
    // The content lambda is empty, so only the toolbar and the theme background are drawn, and
    // onBack goes straight to the toolbar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            DefaultToolbar(
                text = stringResource(R.string.my_account_discounts_title),
                onBack = onBack
            )
        }
    ) { }
}

@GalvelixPreview
@Composable
private fun DiscountCenterLoadingScreenPreview() {
    // The preview wraps the screen in GalvelixTheme and passes a no-op back handler.
    GalvelixTheme {
        DiscountCenterLoading(onBack = {})
    }
}
