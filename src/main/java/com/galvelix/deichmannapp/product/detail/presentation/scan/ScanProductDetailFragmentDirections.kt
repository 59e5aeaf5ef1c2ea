/*
 * Gives this screen its navigation actions by delegating each call to ScannerDirections, so the
 * scanner-to-detail, info and onboarding actions return the same NavDirections wherever they are
 * requested. The private constructor leaves only the companion functions usable.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.ScannerDirections
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier.ColorVariantCode

class ScanProductDetailFragmentDirections private constructor() {
    companion object {
        fun actionScannerToScanProductDetail(colorVariantCode: ColorVariantCode):
                NavDirections = ScannerDirections.actionScannerToScanProductDetail(colorVariantCode)

        fun actionScannerToScannerInfo(): NavDirections =
                ScannerDirections.actionScannerToScannerInfo()

        fun actionScannerToScannerOnboarding(): NavDirections =
                ScannerDirections.actionScannerToScannerOnboarding()
    }
}
