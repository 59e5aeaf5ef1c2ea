/*
 * Holds the order to place along with the software and OS versions that are logged with it.
 */
package com.galvelix.sdk.internal.actions

import com.galvelix.sdk.models.InStoreOrder

internal data class ExecuteOmnichannelOrderActionParams(val swVersion: String, val osVersion: String, val order: InStoreOrder)
