/*
 * Category lookup failure carrying the integer id that was not found.
 */
package com.galvelix.library.scayle.errors

sealed class SCCategoryError : SCError() {
    data class NotFound(val id: Int) : SCError()
}
