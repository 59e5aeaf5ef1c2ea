/*
 * Holds one stock error, a stateless NotFound singleton object.
 */
package com.galvelix.library.scayle.errors

public sealed class SCStockError : SCError() {
    public object NotFound : SCError()
}
