/*
 * Always resolves to Size.ORIGINAL, so all instances behave alike, compare equal and share one
 * hash code.
 */
package app.image

class RealSizeResolver : SizeResolver {
    override suspend fun size(): Size = Size.ORIGINAL

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RealSizeResolver) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = Size.ORIGINAL.hashCode()

    override fun toString(): String = "RealSizeResolver(size=${Size.ORIGINAL})"
}
