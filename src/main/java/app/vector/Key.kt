/*
 * Identifies a resource by theme and id, with value equality.
 */
package app.vector

import android.content.res.Resources

data class Key(val theme: Resources.Theme, val id: Int)
