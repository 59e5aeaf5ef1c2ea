/*
 * Order failures: an order missing by integer id, or no return labels.
 */
package com.galvelix.library.scayle.errors

sealed class SCOrderError : SCError() {
    data class NotFound(val id: Int): SCError()
    object NoReturnLabels: SCError()
}
