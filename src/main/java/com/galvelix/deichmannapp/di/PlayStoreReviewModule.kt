/*
 * Binds PlayStoreReviewRepositoryImpl as PlayStoreReviewRepository app-wide; the binding has no
 * scope, so a new instance is made per injection unless the implementation class is scoped itself.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.core.data.PlayStoreReviewRepositoryImpl
import com.galvelix.deichmannapp.core.domain.PlayStoreReviewRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PlayStoreReviewModule {

    @Binds
    abstract fun bindPlayStoreReviewRepository(
        playStoreReviewRepositoryImpl: PlayStoreReviewRepositoryImpl,
    ): PlayStoreReviewRepository
}
