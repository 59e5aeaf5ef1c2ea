/*
 * Runs one of thirty callback bodies, picked by the integer kind fixed at construction: kinds 0 to
 * 28 plus an else branch for every other value. Each body casts the captured object and the
 * argument to the types it expects, so pairing a kind with the wrong captured type fails with a
 * ClassCastException only when invoked. The bodies cover fragment removal, snapshot read
 * recording, navigation restore, serial descriptor building, Room setup, border drawing through a
 * cached offscreen bitmap, scroll handling and forwarding to app screens and view models. Bodies
 * that compute nothing fall through to the final return of Unit.
 */
package app.dispatch3

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Y_2
import androidx.room.DatabaseConfiguration
import androidx.room.J_2
import androidx.room.RoomDatabase
import app.animation.AnimationFrame
import app.animation.Converters
import app.billing.CornerChecks
import app.billing.NavControllerFactory
import app.billing.SizeConversions
import app.builtins.BuiltinSerializers
import app.collection.ReadCountMap
import app.compose.changes.BitmapConfig
import app.compose.changes.Colors
import app.compose.changes.DrawPath
import app.compose.changes.GenericOutline
import app.compose.changes.Images
import app.compose.changes.Paths
import app.compose.changes.PixelImage
import app.compose.changes.RectOutline
import app.compose.changes.RoundedOutline
import app.compose.changes.TintFilter
import app.density.DpMath
import app.descriptors.BuiltDescriptor
import app.descriptors.DescriptorBuilder
import app.descriptors.SerialKinds
import app.disklog.JournalCache
import app.drawcache.CacheDrawContext
import app.drawing.DrawDelegate
import app.drawscope.CanvasDrawer
import app.drawscope.DrawOps
import app.drawscope.FillStyles
import app.drawscope.PaintStyle
import app.drawscope.StrokeStyle
import app.foundation.BorderCache
import app.foundation.BorderNode
import app.foundation.CachedBorderDraw
import app.foundation.EmptyBorderDraw
import app.foundation.RectBorderDraw
import app.foundation.RoundRectBorderDraw
import app.foundation.ScrollPosition
import app.geometry.OffsetValue
import app.geometry.RoundedRect
import app.geometry.SizeMath
import app.gestures.ScrollContainerNode
import app.gestures.ScrollLogic
import app.gestures.ScrollableNode
import app.internal.GeneratedDescriptor
import app.internal.ObjectInstanceSerializer
import app.internal.StringSerializerImpl
import app.internal.TripleSerializerImpl
import app.lambdas.PathDrawLambda
import app.layout.LayoutCoords
import app.navhost.EntryContentLambda
import app.navigation.BackStackItem
import app.navstate.NavHostStateHolder
import app.nodes.TraversableElement
import app.productevents.ProductAction
import app.serializers.PolymorphicTypeSerializer
import app.snapshots.StateReadObserver
import app.sqlite.SqlConnection
import app.sqlitedb.SqlDatabase
import app.state.ObservableState
import app.support.CornerRadii
import app.support.DescriptorBuilders
import com.galvelix.deichmannapp.cart.domain.CartWarningState
import com.galvelix.deichmannapp.cart.presentation.checkout.CheckoutFragment
import com.galvelix.deichmannapp.cart.presentation.ui.CartWarningLimitView
import com.galvelix.deichmannapp.cart.presentation.ui.onWarningStateChanged
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.getResourceText
import com.galvelix.deichmannapp.core.utils.orbitmvi.SavedStateContainerDecorator
import com.galvelix.deichmannapp.dynamicelements.presentation.AppEditorialViewHolder
import com.galvelix.deichmannapp.dynamicelements.presentation.CampaignNoButtonViewHolder
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel
import com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist.SimpleProductListViewModel
import java.io.IOException
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Runs one of several lambda bodies, chosen by [kind], against the [captured] value.
 */
