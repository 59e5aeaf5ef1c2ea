package com.galvelix.deichmannapp.startup

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.galvelix.stubs.AppBootRunner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The work the application starts (file migration, security provider update) runs in the app's process. */
@RunWith(AppBootRunner::class)
class ApplicationWorkTest {

    @Test
    fun `the work the application starts runs`() {
        val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext<Context>())
        // Work runs on background threads while callbacks pass through the main looper. Twenty
        // rounds give 5 s of looper time and 2 s of real sleep.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(100) }
        // The file migration is one-off unique work and ends SUCCEEDED.
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("FilesCleanupWorker").get().single().state)
        // The periodic update ran once and waits for its next period.
        val securityProviderUpdate = work.getWorkInfosForUniqueWork("SecurityProviderUpdateWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, securityProviderUpdate.state)
        // The next run lies more than an hour ahead, so the update is not rerun at once.
        assertTrue(securityProviderUpdate.nextScheduleTimeMillis > System.currentTimeMillis() + Duration.ofHours(1).toMillis())
    }
}
