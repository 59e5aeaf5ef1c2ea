/*
 * Feeds CameraX analysis frames to an ML Kit barcode scanner and reports each decoded value
 * through a success callback, or the scanner's exception through a failure callback. analyze wraps
 * the frame's media image with its rotation and processes it asynchronously. The completion
 * listener closes the frame after success or failure. The companion helpers turn the barcodes into
 * strings before the callbacks run.
 */
package com.galvelix.deichmannapp.scanner.domain

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.util.Size

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import timber.log.Timber

class BarcodeAnalyzer(private val barcodeScanner: BarcodeScanner) : ImageAnalysis.Analyzer {

    /**
     * Receives the scanner's exception when a frame fails; while null, failures are dropped.
     */
    var barcodeOnFailureListener: ((Exception) -> Unit)? = null
    /**
     * Called once per decoded value, so a frame with several barcodes calls it several times, in
     * the scanner's order.
     */
    var barcodeOnSuccessListener: ((String) -> Unit)? = null

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            // Passing the rotation lets ML Kit read the frame upright, whatever the sensor
            // orientation.
            val image = InputImage.fromMediaImage(mediaImage, rotationDegrees)

            // The listeners run after analyze has returned, so the frame has to stay open until
            // the completion listener closes it.
            barcodeScanner.process(image)
                .addOnSuccessListener { barcodes ->
                    handleBarcodes(this, barcodes)
                }
                .addOnFailureListener { failure ->
                    // Task failed with an exception
                    handleFailure(this, failure)
                }
                .addOnCompleteListener {
                    // Close the frame once processing is done, whether it succeeded or failed.
                    imageProxy.close()
                }
        }
    }

    /**
     * No default target resolution is requested by this analyzer.
     */
    override fun getDefaultTargetResolution(): Size? {
        return null
    }

    /**
     * Uses the original (sensor) coordinate system.
     */
    override fun getTargetCoordinateSystem(): Int {
        return ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL
    }

    /**
     * Sets a callback for updating the desired transformation when the final output
     * coordinates system changes.
     */
    override fun updateTransform(matrix: Matrix?) {
        // Do nothing
    }

    /**
     * Gives null when there is no display value; a UPC-A value gets a leading zero, so
     * "036000291452" becomes "0036000291452".
     */
    private fun barcodeToString(barcode: Barcode): String? {
        return barcode.displayValue?.let { value ->
            when (barcode.format) {
                Barcode.FORMAT_UPC_A -> "0$value"
                else -> value
            }
        }
    }

    private companion object {
        fun handleFailure(analyzer: BarcodeAnalyzer, failure: Exception) {
            analyzer.barcodeOnFailureListener?.invoke(failure)
        }

        /**
         * Barcodes without a string are skipped; the log and the callbacks only happen when at
         * least one value remains.
         */
        fun handleBarcodes(analyzer: BarcodeAnalyzer, barcodes: MutableList<Barcode>) {
            val resultList = mutableListOf<String>()
            barcodes.forEach { barcode ->
                val result = analyzer.barcodeToString(barcode)
                if (result != null) {
                    resultList.add(result)
                }
            }
            if (resultList.isNotEmpty()) {
                Timber.d(resultList.toString())
            }
            resultList.forEach { value ->
                analyzer.barcodeOnSuccessListener?.invoke(value)
            }
        }
    }
}
