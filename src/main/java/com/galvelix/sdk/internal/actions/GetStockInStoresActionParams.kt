/*
 * Input for the stock lookup: the article, the stores to query, and the online flag.
 */
package com.galvelix.sdk.internal.actions

import com.galvelix.sdk.models.ArticleCode
import com.galvelix.sdk.models.StoreId

internal data class GetStockInStoresActionParams(
    val articleCode: ArticleCode,
    val storeIds: List<StoreId>,
    val withOnline: Boolean
)
