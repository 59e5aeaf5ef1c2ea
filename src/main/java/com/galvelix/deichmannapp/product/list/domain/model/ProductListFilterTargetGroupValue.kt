/*
 * Maps a base store, or its base category code, to a target-group filter value that carries a
 * fixed textValue.
 */
package com.galvelix.deichmannapp.product.list.domain.model

import com.galvelix.deichmannapp.user.domain.model.BaseStore

enum class ProductListFilterTargetGroupValue(val textValue: String) {
    MEN(textValue = "fv_targetgroup_gents"),
    WOMEN(textValue = "fv_targetgroup_ladies"),
    CHILDREN(textValue = "fv_targetgroup_children");

    companion object {
        /**
         * Checks the code against the MEN, WOMEN and CHILDREN base category codes in that order,
         * and any unmatched code yields null.
         */
        fun fromBaseCategoryCode(baseCategoryCode: String): ProductListFilterTargetGroupValue? {
            return when (baseCategoryCode) {
                BaseStore.MEN.baseCategoryCode -> MEN
                BaseStore.WOMEN.baseCategoryCode -> WOMEN
                BaseStore.CHILDREN.baseCategoryCode -> CHILDREN
                else -> null
            }
        }

        /**
         * This when has no else branch, so adding a BaseStore constant breaks compilation here
         * until it is mapped.
         */
        fun fromBaseStore(baseStore: BaseStore): ProductListFilterTargetGroupValue {
            return when (baseStore) {
                BaseStore.MEN -> MEN
                BaseStore.WOMEN -> WOMEN
                BaseStore.CHILDREN -> CHILDREN
            }
        }
    }
}
