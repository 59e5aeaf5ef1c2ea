package androidx.lifecycle

import android.app.Application
import extras.CreationExtras
import java.lang.reflect.InvocationTargetException

/**
 * Factory which creates [ViewModel]s and passes the [Application] to the constructor of
 * [AndroidViewModel] subclasses.
 *
 * Without an application it has to be given one through [APPLICATION_KEY] in the
 * [CreationExtras].
 */
public class AndroidViewModelFactory(
    /** The application passed to [AndroidViewModel] constructors, or null if none was given. */
    @JvmField public val application: Application?
) : K0_2() {

    /**
     * A factory given an application ignores the extras. Without one, the application must come
     * from APPLICATION_KEY, and only classes that are not AndroidViewModel subclasses can be built
     * without it.
     */
    override fun c(modelClass: Class<*>, extras: CreationExtras): ViewModel {
        return if (application != null) {
            a(modelClass)
        } else {
            val app = extras.get(APPLICATION_KEY) as Application?
            if (app != null) {
                d(modelClass, app)
            } else if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
                // An AndroidViewModel subclass cannot be built without an application, so this
                // fails instead of falling back to the parent.
                throw IllegalArgumentException(
                    "CreationExtras must have an application by `APPLICATION_KEY`"
                )
            } else {
                (super.a(modelClass))
            }
        }
    }

    /**
     * Only a factory constructed with an application can create models without extras.
     */
    override fun a(modelClass: Class<*>): ViewModel {
        return application?.let { d(modelClass, it) }
            ?: throw UnsupportedOperationException("AndroidViewModelFactory constructed " +
                "with empty constructor works only with " +
                "create(modelClass: Class<T>, extras: CreationExtras).")
    }

    /**
     * Creates [modelClass], passing [application] to the constructor of [AndroidViewModel]
     * subclasses.
     */
    public fun d(modelClass: Class<*>, application: Application): ViewModel {
        // Only AndroidViewModel subclasses receive the application. Every other class goes through
        // the parent's creation path.
        return if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
            try {
                // Needs a public constructor taking exactly one Application. Every reflection
                // failure is rethrown as RuntimeException with the cause kept.
                val constructor = modelClass.getConstructor(Application::class.java)
                return constructor.newInstance(application) as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        } else super.a(modelClass)
    }

    public companion object {
        @JvmField
        public var c: AndroidViewModelFactory? = null

        /**
         * A key for [CreationExtras] to pass [Application] to the factory.
         */
        @JvmField
        public val APPLICATION_KEY: G0_2 = G0_2()
    }
}
