/*
 * Converts field by field between the SDK price, currency and cart-item models and the
 * serializable entity classes used for persistence, one function for each direction. The
 * conversions nest: a cart item converts its price, the price converts its currency, and the
 * currency converts its id.
 */
@file:JvmName("AppSharedPreferencesKt")

package com.galvelix.deichmannapp.core.data.persistence

import com.galvelix.deichmannapp.tracking.model.CartItem
import com.galvelix.sdk.models.Currency
import com.galvelix.sdk.models.CurrencyId
import com.galvelix.sdk.models.Price

fun PriceEntity.toPrice() = Price(
    value = value,
    currency = currency.toCurrency(),
    formatted = formatted
)

fun Price.toPriceEntity() = PriceEntity(
    value = value,
    formatted = formatted,
    currency = currency.toCurrencyEntity()
)

fun CartItemEntity.toCartItem() = CartItem(
    itemId = itemId,
    price = price.toPrice(),
    quantity = quantity
)

fun CartItem.toCartItemEntity() =
    CartItemEntity(
        itemId = itemId,
        price = price.toPriceEntity(),
        quantity = quantity
    )

fun CurrencyEntity.toCurrency() = Currency(
    id = id.toCurrencyId(),
    symbol = symbol
)

fun Currency.toCurrencyEntity() = CurrencyEntity(
    id = id.toCurrencyIdEntity(),
    symbol = symbol
)

/**
 * Id wrappers are rebuilt from their single value property.
 */
fun CurrencyIdEntity.toCurrencyId() = CurrencyId(value)

fun CurrencyId.toCurrencyIdEntity() = CurrencyIdEntity(value)
