/*
 * Maps every login HTTP failure to InvalidCredentials and ignores the status code entirely.
 */
package com.galvelix.library.scayle.internal

import com.galvelix.library.scayle.errors.SCAuthError
import com.galvelix.library.scayle.errors.SCError
import net.eltaria.HttpError

internal object LoginError : (HttpError) -> SCError {

    override fun invoke(error: HttpError) = SCAuthError.InvalidCredentials
}
