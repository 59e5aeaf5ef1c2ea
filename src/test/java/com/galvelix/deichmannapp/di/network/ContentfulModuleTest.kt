package com.galvelix.deichmannapp.di.network

import android.app.Application
import com.contentful.java.cda.CDAEntry
import com.galvelix.deichmannapp.core.domain.environment.ProdContentfulEnvironment
import com.galvelix.stubs.StubServers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's CMS client, as its module builds it, reads an entry by id from the address its setting names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentfulModuleTest {
    @Test
    fun `an entry is fetched by its id, its linked entries resolved`() = StubServers().use {
        val client = ContentfulModule().provideContentfulClient(ProdContentfulEnvironment)
        val page = client.fetch(CDAEntry::class.java).one("page-women")

        assertEquals("damen", page.getField<String>("contentId"))
        // The linked "elements" must come back resolved as entries. single() also fails if the
        // page holds more than one.
        assertEquals("New season boots", page.getField<List<CDAEntry>>("elements").single().getField<String>("title"))
    }
}
