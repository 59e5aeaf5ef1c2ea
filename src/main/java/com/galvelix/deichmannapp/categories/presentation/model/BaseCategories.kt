package com.galvelix.deichmannapp.categories.presentation.model

import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.sdk.models.Category

/**
 * Categories together with the currently selected base store and its position.
 */
data class BaseCategories(
    val categories: List<Category>,
    val selectedBaseStore: BaseStore,
) {
    /**
     * The exhaustive when has no else branch, so adding a BaseStore value fails compilation until
     * it gets a position here; positions run 0 to 2.
     */
    val selectedBaseStorePosition = when (selectedBaseStore) {
        BaseStore.WOMEN -> 0
        BaseStore.MEN -> 1
        BaseStore.CHILDREN -> 2
    }
}
