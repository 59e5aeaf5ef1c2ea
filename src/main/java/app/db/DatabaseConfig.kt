/*
 * Groups a context, a nullable name, a callback, and read-only and ephemeral flags.
 */
package app.db

import app.sqlite.DatabaseCallback
import android.content.Context

class DatabaseConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: DatabaseCallback,
    @JvmField val readOnly: Boolean,
    @JvmField val ephemeral: Boolean
)
