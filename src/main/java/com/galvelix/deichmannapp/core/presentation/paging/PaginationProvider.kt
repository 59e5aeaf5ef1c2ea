package com.galvelix.deichmannapp.core.presentation.paging

import androidx.lifecycle.LiveData

/**
 * Provides paged data and its changes for given parameters.
 *
 * @param P the type of the parameter required by [provide] method.
 */
interface PaginationProvider<P, T> {

    /**
     * Returns the paged data for the given parameters as observable LiveData.
     */
    fun provide(params: P): LiveData<T>

    /**
     * Emits the current number of items whenever it changes.
     */
    fun getItemCountChanges(): LiveData<Int>

    fun getParameterChanges(): LiveData<P>

}
