/*
 * Cart lookup failure carrying the string id that was not found.
 */
package com.galvelix.library.scayle.errors

sealed class SCCartError : SCError() {
    data class NotFound(val id: String) : SCError()
}
