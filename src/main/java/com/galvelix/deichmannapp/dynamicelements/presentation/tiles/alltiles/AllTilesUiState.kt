/*
 * Holds the tiles screen state as one Initialisable wrapping either teaser element kind.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles

import com.galvelix.deichmannapp.core.utils.Initialisable

data class AllTilesUiState(
    val tilesElement: Initialisable<AllTilesDynamicContentFeedElementType>
)
