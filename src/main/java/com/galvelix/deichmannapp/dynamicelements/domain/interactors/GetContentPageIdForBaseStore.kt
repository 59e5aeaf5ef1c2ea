/*
 * Resolves the content page ID for a given base store from the shop acronym and language saved in
 * AppPreferences. A missing acronym becomes a Failure.Unhandled that wraps an
 * IllegalStateException. Otherwise run builds a store locale and asks ContentPageIdPicker for the
 * ID. Any Throwable raised while doing that is caught and wrapped as Failure.Unhandled.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.interactors

import arrow.core.toOption

import arrow.core.None
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Some
import arrow.core.Either.Right

import com.galvelix.deichmannapp.contentful.data.utils.StoreLocaleCreator
import com.galvelix.deichmannapp.contentful.data.utils.picker.ContentPageIdPicker
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.dynamicelements.domain.models.ContentPageId
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

class GetContentPageIdForBaseStore(
    private val appPreferences: AppPreferences,
    private val contentPageIdPicker: ContentPageIdPicker
) : Interactor<BaseStore, ContentPageId> {

    override suspend fun run(params: BaseStore): Either<Failure, ContentPageId> {
        // toOption maps a null acronym to None, which short-circuits the later when into the Left
        // branch.
        val shopAcronym = when (val acronym = appPreferences.selectedShopAcronym.get().toOption()) {
            is None -> Left(Failure.Unhandled(IllegalStateException("ShopAcronym not set")))
            is Some -> Right(acronym.value)
        }
        return when (shopAcronym) {
            is Right -> {
                // The language is read only after the acronym check passes, so it is never fetched
                // when the acronym is missing.
                val contentPageId = try {
                    val language = appPreferences.selectedShopLanguage.get()
                    val shopLocale =
                        StoreLocaleCreator.createFrom(shopAcronym.value, language)
                    Right(contentPageIdPicker.pickContentPageId(params, shopLocale))
                } catch (e: Throwable) {
                    Left(e)
                }
                // The intermediate Left holds a raw Throwable. This step wraps it in
                // Failure.Unhandled so the result matches Either<Failure, ContentPageId>.
                when(contentPageId) {
                    is Right -> Right(contentPageId.value)
                    is Left -> Left(Failure.Unhandled(contentPageId.value))
                }
            }
            is Left -> Left(shopAcronym.value)
        }
    }

}
