/*
 * Reshapes values from an upstream flow before handing them to a delegate collector, with the mode
 * fixed at construction choosing the conversion. Modes 0 to 5 are matched exactly, and any other
 * number falls through to the Outcome mapping. Each branch casts the incoming value unchecked, so
 * a value of the wrong type throws ClassCastException before anything is emitted.
 */
package app.flow.ops

import Oc.D_2
import Oc.x_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import l2.Q_2
import l2.U_2
import l2.c0_2
import l2.d0_2
import l2.d_2
import app.lambdas.DispatchLambda
import paging.FetchLambda
import paging.PagingSession
import paging.RefreshLambda
import paging.ScopedPagingFlow
import response.ErrorResponse
import response.Failed
import response.Loaded
import response.Outcome
import response.ResponseOrigin
import response.SuccessResponse

internal class TransformingCollector(
    private val delegate: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Mode 1 uses this to relay a whole inner flow, returning only when that flow completes, so
     * later outer values wait for it.
     */
    suspend fun collectFrom(source: Flow<Any?>) {
        delegate.emitAll(source)
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            // 0. emits the wrapped value, then marks it as delivered
            0 -> {
                val emitter = value as PendingEmission
                delegate.emit(emitter.value)
                // Runs only after the delegate's emit returns, so if emit throws, completion is
                // never signalled.
                emitter.completion.P(Unit)
            }

            // 1. forwards everything the given flow emits
            1 -> {
                collectFrom(value as Flow<Any?>)
            }

            // 2. forwards non-null values only
            2 -> {
                if (value != null) {
                    delegate.emit(value)
                }
            }

            // 3. builds a new ScopedPagingFlow on top of the session's upstream flow
            3 -> {
                val session = value as PagingSession
                // D_2 receives a FetchLambda with a null argument and the session's upstream flow,
                // that result is wrapped by x_2 with a RefreshLambda, and the session scope
                // supplies the bridge and tagged values.
                val started = D_2(
                    FetchLambda(session, null),
                    session.upstream.flow
                )
                val combined = x_2(
                    started,
                    RefreshLambda(session, null)
                )
                val scope = session.scope
                delegate.emit(
                    ScopedPagingFlow(
                        combined,
                        scope.bridge,
                        scope.tagged,
                        DispatchLambda(session, 7)
                    )
                )
            }

            // 4. forwards the second value of a pair when it is non-null
            4 -> {
                // A pair such as (a, null) emits nothing, and its first element is ignored in
                // every case.
                val pair = value as Pair<*, *>
                val upstream = pair.second
                if (upstream != null) {
                    delegate.emit(upstream)
                }
            }

            // 5. unwraps a DataStore state to its raw value
            5 -> {
                // A U_2 rethrows the throwable it holds and ends collection, while Q_2 and d0_2
                // throw IllegalStateException instead of emitting.
                when (val s = value as c0_2) {
                    is U_2 -> throw s.b
                    is d_2 -> {
                        delegate.emit(s.b)
                    }
                    is Q_2, is d0_2 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }

            // 6. maps an Outcome to a SuccessResponse / ErrorResponse from the fetcher
            else -> {
                // Both branches mark the response with the Fetcher origin.
                val response = when (val outcome = value as Outcome) {
                    is Loaded -> SuccessResponse(
                        value = outcome.value,
                        origin = ResponseOrigin.Fetcher
                    )
                    is Failed -> ErrorResponse(
                        origin = ResponseOrigin.Fetcher,
                        error = outcome.error
                    )
                }
                delegate.emit(response)
            }
        }
    }
}
