package com.galvelix.library.hybris.eshop.internal.http

/**
 * Private to this file, so only this file's code reads this host.
 */
private const val BASE_URL = "https://occ-bridge.shop-one.example"
