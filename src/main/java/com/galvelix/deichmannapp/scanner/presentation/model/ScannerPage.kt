/*
 * Two scanner pages, each carrying its own string tag.
 */
package com.galvelix.deichmannapp.scanner.presentation.model

internal enum class ScannerPage(val tag: String) {
    BarcodeReader("barcodeReaderPage"),
    BarcodeInput("barcodeInputPage")
}
