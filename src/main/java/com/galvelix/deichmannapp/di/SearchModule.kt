/*
 * Binds SearchRepositoryImpl as SearchRepository with Singleton scope, so every injection shares
 * one repository instance.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.search.data.SearchRepositoryImpl
import com.galvelix.deichmannapp.search.domain.SearchRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SearchModule {

    @Singleton
    @Binds
    abstract fun bindSearchRepository(searchRepositoryImpl: SearchRepositoryImpl): SearchRepository
}
