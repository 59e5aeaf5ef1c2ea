/*
 * Sends one-argument callbacks through a single class. Each instance pairs a target object with an
 * integer selector. invoke casts the target and the argument to the types that selector expects,
 * then forwards them to the matching handler or runs inline logic. The casts are not checked
 * against the selector, so a target or argument of the wrong type fails with a ClassCastException
 * when the callback is invoked, not when it is built.
 */
package com.galvelix.deichmannapp.filter.presentation

import E0.A_2

import kotlinx.coroutines.SupervisorKt as H_2

import androidx.compose.ui.graphics.GraphicsLayerScope as I_2
import androidx.compose.ui.graphics.Color as s_2

import W.U_2

import android.app.Dialog

import com.galvelix.deichmannapp.loyaltycard.LoyaltyCardBottomSheetFragment
import com.galvelix.deichmannapp.myaccount.presentation.license.LicenseFragment
import com.galvelix.deichmannapp.scanner.domain.BarcodeAnalyzer
import com.galvelix.deichmannapp.store.presentation.StoreSearchResultsViewModel
import com.galvelix.deichmannapp.tracking.firebase.FirebaseCrashlyticsProvider
import com.galvelix.occ.bridge.android.commerce.model.ProductListParameters

import d1.Q_2
import androidx.compose.ui.layout.Placeable.PlacementScope as c0_2
import androidx.compose.ui.layout.Placeable as d0_2
import d1.z_2

import f1.q_2

import androidx.compose.foundation.lazy.LazyListMeasureResult as p_2

import androidx.compose.ui.text.TextLinkStyles as S_2
import androidx.compose.ui.text.AnnotatedString.Range as f_2
import androidx.compose.ui.text.LinkAnnotation.Clickable as u_2
import androidx.compose.ui.text.LinkAnnotation.Url as v_2

import androidx.compose.material3.ModalBottomSheetKt as N0_2
import q0.S1_2
import q0.W1
import androidx.compose.material3.ModalBottomSheetDialogWrapper as t0_2

import predict.input.V_2

import t0.E_2
import androidx.compose.runtime.ParcelableSnapshotMutableState as R0_2
import androidx.compose.runtime.State as b1_2
import t0.r0_2
import androidx.compose.runtime.Recomposer.State as s0_2
import androidx.compose.runtime.Recomposer as y0_2

/**
 * Single-argument callback whose behaviour is chosen by [selector]; [target] is the object the chosen callback works on.
 */
class IndexedLambda(@JvmField val target: Any?, @JvmField val selector: Int) : Function1<Any?, Any?> {

