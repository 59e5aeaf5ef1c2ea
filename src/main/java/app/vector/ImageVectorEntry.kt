/*
 * Pairs an ImageVector with integer configuration flags, with value equality.
 */
package app.vector

import app.graphics.ImageVector

data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)
