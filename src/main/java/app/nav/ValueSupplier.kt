/*
 * Produces a value on demand, chosen by kind. Kind 0 creates a NavDeepLink from the stored string
 * with both other arguments null. The other kinds resolve tile or detail image URLs through
 * ProductImage's two nested resolvers.
 */
package app.nav

import app.navigation.NavDeepLink

import com.galvelix.occ.bridge.android.commerce.model.ProductImage

internal class ValueSupplier(private val value: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> NavDeepLink(value, null, null)
        1 -> ProductImage.Cloudinary.resolveTileImageUrl(value)
        2 -> ProductImage.Cloudinary.resolveDetailImageUrl(value)
        3 -> ProductImage.Mosaic.resolveTileImageUrl(value)
        else -> ProductImage.Mosaic.resolveDetailImageUrl(value)
    }
}
