/*
 * Acts as one function that switches on kind to perform a small conversion. The conversions cover
 * a start destination's parent graph, serializer lookup for a class, refreshing a seekable
 * transition's duration, moving between packed geometry values and float holders, and reading rows
 * from a Reader. Each branch casts its input to the type it expects, so a mismatched kind and
 * argument throws ClassCastException. Branches that only cast return Unit.
 */
package app.nav

import app.animation.FloatPair
import app.animation.FloatRect
import app.animation.LayerDefinition
import app.animation.SeekableObservers
import app.animation.SeekableTransition
import app.animation.SingleFloat

import app.builtins.NullableSerializers

import app.density.Dp
import app.density.DpOffset
import app.density.IntOffset
import app.density.IntSize

import app.descriptors.SerialScope

import app.geometry.Position
import app.geometry.Rect
import app.geometry.Size

import app.layout.LayoutNode

import app.modifier.LayoutModifierElement

import app.navigation.NavDestination

import app.platform.Serializables

import app.polymorphic.ReflectiveSerializer

import app.serializers.SerializerRegistry

import app.sqlite.Reader

import kotlin.math.roundToLong

import kotlinx.serialization.KSerializer

import kotlin.reflect.KClass

internal class ValueMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Returns the parent graph only when this destination is that graph's start destination,
        // otherwise null; kind 1 does the same.
        0 -> (p1 as NavDestination).parent?.takeIf { it.graphImpl.startDestinationId == p1.impl.id }
        1 -> (p1 as NavDestination).parent?.takeIf { it.graphImpl.startDestinationId == p1.impl.id }
        2 -> {
            p1 as LayoutNode
            Unit
        }
        3 -> p1 as LayoutModifierElement
        4 -> {
            val cls = p1 as KClass<*>
            // A registered object serializer is preferred. A reflective serializer is built only
            // when the class is serializable or marked, otherwise the result is null.
            SerializerRegistry.findObjectSerializer(cls)
                ?: if (Serializables.isSerializableOrMarked(cls)) ReflectiveSerializer(cls) else null
        }
        5 -> {
            val cls = p1 as KClass<*>
            val serializer: KSerializer<*>? = SerializerRegistry.findObjectSerializer(cls)
                ?: if (Serializables.isSerializableOrMarked(cls)) ReflectiveSerializer(cls) else null
            // This is the same lookup as kind 4, wrapped as nullable; a null lookup stays null and
            // is not wrapped.
            serializer?.let { NullableSerializers.nullable(it) }
        }
        6 -> {
            p1 as LayerDefinition
            Unit
        }
        7 -> {
            // Re-observes the total duration and updates the running animation when it changed
            val state = p1 as SeekableTransition
            // Captured before observeReads so that a change made by the recalculation can be
            // detected.
            val previousDuration = state.totalDurationNanos
            SeekableObservers.observer.value.observeReads(
                state,
                SeekableObservers.onTotalDurationChanged,
                state.recalculateTotalDuration
            )
            val duration = state.totalDurationNanos
            if (previousDuration != duration) {
                val animation = state.currentAnimation
                if (animation != null) {
                    // An animation that has already progressed past the new duration is finished
                    // instead of being given that duration.
                    if (animation.progressNanos > duration) {
                        state.finishAnimation()
                    } else {
                        animation.durationNanos = duration
                        if (animation.initialVelocity == null) {
                            // Only the remaining fraction of the duration is used. For example,
                            // start 0.25 and a total of 400 nanoseconds give 300.
                            animation.animationSpecDuration =
                                ((1.0 - animation.start.get(0)) * state.totalDurationNanos).roundToLong()
                        }
                    }
                } else if (duration != 0L) {
                    // With no running animation, a nonzero duration seeks to the current fraction;
                    // a zero duration does nothing.
                    state.seekToFraction()
                }
            }
            Unit
        }
        8 -> {
            (p1 as Function0<*>).invoke()
            Unit
        }
        9 -> SingleFloat(p1 as Float)
        10 -> SingleFloat((p1 as Int).toFloat())
        // Truncates toward zero, so 2.9f becomes 2 and -2.9f becomes -2.
        11 -> (p1 as SingleFloat).value.toInt()
        12 -> SingleFloat((p1 as Dp).value)
        13 -> Dp((p1 as SingleFloat).value)
        // Packed values keep the first float in the high 32 bits and the second in the low 32 bits
        14 -> {
            val packed = (p1 as DpOffset).packedValue
            // Shifting right by 32 recovers the first float's bits, and the mask keeps only the
            // low half for the second.
            FloatPair(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }
        15 -> {
            val pair = p1 as FloatPair
            // Masking the second half stops a negative float's sign bit from spreading over the
            // first float's bits.
            DpOffset((pair.first.toRawBits().toLong() shl 32) or (pair.second.toRawBits().toLong() and 0xffffffffL))
        }
        16 -> {
            val packed = (p1 as Size).packedValue
            FloatPair(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }
        17 -> {
            val pair = p1 as FloatPair
            Size((pair.first.toRawBits().toLong() shl 32) or (pair.second.toRawBits().toLong() and 0xffffffffL))
        }
        18 -> {
            val packed = (p1 as Position).packedValue
            FloatPair(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }
        19 -> {
            val pair = p1 as FloatPair
            Position((pair.first.toRawBits().toLong() shl 32) or (pair.second.toRawBits().toLong() and 0xffffffffL))
        }
        20 -> {
            val packed = (p1 as IntOffset).packedValue
            // Both halves are read as signed Ints before widening to float, so a low half of all
            // ones reads as -1.
            FloatPair((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
        21 -> {
            val pair = p1 as FloatPair
            // Each float is rounded to the nearest Int before packing. For example, 2.5f becomes 3
            // and -1.5f becomes -1.
            IntOffset((Math.round(pair.first).toLong() shl 32) or (Math.round(pair.second).toLong() and 0xffffffffL))
        }
        22 -> {
            val packed = (p1 as IntSize).packedValue
            FloatPair((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
        23 -> {
            val pair = p1 as FloatPair
            // Sizes cannot be negative. For example, (2.6f, -0.4f) becomes width 3 and height 0,
            // and the width goes in the high half.
            val width = Math.round(pair.first).coerceAtLeast(0)
            val height = Math.round(pair.second).coerceAtLeast(0)
            IntSize((height.toLong() and 0xffffffffL) or (width.toLong() shl 32))
        }
        24 -> {
            val rect = p1 as Rect
            FloatRect(rect.left, rect.top, rect.right, rect.bottom)
        }
        25 -> {
            val values = p1 as FloatRect
            Rect(values.first, values.second, values.third, values.fourth)
        }
        26 -> (p1 as SingleFloat).value
        27 -> {
            p1 as SerialScope
            Unit
        }
        // Returns whether the reader advanced to another row.
        28 -> (p1 as Reader).step()
        else -> {
            val statement = p1 as Reader
            // Collects column 0 of every remaining row as an Int. Duplicates collapse, and a
            // reader with no rows gives an empty set.
            buildSet {
                while (statement.step()) {
                    add(statement.getLong(0).toInt())
                }
            }
        }
    }
}
