/*
 * Four stateless singleton user errors: no user id, no email, forbidden, not found.
 */
package com.galvelix.library.scayle.errors

public sealed class SCUserError : SCError() {
    public object NoUserId : SCError()

    public object NoEmail : SCError()

    public object Forbidden : SCError()

    public object NotFound : SCError()
}
