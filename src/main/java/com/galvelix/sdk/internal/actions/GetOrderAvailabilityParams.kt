/*
 * Input for GetOrderAvailabilityAction, which echoes sku, quantity and orderType into its result.
 */
package com.galvelix.sdk.internal.actions

import com.galvelix.sdk.models.OrderAvailabilityType
import com.galvelix.sdk.models.SKU
import com.galvelix.sdk.models.StoreId

data class GetOrderAvailabilityParams(
    val storeId: StoreId,
    val sku: SKU,
    val quantity: Int,
    val orderType: OrderAvailabilityType,
)
