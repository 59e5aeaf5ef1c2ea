/*
 * Defines the barcode reader's own feature failures, one for camera setup and one for torch
 * toggling, each optionally carrying its cause.
 */
package com.galvelix.deichmannapp.scanner.presentation

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class BarcodeReaderFailure : Failure.FeatureFailure() {
    data class CameraInitFailure(override val throwable: Throwable? = null) : BarcodeReaderFailure()
    data class ToggleTorchFailure(override val throwable: Throwable? = null) : BarcodeReaderFailure()
}