	/**
	 * The result is whatever the chosen branch yields. Branches that only have side effects end
	 * with Unit so the function type still returns a value.
	 */
	override fun invoke(value: Any?): Any? {
		return when (selector) {
			0 -> BrandFilterViewModel.onQueryChanged(target as BrandFilterViewModel, value as String)
			1 -> FilterOverviewFragment.onProductListParametersChanged(
				target as FilterOverviewFragment,
				value as ProductListParameters
			)
			2 -> SliderFilterSideSheetFragment.onUiStateChanged(
				target as SliderFilterSideSheetFragment,
				value as SliderFilterUiState
			)
			3 -> LoyaltyCardBottomSheetFragment.onValueChanged(target as LoyaltyCardBottomSheetFragment, value as Int)
			4 -> LicenseFragment.onTextReceived(target as LicenseFragment, value as String)
			5 -> StoreSearchResultsViewModel.onResultReceived(target as StoreSearchResultsViewModel, value as Q3.d_2)
			6 -> FirebaseCrashlyticsProvider.applyCustomKey(target as Pair<*, *>, value as ea.d_2)
			7 -> {
				// Walks only the first c entries of the backing array a, not the array's whole
				// length, and calls d on each.
				val vector = target as v0.e_2
				val content = vector.a
				val size = vector.c
				for (i in 0 until size) {
					(content[i] as Q_2).d()
				}
				Unit
			}
			8 -> {
				// The incoming value is negated on the way in and the consumed amount is negated
				// on the way out. For example, 3.0 becomes -3.0 internally and returns 3.0 when
				// all of it is consumed, or 0 when the direction guard rejects it.
				var delta = -(value as Float)
				val state = target as h0.x_2
				var consumed = 0.0f
				// Proceeds only if movement is allowed in that direction: a negative delta needs
				// state.d() and a positive one needs state.c(). A zero delta always passes.
				if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.c())) {
					if (!(Math.abs(state.h) <= 0.5f)) {
						e0.a_2.c("entered drag with non-zero pending scroll")
					}
					state.d = true
					// Fractional movement builds up in h, and a whole step is tried only once the
					// total passes 0.5. For example, 0.3 followed by 0.3 triggers on the second
					// call with round(0.6) = 1.
					state.h += delta
					if (Math.abs(state.h) > 0.5f) {
						val pending = state.h
						val steps = Math.round(pending)
						var shifted: p_2? = null
						// The shifted result is used only if the earlier value in state.c, when
						// there is one, can also be shifted by the same steps. This keeps the two
						// in step; otherwise the fallback path runs.
						val next = ((state.f as R0_2).value as p_2).f(steps, !state.b)
						if (next != null) {
							val previous = state.c
							if (previous != null) {
								val previousShifted = previous.f(steps, true)
								if (previousShifted != null) {
									state.c = previousShifted
									shifted = next
								}
							} else {
								shifted = next
							}
						}
						if (shifted != null) {
							state.f(shifted, state.b, true)
							state.v.value = Unit
							state.h(pending - state.h, shifted)
						} else {
							state.k?.k()
							state.h(pending - state.h, state.g())
						}
					}
					// If more than 0.5 is still pending after the update, that amount is taken off
					// delta and cleared, so the caller sees it as not consumed.
					if (!(Math.abs(state.h) <= 0.5f)) {
						delta -= state.h
						state.h = 0.0f
					}
					consumed = delta
				}
				-consumed
			}
			9 -> E1.b_2(target as i0.o_2, 5)
			10 -> E1.b_2(target as i0.x_2, 7)
			11 -> {
				// A null matcher accepts every value.
				val matcher = target as D0.m_2?
				if (matcher != null) matcher.a(value) else true
			}
			12 -> {
				val scope = value as c0_2
				val placeables = target as ArrayList<*>
				val size = placeables.size
				// Each child is placed at offset (0, 0).
				for (i in 0 until size) {
					c0_2.j(scope, placeables[i] as d0_2, 0, 0)
				}
				Unit
			}
			13 -> {
				val drawScope = value as P0.d_2
				val color = ((target as b1_2).value as s_2).a
				// Drawing is skipped when the colour equals s_2.h.
				if (color != s_2.h) {
					P0.d_2.V(drawScope, color, 0L, 0.0f, 126)
				}
				Unit
			}
			14 -> {
				val layer = value as I_2
				val fraction = ((target as Z.c_2).d() as Number).toFloat()
				val scaled = N0_2.d(layer, fraction)
				val divisor = N0_2.e(layer, fraction)
				// Falls back to 1.0 when the divisor is zero, which avoids dividing by zero.
				layer.f(if (divisor == 0.0f) 1.0f else scaled / divisor)
				layer.i(N0_2.c)
				Unit
			}
			15 -> {
				val dialog: Dialog = target as t0_2
				dialog.show()
				E1.b_2(dialog, 8)
			}
			16 -> {
				var range = value as f_2
				val annotation = range.a as p1.b_2
				val styles = target as S_2
				// Only annotations with no styles of their own (b == null) take the supplied
				// styles. A Url returns at once, a Clickable replaces the range, and any other
				// annotation is returned unchanged.
				if (annotation is v_2) {
					if (annotation.b == null) {
						return f_2.a(range, v_2(annotation.a, styles, annotation.c), 0, 14)
					}
				}
				if (annotation is u_2) {
					if (annotation.b == null) {
						range = f_2.a(range, u_2(annotation.a, styles, annotation.c), 0, 14)
					}
				}
				range
			}
			17 -> (target as S1_2).a.invoke() as z_2
			18 -> E1.b_2(target as W1, 9)
			19 -> {
				val parent = value as V_2
				parent.t0 = true
				parent.Z.invoke(target as m1.z_2)
				q_2.k(parent)
				false
			}
			20 -> {
				val request = value as s1.J_2
				// Rebuilds the request with its first field set to null and the other four kept,
				// then resolves that copy.
				val resolved = s1.J_2(null, request.b, request.c, request.d, request.e)
				(target as s1.o_2).a(resolved).value
			}
			21 -> {
				((target as E_2) as t0.y).b(value)
				Unit
			}
			22 -> {
				val recomposer = target as y0_2
				val cause = value as Throwable?
				val exception = H_2.a("Recomposer effect job completed", cause)
				// All state changes happen under the lock b. With a job present, the state moves
				// to ShuttingDown, the exception is passed to the job, and a completion handler is
				// registered. With no job, the exception is stored and the state goes straight to
				// ShutDown.
				synchronized(recomposer.b) {
					val job = recomposer.c
					if (job != null) {
						recomposer.t.k(null, s0_2.ShuttingDown)
						job.i(exception)
						recomposer.q = null
						job.e0(r0_2(0, recomposer, cause))
					} else {
						recomposer.d = exception
						recomposer.t.k(null, s0_2.ShutDown)
					}
				}
				Unit
			}
			23 -> {
				// Only values of type A_2 get f(4) called on them; every value is then handed to
				// the target.
				if (value is A_2) {
					value.f(4)
				}
				(target as U_2).d(value)
				Unit
			}
			else -> BarcodeAnalyzer.onBarcodesDetected(target as BarcodeAnalyzer, value as List<*>)
		}
	}
}
