/*
 * Tracks scanner analytics across a scan. A detected barcode is stored and reported as the start
 * of a scan. The later product-load outcome is then reported together with that stored code.
 * onBarcodeDetected must run first: until it does, both outcome methods send no event.
 */
package com.galvelix.deichmannapp.scanner.presentation

import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.exception.ProductFailure

class BarcodeReaderViewModel(
    private val tracking: Tracking,
) : BaseViewModel() {
    /**
     * Stays null until the first detection. Each later detection overwrites it and nothing clears
     * it, so an outcome is always reported with the most recent code.
     */
    private var scannedCodeContents: String? = null

    fun onBarcodeDetected(codeContents: String) {
        scannedCodeContents = codeContents

        tracking.trackEvent(event = TrackingEvent.ScannerScanStarted)
    }

    fun onProductLoadFailed(failure: Failure) {
        scannedCodeContents?.let { scannedCodeContents ->
            tracking.trackEvent(
                event =
                    when (failure) {
                        is ProductFailure.ProductNotFound -> TrackingEvent.ScannerScanUnsuccessfulInvalidEan(scannedCodeContents)
                        else -> TrackingEvent.ScannerScanUnsuccessful
                    },
            )
        }
    }

    fun onProductLoadSuccessful() {
        scannedCodeContents?.let { scannedCodeContents ->
            tracking.trackEvent(
                event = TrackingEvent.ScannerScanSuccessful(scannedCodeContents),
            )
        }
    }
}
