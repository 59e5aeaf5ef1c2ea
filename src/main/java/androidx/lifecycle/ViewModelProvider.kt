/*
 * Gives out view models keyed by class name. Each constructor stores a different backing object in
 * `a`, and lookups through `b` require that object to be a `q_2`, which the store, factory and
 * extras constructor builds.
 */
package androidx.lifecycle

import com.google.firebase.messaging.q_2
import extras.ExtrasSource

import java.util.concurrent.atomic.AtomicReference

import kotlin.reflect.KClass

public class ViewModelProvider {
  @JvmField
  public val a: Any

  public constructor() {
    this.a = AtomicReference<Any?>(null)
  }

  public constructor(store: ViewModelStore, factory: J0_2, defaultCreationExtras: ExtrasSource) {
    this.a = q_2(store, factory, defaultCreationExtras)
  }

  public constructor(a: g0_2) {
    this.a = a
  }

  public fun a(modelClass: Class<*>): ViewModel = b(modelClass.kotlin)

  public fun b(modelClass: KClass<*>): ViewModel {
    val canonicalName: String = modelClass.qualifiedName ?: throw
        IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // For example, a class named `com.example.MainModel` gets the key
    // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.MainModel", so each class has
    // exactly one default key.
    val key: String = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
    return (a as q_2).n(key, modelClass)
  }

  public companion object {
    @JvmField
    public val b: L0_2 = L0_2(0)
  }
}
