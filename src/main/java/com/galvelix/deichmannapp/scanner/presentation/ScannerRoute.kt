/*
 * Names the scanner's navigation targets: info and onboarding screens, and a product detail screen
 * chosen by color variant code.
 */
package com.galvelix.deichmannapp.scanner.presentation

import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

sealed class ScannerRoute : Route.AppRoute() {
    object Info : ScannerRoute()
    object Onboarding : ScannerRoute()
    data class ProductDetail(val colorVariantCode: ProductIdentifier.ColorVariantCode) : ScannerRoute()
}
