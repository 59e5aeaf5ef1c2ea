/*
 * Refreshes the store data in the background as soon as the delegate is constructed, asking
 * UpdateStoreData to run under the condition that the TTL has expired or the data is absent.
 */
package com.galvelix.deichmannapp.store.presentation

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.galvelix.deichmannapp.core.presentation.ActivityLauncherDelegate
import com.galvelix.deichmannapp.core.presentation.BaseActivity
import com.galvelix.deichmannapp.store.domain.UpdateStoreData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateStoresLauncherDelegate(private val context: Context, private val updateStoreData: UpdateStoreData) : ActivityLauncherDelegate {

    /**
     * The context must be a BaseActivity. Any other Context makes this cast fail with
     * ClassCastException, and because init reads it, construction fails too.
     */
    private val activity: BaseActivity<*>
        get() = context as BaseActivity<*>

    init {
        // The work is tied to the activity's lifecycleScope, so it is cancelled when the activity
        // is destroyed, and it runs on the IO dispatcher, off the main thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            updateStoreData.run(UpdateStoreData.Condition.TtlExpiredOrDataAbsent(STORE_DATA_TTL))
        }
    }

    companion object {
        // Two days in milliseconds
        private const val STORE_DATA_TTL: Long = 172800000L
    }
}
