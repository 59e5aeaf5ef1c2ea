/*
 * Starts a traced task and formats messages leniently. launchTraced builds a TracedTask from the
 * executor, tracer, label, block and a state seeded with Tracer.initialState, and passes it to
 * FutureFactory.create. formatMessage turns its arguments into strings and splices them into a
 * fixed template.
 */
package app.billing

import app.executor.Executor2
import app.strings.StringBuilderFactory
import app.dispatch.ComposerUtils
import app.work.TracedTask
import app.work.Tracer
import java.util.logging.Level
import java.util.logging.Logger

fun launchTraced(
    tracer: Tracer, label: String, executor: Executor2, block: () -> Unit
): Tracer {
    val state = androidx.lifecycle.Z_2(Tracer.initialState)
    FutureFactory.create(
        TracedTask(
            executor, tracer, label, block, state
        )
    )
    // The result of FutureFactory.create is not kept, and a new Tracer is returned rather than the
    // one passed in.
    return Tracer()
}

// Lenient formatting: an argument whose toString() fails is logged and replaced by a marker.
@Suppress("UNCHECKED_CAST")
fun formatMessage(vararg args: Any?): String {
    val values = args as Array<Any?>
    val template = "expected a non-null reference"
    // Each argument array slot is overwritten with its string form. A null becomes the text
    // "null".
    for (i2 in values.indices) {
        val obj = values[i2]
        val obj2: Any
        obj2 = if (obj == null) {
            "null"
        } else {
            try {
                obj.toString()
            } catch (e: java.lang.Exception) {
                val valueOf = ComposerUtils.concat(
                    obj.javaClass.name,
                    "@",
                    Integer.toHexString(System.identityHashCode(obj))
                )
                val logger = Logger.getLogger("com.google.common.base.Strings")
                val level = Level.WARNING
                val str2 = "Exception during lenientFormat for $valueOf"
                logger.logp(
                    level,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    str2,
                    e
                )
                StringBuilderFactory.concat(
                    "<",
                    valueOf,
                    " threw ",
                    e.javaClass.name,
                    ">"
                )
            }
        }
        values[i2] = obj2
    }
    // The capacity of 16 characters per argument plus the template length is only a sizing hint.
    val sb2 = StringBuilder(values.size * 16 + template.length)
    var i = 0
    var i3 = 0
    while (i < values.size) {
        // The template contains no %s, so this loop ends at once and every argument falls through
        // to the bracket list.
        val indexOf = template.indexOf("%s", i3)
        if (indexOf == -1) {
            break
        }
        sb2.append(template, i3, indexOf)
        sb2.append(values[i])
        i3 = indexOf + 2
        i += 1
    }
    sb2.append(template, i3, template.length)
    // Arguments left over are appended as a list. For example, formatMessage(1, null) yields
    // "expected a non-null reference [1, null]", and with no arguments only the template is
    // returned.
    if (i < values.size) {
        sb2.append(" [")
        sb2.append(values[i])
        for (i6 in i + 1 until values.size) {
            sb2.append(", ")
            sb2.append(values[i6])
        }
        sb2.append(']')
    }
    return sb2.toString()
}
