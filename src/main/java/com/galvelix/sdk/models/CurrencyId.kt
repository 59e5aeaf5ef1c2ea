/*
 * Typed string id for currencies, with one shared Undefined value for the unset case.
 */
package com.galvelix.sdk.models

import kotlin.jvm.JvmInline

@JvmInline value class CurrencyId( override val value: String): Identifier {

    companion object {

        val Undefined = CurrencyId("")
    }
}
