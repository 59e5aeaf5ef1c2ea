/*
 * Pairs an XML parser with a reusable path buffer and accumulates configuration flags from each
 * attribute read.
 */
package vector.xml

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import vectorpath.PathBuffer
import xmlattr.AttributeChecker

data class AndroidVectorParser(val xmlParser: XmlResourceParser, var config: Int = 0) {
  val buffer = PathBuffer(19, false).apply { values = FloatArray(64) }

  fun readFloat(a: TypedArray, name: String, index: Int, default: Float): Float {
    // The changing configurations are OR-ed in even when the attribute is absent and the default
    // is returned.
    val value = if (AttributeChecker.hasAttribute(xmlParser, name)) a.getFloat(index, default) else default
    addConfigurations(a.changingConfigurations)
    return value
  }

  fun addConfigurations(configurations: Int) {
    config = config or configurations
  }
}
