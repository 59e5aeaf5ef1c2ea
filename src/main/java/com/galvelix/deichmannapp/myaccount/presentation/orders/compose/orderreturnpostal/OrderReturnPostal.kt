/*
 * Builds the postal return screen in two layers. A stateful entry point reads the view model's UI
 * state and its one-shot side effects. A stateless overload draws the toolbar, the texts and two
 * buttons, and reports taps as OrderReturnIntent values. Side effects become navigation through
 * the given callbacks, a URL to open, or a snackbar. The snackbar host state is created in the
 * stateful layer and passed down, so both layers use the same one.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.DefaultOutlinedButton
import com.galvelix.deichmannapp.core.presentation.compose.DefaultPrimaryButton
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier
import com.galvelix.sdk.models.OrderId

/**
 * Return by post: the customer asks for a QR code to show at the carrier's shop or for a label
 * to print. A QR code opens the QR screen, a label opens its PDF; a failed request shows an error
 * snackbar and leaves the screen as it was.
 */
@Composable
fun OrderReturnPostal(
    viewModel: OrderReturnPostalViewModel,
    orderId: OrderId,
    returnType: Carrier,
    onBack: () -> Unit,
    onError: () -> Unit,
    onNavigateToReturnQrCode: (qrCodeBase64: String, carrier: Carrier) -> Unit,
) {
    // By default collectAsStateWithLifecycle collects only while the lifecycle is at least
    // STARTED, so button states update only while the screen is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered so the same host outlives recompositions. The stateless overload gets this
    // instance instead of building its default.
    val snackbarHostState = remember { SnackbarHostState() }
    val uriHandler = LocalUriHandler.current
    // Resolved here because stringResource is composable and cannot be called inside the effect's
    // collect block.
    val errorText = stringResource(R.string.error_toast_message_backend_title)
    // Keyed on the view model. Collection starts once, restarts only when a different view model
    // is passed, and is cancelled when this leaves the composition.
    LaunchedEffect(viewModel) {
        viewModel.sideEffects.collect { sideEffect ->
            when (sideEffect) {
                // A success without a label or code cannot go anywhere: the step has failed.
                is OrderReturnSideEffect.GoToPdf -> sideEffect.labelUrl?.let(uriHandler::openUri) ?: onError()
                is OrderReturnSideEffect.GoToQr -> sideEffect.qrCodeBase64?.let { onNavigateToReturnQrCode(it, returnType) } ?: onError()
                // showSnackbar suspends until the snackbar is dismissed, so later side effects
                // wait in the collect loop until then.
                OrderReturnSideEffect.ShowErrorSnackBar -> snackbarHostState.showSnackbar(errorText)
            }
        }
    }
    OrderReturnPostal(orderId, returnType, uiState, viewModel::onIntent, onBack, snackbarHostState)
}

@Composable
fun OrderReturnPostal(
    orderId: OrderId,
    carrier: Carrier,
    uiState: OrderReturnPostalUiState,
    onIntent: (OrderReturnIntent) -> Unit,
    onBack: () -> Unit = {},
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    Scaffold(
        topBar = { DefaultToolbar(text = stringResource(R.string.return_postal_navigation_title), onBack = onBack) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(16.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
        ) {
            Text(text = stringResource(R.string.return_postal_title), style = MaterialTheme.typography.headlineSmall)
            // Only HERMES_DE gets the Hermes text; every other carrier falls back to the DHL text.
            Text(
                text = stringResource(if (carrier == Carrier.HERMES_DE) R.string.qr_code_Hermes_title else R.string.qr_code_view_DHL_title),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.padding(vertical = 16.dp),
            )
            // The QR button is disabled only while the label request is loading. Its own request
            // shows progress through isLoading.
            DefaultPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.isPdfButtonLoading,
                text = stringResource(R.string.return_postal_qr_code_button),
                isLoading = uiState.isQrCodeButtonLoading,
            ) { onIntent(OrderReturnIntent.GenerateQRCode(orderId)) }
            // This mirrors the QR button: it is disabled while the QR request loads, and it sends
            // GeneratePdfLabel for the same orderId.
            DefaultOutlinedButton(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                enabled = !uiState.isQrCodeButtonLoading,
                text = stringResource(R.string.return_postal_pdf_button),
                isLoading = uiState.isPdfButtonLoading,
            ) { onIntent(OrderReturnIntent.GeneratePdfLabel(orderId)) }
        }
    }
}
