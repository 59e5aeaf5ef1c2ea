/*
 * Offers the same three scanner-graph actions for this fragment, each returning the matching
 * ScannerDirections action as it stands.
 */
package com.galvelix.deichmannapp.scanner.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.ScannerDirections
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

/**
 * Cannot be instantiated; only the companion functions are used.
 */
class ScannerOnboardingFragmentDirections private constructor() {
    companion object {
        /**
         * The given color variant code becomes the product-detail action's argument.
         */
        fun actionScannerToScanProductDetail(colorVariantCode: ProductIdentifier.ColorVariantCode): NavDirections = ScannerDirections.actionScannerToScanProductDetail(colorVariantCode)
        fun actionScannerToScannerInfo(): NavDirections = ScannerDirections.actionScannerToScannerInfo()
        fun actionScannerToScannerOnboarding(): NavDirections = ScannerDirections.actionScannerToScannerOnboarding()
    }
}
