/*
 * Models an in-store order as a sealed hierarchy with exactly two data-class variants, so a `when`
 * over InStoreOrder can be exhaustive without an else branch. Each variant overrides the shared
 * fields and passes them to the base constructor. Only S2S adds a storeId beside homeStoreId.
 */
package com.galvelix.sdk.models

sealed class InStoreOrder(
    open val homeStoreId: StoreId,
    open val address: Address.Shipping,
    open val phone: String?,
    open val mail: String?,
    open val notificationType: OrderNotificationType,
    open val items: List<InStoreOrderItem>,
    open val till: Int
) {
    /**
     * Generated equals, hashCode and copy include storeId, so two orders differing only in storeId
     * are unequal.
     */
    data class S2S(
        val storeId: StoreId,
        override val homeStoreId: StoreId,
        override val address: Address.Shipping,
        override val phone: String?,
        override val mail: String?,
        override val notificationType: OrderNotificationType,
        override val items: List<InStoreOrderItem>,
        override val till: Int
    ) : InStoreOrder(homeStoreId, address, phone, mail, notificationType, items, till)

    data class S2H(
        override val homeStoreId: StoreId,
        override val address: Address.Shipping,
        override val phone: String?,
        override val mail: String?,
        override val notificationType: OrderNotificationType,
        override val items: List<InStoreOrderItem>,
        override val till: Int
    ) : InStoreOrder(homeStoreId, address, phone, mail, notificationType, items, till)
}
