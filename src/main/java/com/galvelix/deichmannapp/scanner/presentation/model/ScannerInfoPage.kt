/*
 * Scanner info tabs; each entry bundles the tab title string, the tab's accessibility hint string
 * and the layout shown for that tab, in declaration order Barcode, ProductNumber, ArticleNumber.
 */
package com.galvelix.deichmannapp.scanner.presentation.model

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.galvelix.deichmannapp.R

internal enum class ScannerInfoPage(
    @StringRes val titleRes: Int,
    @StringRes val tabAccessibilityHintRes: Int,
    @LayoutRes val layoutRes: Int,
) {
    Barcode(
        R.string.scanner_info_page_menu_barcode,
        R.string.scanner_accessibility_hint_barcode_tab,
        R.layout.scanner_info_barcode_fragment,
    ),
    ProductNumber(
        R.string.scanner_info_page_menu_product_number,
        R.string.scanner_accessibility_hint_product_number_tab,
        R.layout.scanner_info_product_number_fragment,
    ),
    ArticleNumber(
        R.string.scanner_info_page_menu_article_number,
        R.string.scanner_accessibility_hint_article_number_tab,
        R.layout.scanner_info_article_number_fragment,
    ),
}
