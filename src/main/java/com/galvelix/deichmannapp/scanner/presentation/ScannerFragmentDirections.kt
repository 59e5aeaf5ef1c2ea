/*
 * Exposes the scanner's three navigation actions from a holder that cannot be instantiated. Each
 * companion function returns the matching ScannerDirections action unchanged, for product detail,
 * info or onboarding.
 */
package com.galvelix.deichmannapp.scanner.presentation

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.ScannerDirections
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

class ScannerFragmentDirections private constructor() {
    companion object {
        fun actionScannerToScanProductDetail(colorVariantCode: ProductIdentifier.ColorVariantCode): NavDirections =
            ScannerDirections.actionScannerToScanProductDetail(colorVariantCode)

        fun actionScannerToScannerInfo(): NavDirections = ScannerDirections.actionScannerToScannerInfo()

        fun actionScannerToScannerOnboarding(): NavDirections = ScannerDirections.actionScannerToScannerOnboarding()
    }
}
