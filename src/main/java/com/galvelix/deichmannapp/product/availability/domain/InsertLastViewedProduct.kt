/*
 * Records that a product was viewed by writing its id, stamped with the current time in
 * milliseconds, through the storage's last-viewed products DAO.
 */
package com.galvelix.deichmannapp.product.availability.domain

import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.product.data.LastViewedProductsDao
import com.galvelix.deichmannapp.product.data.LastViewedProductsEntity
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

import kotlin.Unit

/**
 * Insert the last viewed product in the store
 */
class InsertLastViewedProduct(val storage: Storage) : Interactor<String, Unit> {

    /**
     * The DAO is read from storage once, when the interactor is constructed, and reused for every
     * run.
     */
    private val lastViewedProductsDao: LastViewedProductsDao = storage.lastViewedProductsDao

    override suspend fun run(params: String): Either<Failure, Unit> {
        lastViewedProductsDao.insertLastViewedProduct(
            LastViewedProductsEntity(
                productId = params,
                lastViewedProductTimestamp = System.currentTimeMillis()
            )
        )
        // run always returns Right. It does not catch anything itself, so an error thrown by the
        // insert is not turned into a Left here.
        return Right(Unit)
    }
}
