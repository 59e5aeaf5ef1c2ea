package com.galvelix.sdk.internal.common.utils

/**
 * Default price configuration - see parent for details.
 */
class DefaultPriceConfiguration : PriceConfiguration()
