/*
 * Checks that an Interactor taking Unit can be run in two forms, as countCart.run() and as
 * run(countCart), and that each answers what the use case's own run answers.
 */
package com.galvelix.occ.bridge.android.core.interactor

import arrow.core.Either
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class InteractorTest {

    private val seen = mutableListOf<Unit>()

    private val countCart = object : Interactor<Unit, Int> {
        override suspend fun run(params: Unit): Either<Failure, Int> {
            seen += params
            // The first call sees one entry and answers Right(3). The second sees two entries and
            // answers Left(Unauthorized), so the two assertions below can tell the calls apart.
            return if (seen.size > 1) Either.Left(Failure.Unauthorized) else Either.Right(3)
        }
    }

    @Test
    fun `a use case without parameters is run with Unit and answers what the use case answers`() = runBlocking {
        assertEquals(Either.Right(3), countCart.run())
        assertEquals(Either.Left(Failure.Unauthorized), run(countCart))
        // Two recorded calls show that each form reached the use case exactly once.
        assertEquals(2, seen.size)
    }
}
