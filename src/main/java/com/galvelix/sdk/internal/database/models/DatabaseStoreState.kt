/*
 * Four store states, two current and two marking an upcoming change.
 */
package com.galvelix.sdk.internal.database.models

internal enum class DatabaseStoreState {
    WILL_BE_OPENED,
    OPEN,
    WILL_BE_CLOSED,
    CLOSED
}
