/*
 * Tracks the QR and PDF buttons' loading flags separately; both start false.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal

data class OrderReturnPostalUiState(
    val isQrCodeButtonLoading: Boolean = false,
    val isPdfButtonLoading: Boolean = false
)
