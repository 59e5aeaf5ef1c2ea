package com.galvelix.deichmannapp.store.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the favorite state can be kept inside parcelled store models.
 */
@Parcelize
sealed interface FavoriteStateUiModel : Parcelable {
    /**
     * The timestamp is carried over into Unfavorited when the favorite is removed.
     */
    data class Favorited(val favoriteTimestamp: Long) : FavoriteStateUiModel

    object NotFavorited : FavoriteStateUiModel

    /**
     * Temporary model representing a Store that has not been favorited but was recently removed in the current session.
     * This allows for keeping the previous favorite state until the store is fully reloaded.
     */
    data class Unfavorited(val previousFavoriteTimestamp: Long) : FavoriteStateUiModel
}
