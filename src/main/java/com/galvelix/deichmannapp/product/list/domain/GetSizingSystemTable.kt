/*
 * Requests the shoe sizing table for the EU and UK size systems from the shop connector and
 * returns its result, success or Failure, unchanged.
 */
package com.galvelix.deichmannapp.product.list.domain

import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.SizeSystem
import com.galvelix.sdk.models.SizeTable
import com.galvelix.sdk.models.SizeType
import arrow.core.Either as Result

class GetSizingSystemTable(private val connector: ShopConnector) : Interactor<Unit, SizeTable> {

    /**
     * The Unit params are ignored, and no dispatcher switch happens here.
     */
    override suspend fun run(params: Unit): Result<Failure, SizeTable> =
        connector.getSizingTable(SizeType.SHOE, listOf(SizeSystem.EU, SizeSystem.UK))
}
