/*
 * Default sizing systems: EU for shoe tables and US_WEAR for wear tables.
 */
package com.galvelix.library.hybris.eshop.internal.helpers

import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem

internal val DEFAULT_SHOE_SYSTEM = SizingSystem.EU

internal val DEFAULT_WEAR_SYSTEM = SizingSystem.US_WEAR
