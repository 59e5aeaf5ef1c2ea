package com.galvelix.library.eshop.internal.helpers

import com.galvelix.library.common.enums.Acronym

/**
 * The acronym of the shop configured last; read where a request needs it without the provider.
 */
object AcronymHolder {
    /**
     * Reading this before the first assignment throws UninitializedPropertyAccessException, and
     * each later assignment replaces the previous one.
     */
    lateinit var acronym: Acronym
}
