/*
 * Checks that LifecycleFlowObserver.startedObserver hands StateFlow values, null included, to its
 * callback only while the owner is STARTED.
 */
package com.galvelix.deichmannapp.core.utils

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LifecycleFlowObserverTest {

    @Test
    fun `collects nullable values only while started`() {
        val owner = object : LifecycleOwner {
            // A real registry, so the test moves the owner through states itself.
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val flow = MutableStateFlow<String?>(null)
        val seen = mutableListOf<String?>()
        LifecycleFlowObserver.startedObserver(owner, flow) { seen += it }

        owner.registry.currentState = Lifecycle.State.CREATED
        flow.value = "created"
        // Idling the main looper runs queued work, so any delivery has happened before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String?>(), seen)

        // Reset to null before starting, so the value read on reaching STARTED is null.
        flow.value = null
        owner.registry.currentState = Lifecycle.State.STARTED
        shadowOf(Looper.getMainLooper()).idle()
        flow.value = "started"
        shadowOf(Looper.getMainLooper()).idle()
        owner.registry.currentState = Lifecycle.State.CREATED
        flow.value = "stopped"
        shadowOf(Looper.getMainLooper()).idle()
        // The callback sees null on reaching STARTED, then started. The value stopped, set after
        // dropping to CREATED, is never seen.
        assertEquals(listOf(null, "started"), seen)
    }
}
