/*
 * Loads the base-store content for the shop chosen in app preferences and picks the first
 * app-visible colored paragraph from its top slot. run fails with a configuration failure when the
 * shop acronym or language is unset. It maps the stored base store to a target group, using WOMEN
 * when none is stored, and then queries the data source. A successful load yields the first
 * matching paragraph, or null; a failed load is logged and returned unchanged.
 */
package com.galvelix.deichmannapp.basestorebanner.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right

import timber.log.Timber

import com.galvelix.deichmannapp.contentful.data.models.basestore.BaseStoreElement
import com.galvelix.deichmannapp.contentful.data.models.basestore.ColoredParagraph
import com.galvelix.deichmannapp.contentful.data.models.basestore.TargetGroups
import com.galvelix.deichmannapp.contentful.data.source.BaseStoreDataSource
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.occ.bridge.android.core.exception.Failure

import java.util.Objects

class UpdateColoredParagraph(
    private val appPreferences: AppPreferences,
    private val baseStoreDataSource: BaseStoreDataSource,
) {

    private fun List<BaseStoreElement>?.filterBaseStoreElements(): BaseStoreElement? {
        // An element qualifies only if it is a ColoredParagraph, passes isVisible and has a
        // non-empty contentApp. A null list or no match gives null.
        return this?.firstOrNull { baseStoreElement ->
            baseStoreElement is ColoredParagraph &&
                isVisible(baseStoreElement.displayedOn) &&
                !baseStoreElement.contentApp.isNullOrEmpty()
        }
    }
    private fun isVisible(visibility: List<String>): Boolean {
        // A single-entry list must be exactly "App". Empty lists and lists with two or more
        // entries count as visible, so ["Web", "App"] passes while ["Web"] does not.
        if (visibility.size == 1) return visibility.single() == "App"
        return true
    }

    suspend fun run(): Either<Failure, ColoredParagraph?> {
        val acronym = appPreferences.selectedShopAcronym.get() ?: return Left(Failure.Configuration(Throwable("No Shop Acronym set")))
        val language = appPreferences.selectedShopLanguage.get() ?: return Left(Failure.Configuration(Throwable("No Shop Language set")))
        val baseStore = requireNotNull(appPreferences.baseStore.get() ?: BaseStore.WOMEN) {
            Timber.wtf(appPreferences.baseStore.toString())
        }
        val targetGroups = when (baseStore) {
            BaseStore.WOMEN -> TargetGroups.Women
            BaseStore.MEN -> TargetGroups.Men
            BaseStore.CHILDREN -> TargetGroups.Children
        }

        return when (val result = baseStoreDataSource.loadBaseStoreData(acronym, language, targetGroups)) {
            is Right -> {
                val coloredParagraph = result.value?.topSlot?.filterBaseStoreElements() as? ColoredParagraph
                Right(coloredParagraph)
            }

            is Left -> {
                Timber.wtf(Objects.toString(result.value))
                Left(result.value)
            }
        }
    }
}
