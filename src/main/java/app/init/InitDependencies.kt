/*
 * Bundles an Application, a u0_2 value and a UuidProvider into one immutable holder.
 */
package app.init

import android.app.Application
import androidx.lifecycle.u0_2
import uuid.UuidProvider

class InitDependencies (
    val metaDataReader: u0_2,
    val context: Application,
    val uuidProvider: UuidProvider
)
