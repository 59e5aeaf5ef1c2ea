/*
 * Input for GetProductByArticleCode, whose string is used directly as the article code.
 */
package com.galvelix.sdk.internal.actions

data class GetProductByArticleCodeParams(
    val barcodeOrArticleCode: String
)
