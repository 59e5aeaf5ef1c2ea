package com.galvelix.sdk.models

// Merges all entries sharing the given remote id into one entry whose quantity is their count.
fun Cart.findByRemoteId(id: CartEntryId): CartEntry? {
    // Each matching entry counts as one unit; their own quantity fields are ignored.
    val entriesWithRemoteId = entries.filter { it.remoteId == id }
    val quantity = entriesWithRemoteId.size
    // Returns null when nothing matches; otherwise the first entry's data is kept, with the remote
    // id as its id.
    return entriesWithRemoteId.firstOrNull()?.copy(
        id = id,
        quantity = quantity
    )
}
