/*
 * Fixes the generic error handler of NetworkContext to RetrofitErrorHandler.
 */
package com.galvelix.deichmannapp.core.data.network.util

interface RetrofitNetworkContext : NetworkContext<RetrofitErrorHandler>
