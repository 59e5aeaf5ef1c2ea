/*
 * Groups product errors carrying the missing article code or numeric id.
 */
package com.galvelix.library.scayle.errors

public sealed class SCProductError : SCError() {
    public data class ArticleCodeNotFound(val articleCode: String) : SCError()

    public data class NotFound(val id: Int) : SCError()
}
