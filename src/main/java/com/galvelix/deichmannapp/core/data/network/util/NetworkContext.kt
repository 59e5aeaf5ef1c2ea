/*
 * Exposes an error handler of a generic type to implementing network classes.
 */
package com.galvelix.deichmannapp.core.data.network.util

interface NetworkContext<ErrorHandler> {

    val errorHandler: ErrorHandler
}
