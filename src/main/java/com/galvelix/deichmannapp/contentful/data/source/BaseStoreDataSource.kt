/*
 * Loads base-store data from Contentful for an app acronym, language and target group on the
 * injected IO dispatcher. Errors come back as a Left Failure instead of being thrown.
 */
package com.galvelix.deichmannapp.contentful.data.source

import arrow.core.Either
import arrow.core.flatten
import com.galvelix.deichmannapp.contentful.data.mappers.basestore.toBaseStoreData
import com.galvelix.deichmannapp.contentful.data.models.basestore.BaseStoreData
import com.galvelix.deichmannapp.contentful.data.models.basestore.TargetGroups
import com.galvelix.deichmannapp.contentful.data.utils.StoreLocaleCreator
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.di.IoDispatcher
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BaseStoreDataSource(
    private val contentfulNetworkClient: ContentfulNetworkClient,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun loadBaseStoreData(
        acronym: AppSupportedAcronym,
        language: Language,
        targetGroup: TargetGroups
    ): Either<Failure, BaseStoreData> {
        return withContext(ioDispatcher) {
            // The mapper returns its own Either, so thrown exceptions become Failure.Unhandled and
            // flatten merges both layers into one Either.
            Either.catch {
                // Building the locale inside catch turns its failures into a Left; its countryCode
                // picks the store query and it also goes to the mapper.
                val locale = StoreLocaleCreator.createFrom(acronym = acronym, language = language)
                contentfulNetworkClient.loadBaseStore(locale.countryCode, targetGroup.group)
                    .map { entry -> entry.toBaseStoreData(locale) }.first()
            }.mapLeft { Failure.Unhandled(it) }.flatten()
        }
    }
}
