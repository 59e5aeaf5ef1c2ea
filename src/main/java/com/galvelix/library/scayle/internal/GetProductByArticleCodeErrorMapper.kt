package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCProductError

/**
 * An error mapper for the Get product by Article Code action.
 *
 * @constructor Creates a new [GetProductByArticleCodeErrorMapper] with the given article code
 * associated.
 *
 * @property articleCode The article code of the product
 */
internal class GetProductByArticleCodeErrorMapper(
    private val articleCode: String
) : (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCProductError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 404 reports the article code, not a numeric product ID, as not found, so callers can
        // tell the lookup kind apart; other codes become Unhandled.
        STATUS_CODE_NOT_FOUND -> SCProductError.ArticleCodeNotFound(articleCode)
        else -> SCError.Unhandled(error.code)
    }

}
