/*
 * Creates view models through an overridable chain: the `KClass` entry point `b` turns the class
 * into a Java class and calls `c`. `c` calls `a` by default, and `a` instantiates through
 * `Instantiator`.
 */
package androidx.lifecycle

import extras.CreationExtras
import instantiation.Instantiator

import kotlin.reflect.KClass

/**
 * Factory that creates view models through [Instantiator].
 */
public open class K0_2 constructor() : J0_2 {

    override fun a(modelClass: Class<*>): ViewModel {
        return Instantiator.newInstance(modelClass)
    }

    /**
     * Final, so subclasses change creation by overriding `c` or `a`.
     */
    final override fun b(modelClass: KClass<*>, extras: CreationExtras): ViewModel {
        return c(modelClass.java, extras)
    }

    override fun c(modelClass: Class<*>, extras: CreationExtras): ViewModel {
        return a(modelClass)
    }

    public companion object {
        @JvmField
        public var a: K0_2? = null
    }
}