class ResourceStringMapper(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The unchecked casts on captured mean the caller, not this class, guarantees that captured
     * matches the chosen kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A holder whose predicate is null accepts every argument, so the result is true
                // for any p1; otherwise the predicate decides.
                return (captured as PredicateHolder).predicate?.test(p1) ?: true
            }
            1 -> {
                // The container's view id finds the fragment currently hosted in it.
                val container = p1 as FragmentContainerView
                val fm = captured as FragmentManager?
                val old = fm?.findFragmentById(container.id)
                // Nothing is removed when the manager is null, the container is empty, or state is
                // already saved; committing after state is saved makes FragmentManager throw
                // IllegalStateException.
                if (old != null && !fm!!.isStateSaved) {
                    fm.beginTransaction().remove(old).commit()
                }
            }
            2 -> {
                val viewModelStore = captured as StateReadObserver
                // Holding the lock on the observed scope maps keeps the current map, scope, token
                // and read set consistent with other code that takes the same lock.
                synchronized(viewModelStore.observedScopeMaps) {
                    // Both !! calls require an active map and scope, so a read recorded outside a
                    // tracked scope throws.
                    val acquirer_of_type_W = viewModelStore.currentMap!!
                    val owner = acquirer_of_type_W.currentScope!!
                    val handle = acquirer_of_type_W.currentToken
                    // The per-scope read set is created on the first read in a scope and stored
                    // both as the current set and under the scope in scopeToValues, so later reads
                    // in that scope reuse it.
                    val viewModel = acquirer_of_type_W.currentScopeReads ?: ReadCountMap().also {
                        acquirer_of_type_W.currentScopeReads = it
                        acquirer_of_type_W.scopeToValues.set(owner, it)
                    }
                    // The read value is recorded against the current token and scope, in that
                    // scope's read set.
                    acquirer_of_type_W.recordRead(p1, handle, owner, viewModel)
                }
            }
            3 -> {
                val bundle = p1 as Bundle
                // A fresh controller is built from the captured context and gets its saved state
                // from the bundle before it is returned.
                val controller = NavControllerFactory.create(captured as Context)
                controller.restoreState(bundle)
                return controller
            }
            4 -> {
                val backStackEntry = p1 as BackStackItem
                // The returned content lambda binds the captured state holder to this particular
                // back stack entry.
                return EntryContentLambda(1, captured as NavHostStateHolder, backStackEntry)
            }
            5 -> {
                val objectDescriptor = p1 as DescriptorBuilder
                BuiltinSerializers.forString(String.Companion)
                // The descriptor gets a string element named type followed by a value element, in
                // that order.
                DescriptorBuilder.addElement(objectDescriptor, "type", StringSerializerImpl.DESCRIPTOR)
                val serializer = captured as PolymorphicTypeSerializer
                val originClassName = serializer.baseClass.simpleName
                // The value element is a contextual descriptor named after the base class, for
                // example a base class with simple name Shape gives
                // kotlinx.serialization.Polymorphic<Shape>; a null simple name is rendered as null
                // in the template.
                DescriptorBuilder.addElement(
                    objectDescriptor,
                    "value",
                    DescriptorBuilders.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<$originClassName>",
                        SerialKinds.CONTEXTUAL,
                        arrayOf<SerialDescriptor>(),
                    ),
                )
                // The serializer's type annotations are assigned to the descriptor under
                // construction.
                objectDescriptor.annotations = serializer.typeAnnotations
                return Unit
            }
            6 -> {
                val it = p1 as AnimationFrame
                // The current value is read from the frame's observable state, and the velocity
                // vector is converted back through the default converter; both are then passed to
                // the captured two-argument handler.
                val invalidKeys = (it.valueState as ObservableState<*>).value
                val converter = Converters.DEFAULT_CONVERTER
                val invalidValuesOfType = it.velocityVector
                val invalidValues = converter.fromVector.invoke(invalidValuesOfType)
                val handler = captured as (Any?, Any?) -> Any?
                handler(invalidKeys, invalidValues)
            }
            7 -> {
                val exception = p1 as IOException
                val serializer = captured as JournalCache
                // An I/O failure only sets the journal-error flag; the exception is not inspected
                // or rethrown, and the branch returns Unit.
                serializer.hasJournalErrors = true
            }
            8 -> {
                val i = p1 as Int
                val pair = captured as BuiltDescriptor
                // Formats element i as name colon serial name, for example index 0 named id with
                // serial name kotlin.Int yields "id: kotlin.Int"; an index outside the element
                // arrays throws.
                return "${pair.elementNames[i]}: ${pair.elementDescriptors[i].serialName}"
            }
            9 -> {
                val liveData = captured as Y_2<Any?>
                // The argument is assigned as the captured holder's value.
                liveData.value = p1
            }
            10 -> {
                val completable = p1 as SqlConnection
                // The connection argument is only cast, so a wrong argument type still throws
                // before the captured Callable runs; the Callable's result is returned.
                return (captured as Callable<*>).call()
            }
            11 -> {
                val supportSQLiteDatabase = p1 as SqlDatabase
                (captured as J_2).g = supportSQLiteDatabase
            }
            12 -> {
                val configuration = p1 as DatabaseConfiguration
                // Open-helper creation for this configuration is delegated to the captured Room
                // database.
                return (captured as RoomDatabase).createOpenHelper(configuration)
            }
            13 -> {
                val drawScope = p1 as CacheDrawContext
                val border = captured as BorderNode
                val brush = border.widthDp
                val drawResult: DrawDelegate
                // A border is drawn only when the width in pixels is non-negative and the smaller
                // side is positive; a NaN width fails the first test, and both failures fall to
                // the empty border draw.
                if (drawScope.density() * brush >= 0.0f && SizeMath.minDimension(drawScope.params.size()) > 0.0f) {
                    // A zero dp width becomes a one pixel hairline, and other widths are converted
                    // to pixels and rounded up, for example 1.5 dp at density 2 gives ceil(3.0) =
                    // 3.
                    val brushBorderSize = if (DpMath.areEqual(border.widthDp, 0.0f)) {
                        1.0f
                    } else {
                        Math.ceil((drawScope.density() * border.widthDp).toDouble()).toFloat()
                    }
                    val minDimension = SizeMath.minDimension(drawScope.params.size())
                    // The stroke is capped at half the smaller side, rounded up, for example a 5
                    // px stroke on a 10 by 6 area becomes min(5, ceil(3)) = 3.
                    val coerceAtMost = Math.min(brushBorderSize, Math.ceil((minDimension / 2.0f).toDouble()).toFloat())
                    // Half the stroke insets the rectangle on both axes, so the stroke's centre
                    // line sits half a stroke in from the edge.
                    val halfStroke = coerceAtMost / 2.0f
                    // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The inner width and height are the size minus one whole stroke, half a
                    // stroke lost on each side, for example 100 by 40 with stroke 4 gives 96 by 36
                    // at offset (2, 2).
                    val borderInnerOffset = Float.fromBits((drawScope.params.size() shr 32).toInt()) - coerceAtMost
                    val innerHeight = Float.fromBits((drawScope.params.size() and 0xffffffffL).toInt()) - coerceAtMost
                    val borderSize = (borderInnerOffset.toRawBits().toLong() shl 32) or
                        (innerHeight.toRawBits().toLong() and 0xffffffffL)
                    // With stroke 3 on a 10 by 6 area the doubled stroke is 6, not greater than 6,
                    // so the border below is stroked rather than filled.
                    val doubledStroke = coerceAtMost * 2.0f
                    // The stroke covers the whole shape, so it is drawn filled.
                    val fillArea = doubledStroke > SizeMath.minDimension(drawScope.params.size())
                    // The outline is computed for the current size and layout direction, with the
                    // draw scope supplying density, and its concrete type chooses between generic,
                    // rounded and rect drawing.
                    val outline = border.shape.createOutline_Pq9zytI(
                        drawScope.params.size(),
                        drawScope.params.layoutDirection,
                        drawScope,
                    )
                    if (outline is GenericOutline) {
                        val brush2 = border.paint
                        if (fillArea) {
                            // When filled, the whole outline path is drawn directly, with no
                            // offscreen bitmap.
                            drawResult = drawScope.onDrawWithContent(PathDrawLambda(14, outline, brush2))
                        } else {
                            val targetConfig: Int
                            val first: TintFilter?
                            if (brush2 != null) {
                                // With a paint, its colour forced to full alpha becomes a tint
                                // filter for the cached draw and the bitmap target config is 1;
                                // without a paint there is no filter and the target config is 0.
                                val opaqueColor = Colors.withAlpha(brush2.color, 1.0f)
                                first = TintFilter(opaqueColor, 5)
                                targetConfig = 1
                            } else {
                                targetConfig = 0
                                first = null
                            }
                            // The offscreen bitmap covers the outline path's bounds.
                            val rectCenteredAt = outline.path.bounds()
                            if (border.cache == null) {
                                border.cache = BorderCache()
                            }
                            val borderCache = border.cache!!
                            var borderPath = borderCache.path
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                borderCache.path = borderPath
                            }
                            // The cached path is reused across draws, so it is reset before the
                            // bounds rectangle and outline are added again.
                            borderPath.reset()
                            DrawPath.addRect(borderPath, rectCenteredAt)
                            borderPath.combine(borderPath, outline.path, 0)
                            val objectRef = Ref.ObjectRef<PixelImage>()
                            val pathRight = rectCenteredAt.right
                            val pathLeft = rectCenteredAt.left
                            // The bitmap size is the bounds rounded up to whole pixels and packed
                            // as width in the high 32 bits and height in the low 32 bits, for
                            // example bounds 10.2 by 4.0 give 11 by 4.
                            val left = Math.ceil((pathRight - pathLeft).toDouble()).toFloat().toInt()
                            val pathBottom = rectCenteredAt.bottom
                            val pathTop = rectCenteredAt.top
                            val roundToIntSize = (Math.ceil((pathBottom - pathTop).toDouble()).toFloat().toInt().toLong() and 0xffffffffL) or
                                (left.toLong() shl 32)
                            val bitmapCache = border.cache!!
                            var bitmapBuffer = bitmapCache.image
                            var bitmapRenderer = bitmapCache.canvas
                            val currentConfig = if (bitmapBuffer != null) BitmapConfig(bitmapBuffer.config()) else null
                            // A cached bitmap counts as compatible when its config equals value 0
                            // or equals targetConfig; with no cached bitmap the result is false.
                            val compatibleConfig = if (currentConfig == null || !BitmapConfig.equalsValue(currentConfig.value, 0)) {
                                val existingConfig = if (bitmapBuffer != null) BitmapConfig(bitmapBuffer.config()) else null
                                existingConfig != null && targetConfig == existingConfig.value
                            } else {
                                true
                            }
                            // Reuse the cached bitmap only if it is large enough and has a suitable config.
                            if (bitmapBuffer == null || bitmapRenderer == null ||
                                (roundToIntSize shr 32).toInt() > bitmapBuffer.bitmap.width ||
                                (roundToIntSize and 0xffffffffL).toInt() > bitmapBuffer.bitmap.height ||
                                !compatibleConfig
                            ) {
                                // A new bitmap is allocated only when the cached one is missing,
                                // smaller than the path bounds, or has an incompatible config.
                                // Otherwise the previous bitmap and canvas are reused.
                                bitmapBuffer = Images.createBitmap(
                                    (roundToIntSize shr 32).toInt(),
                                    (roundToIntSize and 0xffffffffL).toInt(),
                                    targetConfig,
                                    24,
                                )
                                bitmapCache.image = bitmapBuffer
                                bitmapRenderer = Images.canvasFor(bitmapBuffer)
                                bitmapCache.canvas = bitmapRenderer
                            }
                            // The drawer is created once and kept in the border cache with the
                            // bitmap and canvas.
                            var drawer = bitmapCache.drawer
                            if (drawer == null) {
                                drawer = CanvasDrawer()
                                bitmapCache.drawer = drawer
                            }
                            val drawSize = SizeConversions.toSize(roundToIntSize)
                            val localDrawDirection = drawScope.params.layoutDirection
                            val drawParams = drawer.params
                            // The drawer's density, direction, canvas and size are saved here,
                            // then pointed at the bitmap canvas and size, and restored after
                            // drawing.
                            val previousDensity = drawParams.density
                            val localLayoutDirection = drawParams.layoutDirection
                            val localDrawNode = drawParams.canvas
                            val localDrawDirection2 = drawParams.size
                            drawParams.density = drawScope
                            drawParams.layoutDirection = localDrawDirection
                            drawParams.canvas = bitmapRenderer
                            drawParams.size = drawSize
                            bitmapRenderer.save()
                            // The whole bitmap area is filled with Colors.BASE first, so a reused
                            // bitmap starts from the same content.
                            DrawOps.fillRect(drawer, Colors.BASE, drawSize, 0.0f, 58)
                            // Translating by the negated bounds origin puts the path's top-left at
                            // the bitmap origin; the outer finally undoes the translation even if
                            // drawing throws.
                            val offsetX = -pathLeft
                            val offsetY = -pathTop
                            val localDrawNode2 = drawer.context
                            (localDrawNode2.transform as DrawDelegate).translate(offsetX, offsetY)
                            try {
                                // The outline path is stroked at twice the border width.
                                DrawOps.fillPath(drawer, outline.path, brush2, 0.0f, StrokeStyle(doubledStroke, 0.0f, 0, 0, 30), 52)
                                val drawerWidth = Float.fromBits((drawer.size() shr 32).toInt())
                                // Each axis is scaled by (size + 1) / size about the centre, for
                                // example 1.1 for a 10 pixel width, before the combined path is
                                // filled; the canvas save and restore and the size reset limit
                                // this scale to that fill.
                                val scaleX = (drawerWidth + 1.0f) / Float.fromBits((drawer.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawer.size() and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((drawer.size() and 0xffffffffL).toInt())
                                val pivot = drawer.center()
                                val top2 = localDrawNode2.size()
                                localDrawNode2.canvas().save()
                                try {
                                    (localDrawNode2.transform as DrawDelegate).scale(scaleX, scaleY, pivot)
                                    DrawOps.fillPath(drawer, borderPath, brush2, 0.0f, null, 28)
                                } finally {
                                    localDrawNode2.canvas().restore()
                                    localDrawNode2.setSize(top2)
                                }
                            } finally {
                                (localDrawNode2.transform as DrawDelegate).translate(-offsetX, -offsetY)
                            }
                            // The bitmap canvas is restored and the drawer gets back the density,
                            // direction, canvas and size saved before drawing.
                            bitmapRenderer.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = localLayoutDirection
                            drawParams.canvas = localDrawNode
                            drawParams.size = localDrawDirection2
                            // prepareToDraw lets the platform get the bitmap ready before its
                            // first draw.
                            bitmapBuffer.bitmap.prepareToDraw()
                            objectRef.element = bitmapBuffer
                            // The bitmap reaches the cached draw through an ObjectRef, together
                            // with the bounds, packed size and optional tint filter.
                            drawResult = drawScope.onDrawWithContent(CachedBorderDraw(rectCenteredAt, objectRef, roundToIntSize, first))
                        }
                    } else if (outline is RoundedOutline) {
                        val brush2 = border.paint
                        // Uniform corners allow a direct round-rect stroke that uses the top-left
                        // radius, the half-stroke inset and the inner size; otherwise a path is
                        // built.
                        val uniformCorners = CornerChecks.hasUniformCorners(outline.roundRect)
                        val roundRect = outline.roundRect
                        if (uniformCorners) {
                            val stroke = StrokeStyle(coerceAtMost, 0.0f, 0, 0, 30)
                            drawResult = drawScope.onDrawWithContent(
                                RoundRectBorderDraw(
                                    fillArea,
                                    brush2,
                                    roundRect.topLeftRadius,
                                    halfStroke,
                                    coerceAtMost,
                                    topLeft,
                                    borderSize,
                                    stroke,
                                ),
                            )
                        } else {
                            if (border.cache == null) {
                                border.cache = BorderCache()
                            }
                            val borderCache = border.cache!!
                            var borderPath = borderCache.path
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                borderCache.path = borderPath
                            }
                            borderPath.reset()
                            DrawPath.addRoundRect(borderPath, roundRect)
                            if (!fillArea) {
                                // Cut out the inner rounded rect so only the border ring remains.
                                val innerPath = Paths.create()
                                // The inner rect runs from the stroke width to width and height
                                // minus the stroke, with each corner radius shrunk by the stroke,
                                // for example 100 by 40 with stroke 4 spans 4..96 by 4..36.
                                val innerRight = roundRect.width() - coerceAtMost
                                val innerBottom = roundRect.height() - coerceAtMost
                                val topLeftRadius = CornerRadii.shrink(roundRect.topLeftRadius, coerceAtMost)
                                val topRightRadius = CornerRadii.shrink(roundRect.topRightRadius, coerceAtMost)
                                val bottomLeftRadius = CornerRadii.shrink(roundRect.bottomLeftRadius, coerceAtMost)
                                val bottomRightRadius = CornerRadii.shrink(roundRect.bottomRightRadius, coerceAtMost)
                                DrawPath.addRoundRect(
                                    innerPath,
                                    RoundedRect(
                                        coerceAtMost,
                                        coerceAtMost,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius,
                                    ),
                                )
                                borderPath.combine(borderPath, innerPath, 0)
                            }
                            // The border ring path, or the full rounded rect when filled, is drawn
                            // with the border paint.
                            drawResult = drawScope.onDrawWithContent(PathDrawLambda(13, borderPath, brush2))
                        }
                    } else {
                        if (outline !is RectOutline) {
                            // Any outline other than generic, rounded or rect throws here.
                            throw NoWhenBranchMatchedException()
                        }
                        val brush2 = border.paint
                        // Filled rects cover the whole area from the origin; stroked rects use the
                        // half-stroke inset and inner size, so the centred stroke's outer edge
                        // meets the layout bounds.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) drawScope.params.size() else borderSize
                        val style: PaintStyle = if (fillArea) FillStyles.FILL else StrokeStyle(coerceAtMost, 0.0f, 0, 0, 30)
                        drawResult = drawScope.onDrawWithContent(RectBorderDraw(brush2, rectTopLeft, rectSize, style))
                    }
                } else {
                    drawResult = drawScope.onDrawWithContent(EmptyBorderDraw(0))
                }
                return drawResult
            }
            14 -> {
                val graphicsLayer = p1 as TraversableElement
                val wasMeasured = captured as Ref.BooleanRef
                // Once the flag is true it stays true and the result is false; while it is false
                // it takes the node's enabled state and the result is its negation, so a disabled
                // node returns true and leaves the flag false.
                val canCommit = if (!wasMeasured.element) {
                    (graphicsLayer as ScrollContainerNode).enabled
                } else {
                    true
                }
                wasMeasured.element = canCommit
                return !canCommit
            }
            15 -> {
                val dx = p1 as Float
                val scrollDirection = captured as ScrollPosition
                // The fractional remainder from earlier scrolls is added before clamping to
                // 0..max, so sub-pixel deltas accumulate instead of being lost.
                val valueSum = scrollDirection.currentValue() + dx + scrollDirection.accumulator
                val valueRounded = valueSum.coerceIn(0.0f, scrollDirection.maxValueState.intValue().toFloat())
                val hasMetValueRestrictions = (valueSum == valueRounded)
                val consumed = valueRounded - scrollDirection.currentValue()
                val consumedRounded = Math.round(consumed)
                // The position moves by the rounded amount and the rounding error is carried, for
                // example value 10, carry 0.3 and delta 2.5 give 12.8, a move of 3 to 13 and a
                // carry of -0.2.
                scrollDirection.valueState.setIntValue(scrollDirection.currentValue() + consumedRounded)
                scrollDirection.accumulator = consumed - consumedRounded
                // Inside the bounds the full delta is reported; when clamped only the consumed
                // part is, for example value 19, delta 5 and max 20 move to 20 and return 1.
                return if (!hasMetValueRestrictions) consumed else dx
            }
            16 -> {
                val objectDescriptor = p1 as DescriptorBuilder
                // The object serializer's class annotations are assigned to the descriptor under
                // construction.
                objectDescriptor.annotations = (captured as ObjectInstanceSerializer).classAnnotations as List<Annotation>
            }
            17 -> {
                val index = p1 as Int
                val descriptors = captured as GeneratedDescriptor
                // Same name colon serial name format as kind 8, but the element descriptor comes
                // from getElementDescriptor.
                return "${descriptors.elementNames[index]}: ${descriptors.getElementDescriptor(index).serialName}"
            }
            18 -> {
                val objectDescriptor = p1 as DescriptorBuilder
                val serializer = captured as TripleSerializerImpl
                // The three elements are added in fixed order first, second, third, each with its
                // serializer's descriptor.
                DescriptorBuilder.addElement(objectDescriptor, "first", serializer.firstSerializer.descriptor)
                DescriptorBuilder.addElement(objectDescriptor, "second", serializer.secondSerializer.descriptor)
                DescriptorBuilder.addElement(objectDescriptor, "third", serializer.thirdSerializer.descriptor)
            }
            19 -> {
                val densityValue = p1 as LayoutCoords
                val inLayoutSnapshot = (captured as ScrollableNode).viewportNode
                // The new coordinates are stored before the pending check so the visibility test
                // uses the current layout.
                inLayoutSnapshot.coordinates = densityValue
                // The focused child is scrolled into view only when a check is pending and its
                // bounds lie outside the viewport; the pending flag is cleared on every call.
                if (inLayoutSnapshot.checkPending) {
                    val layer = inLayoutSnapshot.focusedChildBounds()
                    if (layer != null && !inLayoutSnapshot.isInView(layer, inLayoutSnapshot.viewportSize)) {
                        inLayoutSnapshot.scrollRequested = true
                        inLayoutSnapshot.launchScroll()
                    }
                }
                inLayoutSnapshot.checkPending = false
                return Unit
            }
            20 -> {
                val offset = p1 as OffsetValue
                val gridWidth = captured as ScrollLogic
                // The scroll runs with the last stored scope and source, and the packed result is
                // wrapped as an offset.
                val totalConstraints = gridWidth.performScroll(
                    gridWidth.latestScope,
                    offset.packed,
                    gridWidth.latestSource,
                )
                return OffsetValue(totalConstraints)
            }
            // Kinds 21 to 28 and the else branch forward to app callbacks, passing the captured
            // receiver and the cast argument, and return what those callbacks return.
            21 -> return CheckoutFragment.handleUrl(captured as CheckoutFragment, p1 as String)
            22 -> return onWarningStateChanged(captured as CartWarningLimitView, p1 as CartWarningState)
            // Here the context comes from the argument and the Uri from the captured object,
            // reversed from the other forwarding kinds.
            23 -> return Route.SystemRoute.OpenUrl.open(p1 as Context, captured as Uri)
            // The argument is cast to Int and passed with the captured Resources to
            // getResourceText.
            24 -> return getResourceText(captured as Resources, p1 as Int)
            25 -> return SavedStateContainerDecorator.saveState(captured as SavedStateContainerDecorator, p1)
            26 -> return AppEditorialViewHolder.onLinkClick(captured as AppEditorialViewHolder, p1 as String)
            27 -> return CampaignNoButtonViewHolder.onLinkClick(captured as CampaignNoButtonViewHolder, p1 as String)
            28 -> return ProductListsViewModel.onProductAction(captured as ProductListsViewModel, p1 as ProductAction)
            else -> return SimpleProductListViewModel.onProductAction(captured as SimpleProductListViewModel, p1 as ProductAction)
        }
        // Branches that do not return on their own end here, so the function returns Unit for
        // them.
        return Unit
    }
}
