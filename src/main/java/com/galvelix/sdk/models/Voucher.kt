/*
 * Represents a voucher by its typed id alone, so equality compares only that id.
 */
package com.galvelix.sdk.models

public data class Voucher(val id: VoucherId)
