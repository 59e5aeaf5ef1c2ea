/*
 * Provides the scanner graph's three navigation actions under this fragment's name, each
 * forwarding unchanged to ScannerDirections.
 */
package com.galvelix.deichmannapp.scanner.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.ScannerDirections
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

/**
 * The private constructor leaves only the companion functions to call.
 */
class ScannerInfoFragmentDirections private constructor() {
    companion object {
        /**
         * The color variant code is passed through as the product-detail action's argument.
         */
        fun actionScannerToScanProductDetail(colorVariantCode: ProductIdentifier.ColorVariantCode): NavDirections = ScannerDirections.actionScannerToScanProductDetail(colorVariantCode)
        fun actionScannerToScannerInfo(): NavDirections = ScannerDirections.actionScannerToScannerInfo()
        fun actionScannerToScannerOnboarding(): NavDirections = ScannerDirections.actionScannerToScannerOnboarding()
    }
}
