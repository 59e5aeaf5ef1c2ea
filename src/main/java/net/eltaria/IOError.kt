/*
 * Wraps a network or I/O failure raised while the call ran.
 */
package net.eltaria

import java.io.IOException

data class IOError(val cause: IOException) : CallError()
