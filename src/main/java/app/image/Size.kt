/*
 * Pairs width and height; ORIGINAL leaves both Undefined.
 */
package app.image

data class Size(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField
        val ORIGINAL: Size = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
