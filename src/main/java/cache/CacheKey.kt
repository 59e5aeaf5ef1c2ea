/*
 * Cache lookup key made of a string plus extras held as an immutable map; keys with equal contents
 * are equal, so lookups match by value.
 */
package cache

import util.CollectionUtils

class CacheKey(val key: String, extras: Map<String, Any>) {
    val extras: Map<String, Any> = CollectionUtils.toImmutableMap(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CacheKey && key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        // Uses the same two fields that equals compares.
        return extras.hashCode() + key.hashCode() * 31
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }
}
