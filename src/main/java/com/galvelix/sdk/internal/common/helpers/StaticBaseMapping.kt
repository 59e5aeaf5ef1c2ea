/*
 * Base for one row of a size list, which answers that row's size in any system.
 */
package com.galvelix.sdk.internal.common.helpers

import com.galvelix.sdk.models.SizeSystem

internal abstract class StaticBaseMapping<out T> {
    abstract fun getSize(system: SizeSystem): T
}
