/*
 * Base type whose subclasses return one size value per sizing system.
 */
package com.galvelix.library.eshop.helpers

import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem

internal abstract class StaticBaseMapping<T> {
    abstract fun getSize(system: SizingSystem): T
}
