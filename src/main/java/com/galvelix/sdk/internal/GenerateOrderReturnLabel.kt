package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.enums.ReturnLabelFileType
import com.galvelix.sdk.enums.ReturnLabelType
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.OrderReturnLabel

/**
 * Generates a return label for an order via the [delegation], passing the
 * facade's current price formatter and the configured
 * [com.galvelix.sdk.internal.common.utils.VendorBuilder].
 */
internal suspend fun GalvelixSDKImpl.generateOrderReturnLabel(
  delegation: Delegation,
  orderId: String,
  labelType: ReturnLabelType,
  fileType: ReturnLabelFileType,
): Either<Failure, OrderReturnLabel> =
  delegation.generateOrderReturnLabel(
    orderId = orderId,
    labelType = labelType,
    fileType = fileType,
    priceFormatter = getPriceFormatter(),
    vendorBuilder = configurator.vendorBuilder,
  )
