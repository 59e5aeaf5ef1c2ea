/*
 * Holds one shared FlowScope receiver lambda that does nothing.
 */
package app.lambdas2

import app.dsl.FlowScope

object NoOpDsl {
    public val instance: FlowScope<Any?>.() -> Unit = {}
}
