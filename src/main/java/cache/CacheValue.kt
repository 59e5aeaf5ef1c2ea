/*
 * Cached entry pairing image data with extras held as an immutable map, compared by value on both
 * fields.
 */
package cache

import image.ImageData
import util.CollectionUtils

class CacheValue(val image: ImageData, extras: Map<String, Any>) {
    val extras: Map<String, Any> = CollectionUtils.toImmutableMap(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CacheValue && image == other.image && extras == other.extras
    }

    override fun hashCode(): Int {
        // Mixes the same two fields that equals compares, keeping hash codes consistent with
        // equality.
        return extras.hashCode() + image.hashCode() * 31
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }
}
