package com.galvelix.library.hybris.bita.model

import hg.b_2

/**
 * data class that holds stock information for a store
 */

data class OccMultiStockStore(@b_2("Store") val id: String, @b_2("Stock") val stock: Int)
