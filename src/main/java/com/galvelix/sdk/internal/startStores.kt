/*
 * Starting the stores only calls getStores on the SDK instance and discards its result.
 */
package com.galvelix.sdk.internal

internal suspend fun GalvelixSDKImpl.startStores() {
    getStores()
}
