/*
 * Base for a size row that gives its size in each sizing system.
 */
package com.galvelix.library.hybris.eshop.internal.helpers

import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem

internal abstract class StaticBaseMapping<T> {

    abstract fun getSize(system: SizingSystem): T

}
