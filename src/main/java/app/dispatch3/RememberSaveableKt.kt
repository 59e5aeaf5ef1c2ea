/*
 * Remembers a composition value that can survive state saving. On first composition, it asks the
 * registry for a value saved under the composer's key, restores it through the saver's second
 * function, or falls back to init. The holder is remembered in one slot and a register block in
 * the next. The block is rebuilt when the holder, saver, registry, key, value or inputs change,
 * and it is passed to Effects.register on every call. The state-holder helper runs through the
 * same path with a remembered factory and no inputs.
 */
package app.dispatch3

import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.Effects
import shared.TaggedPair
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

@JvmField
val autoSaver: TaggedPair = TaggedPair(4, ScopedCaseLambda(1), CaseLambda(1))

fun saveErrorMessage(value: Any?): String {
    // Puts the value's string form at the start of the message.
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types " + "which can be stored inside the Bundle. Please consider implementing a custom Saver for this " + "class and pass it to rememberSaveable()."
}

fun rememberSaveable(vararg inputs: Any?, saver: TaggedPair, init: Function0<Any?>, composer: Composer, changed: Int): Any? {
    // The copy gives the holder its own array, separate from the one the caller passed in.
    val copy = inputs.copyOf(inputs.size)
    return rememberSaveableImpl(copy, saver, init, composer, 0x180 or (changed shl 3 and 0x1C00), 0x0)
}

fun rememberSaveableImpl(
    inputs: Array<out Any?>,
    saver: TaggedPair,
    init: Function0<Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int
): Any? {
    val composer = composer as ComposerImpl
    // The key is written in base 36. For example, key 1295 becomes "zz", and a negative key keeps
    // its minus sign.
    val resolvedKey = composer.key.toString(36)
    var registry = composer.consume(SaveableRegistryLocals.SaveableStateRegistryKey) as SaveableStateRegistry?
    var value: Any?
    val holder: RememberSaveableHolder
    val empty = composer.rememberedValue()
    if (empty === Composers.Empty) {
        @Suppress("UNCHECKED_CAST")
        val restored = registry?.consumeRestored(resolvedKey)?.let { (saver.second as Function1<Any?, Any?>).invoke(it) }
        value = restored ?: init.invoke()
        val newHolder = RememberSaveableHolder(saver, registry, resolvedKey, value, inputs)
        composer.updateRememberedValue(newHolder)
        holder = newHolder
    } else {
        holder = empty as RememberSaveableHolder
    }
    // The stored value is reused only if the inputs match element by element. Stored [1, "a"] with
    // new [1, "a"] reuses it, while new [2, "a"] drops it so init runs again. A holder built on
    // this call always matches, since it was made from these inputs.
    if (inputs.contentEquals(holder.inputs)) {
        value = holder.value
    } else {
        value = null
    }
    // A stored value of null also leads to init being called.
    value = value ?: init.invoke()
    // Every changed() call is made, in this order, so the composer's slot layout stays stable.
    val shouldReregister = composer.changed(holder) or ((changed and 0x70 xor 0x30) > 0x20 && composer.changed(saver) || changed and 0x30 == 0x20) or composer.changed(registry) or composer.changedString(resolvedKey) or composer.changed(value) or composer.changed(inputs)
    var registerBlock = composer.rememberedValue()
    // The register block is reused unless something it captured changed. The registered effect
    // therefore always has the current holder, value and key.
    if (shouldReregister || registerBlock === Composers.Empty) {
        registerBlock = RegisterBlock(holder, saver, registry, resolvedKey, value, inputs)
        composer.updateRememberedValue(registerBlock)
    }
    @Suppress("UNCHECKED_CAST")
    Effects.register(registerBlock as Function0<Unit>, composer)
    return value
}

fun rememberAutoSaveable(vararg inputs: Any?, init: Function0<Any?>, composer: Composer): Any? {
    // Same path as rememberSaveable, but with autoSaver and a fixed changed value passed straight
    // through.
    return rememberSaveableImpl(inputs.copyOf(inputs.size), autoSaver, init, composer, 3456, 0)
}

fun rememberSaveableStateHolder(composer: Composer): SaveableStateHolder {
    val composer = composer as ComposerImpl
    composer.startReplaceableGroup(1967008021)
    var factory = composer.rememberedValue()
    if (factory === Composers.Empty) {
        // Created once and remembered, so every recomposition passes the same factory instance to
        // rememberSaveable.
        factory = FactoryLambda(0)
        composer.updateRememberedValue(factory)
    }
    @Suppress("UNCHECKED_CAST")
    val entry = rememberSaveable(saver = SaveableStateHolder.saver, init = factory as Function0<Any?>, composer = composer, changed = 384) as SaveableStateHolder
    // The registry is reassigned on every call. A holder that was restored or reused follows
    // whatever registry the current composition provides.
    entry.registry = composer.consume(SaveableRegistryLocals.SaveableStateRegistryKey) as SaveableStateRegistry?
    composer.endReplaceableGroup(false)
    return entry
}
