/*
 * Contract for one migration step; execute reports its outcome as a Boolean.
 */
package com.galvelix.library.hybris.internal.preferences

interface PreferenceMigration {

    fun execute(): Boolean

}
