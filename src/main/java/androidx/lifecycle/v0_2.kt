/*
 * Bundles many one-method interfaces into one class whose instances are told apart by an integer
 * kind. Most methods hand their arguments straight to a platform or library call, such as
 * camcorder profiles, identifier lookup, database helpers or logging. createComponent is the only
 * method whose result depends on kind. The companion holds two shared instances and two helpers
 * that turn a string or a File into a parsed path.
 */
package androidx.lifecycle

import android.content.Context
import android.media.CamcorderProfile
import android.util.Log
import java.io.File
import java.util.concurrent.ConcurrentSkipListMap

class v0_2(val kind: Int) :
    media.ProfileSource,
    com.google.gson.internal.ObjectConstructor<Any>,
    callbacks.ValueConsumer,
    db.OpenHelperFactory,
    functions.ArrayFunction,
    functions.Predicate,
    tasks.FailureListener,
    components.ComponentFactory,
    modules.IdentifierSource,
    device.ProfileChecker,
    color.ColorFactory,
    components.ComponentResolver {

    companion object {
        /**
         * Shared instances. In createComponent, any kind other than 9, including 17 and 18, takes
         * the ModuleProvider branch.
         */
        val ADAPTER_17 = v0_2(17)
        val ADAPTER_18 = v0_2(18)

        /**
         * Writes the string into a fresh Buffer and parses that buffer, passing z through
         * unchanged.
         */
        fun toPath(string: String, z: Boolean): files.FilePath {
            val getSlash = paths.PathParser.SLASH
            val buffer = files.Buffer().apply {
                writeString(string)
            }
            return paths.PathParser.parse(buffer, z)
        }

        fun fileToPath(file: File): files.FilePath {
            val default = files.FilePath.SEPARATOR
            val string = file.toString()
            // Uses File.toString, which is the path as the File was built, relative or absolute.
            // It always passes false as the parse flag.
            return toPath(string, false)
        }
    }

    /**
     * Copies five fields of configuration, in this order, into a new helper without checking them.
     */
    override fun createOpenHelper(configuration: app.db.DatabaseConfig): db.OpenHelper {
        return dbhelper.DatabaseOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.readOnly,
            configuration.ephemeral
        )
    }

    // Nine-argument combiner: the elements are read, then it always fails.
    override fun apply(o: Any?): Any? {
        val objects = o as Array<*>
        // Anything but exactly nine elements is rejected with its real size in the message; an
        // 8-element array gives "Array of size 9 expected but got 8". A non-array argument fails
        // earlier, at the cast.
        if (objects.size != 9) {
            throw IllegalArgumentException("Array of size 9 expected but got ${objects.size}")
        } else {
            val first = objects[0]
            val second = objects[1]
            val third = objects[2]
            val fourth = objects[3]
            val fifth = objects[4]
            val sixth = objects[5]
            val seventh = objects[6]
            val eighth = objects[7]
            val ninth = objects[8]
            throw NullPointerException()
        }
    }

    override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile? {
        // Delegates to the platform; hasCamcorderProfile below checks the same cameraId and
        // quality pair.
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun resolveIdentifier(context: Context, name: String, flag: Boolean): Int {
        return modules.ModuleResolver.resolveIdentifier(context, name, flag)
    }

    override fun createColor(first: Float, second: Float, third: Float): color.ColorValue {
        // The arguments are reordered to second, third, first and scaled into 0..255. The result
        // becomes the middle ColorValue argument, with 255 and true fixed around it.
        val green = color.ColorMath.scale(second, third, first, 0, 255)
        return color.ColorValue(255, green, true)
    }

    /**
     * Clears the caller's list in place; any argument that is not a MutableList fails at the cast.
     */
    override fun clearList(o: Any?) {
        (o as MutableList<*>).clear()
    }

    override fun hasCamcorderProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    override fun getIdentifier(context: Context, name: String): Int {
        return modules.ModuleResolver.getIdentifier(context, name)
    }

    override fun resolve(k: components.Dependency): Any? {
        val kind = this.kind
        return null
    }

    override fun createComponent(p: com.google.crypto.tink.internal.p_2): Any? {
        // Kind 9 looks up a Prompter from p and returns a new PromptService(0); every other kind
        // wraps p.b's ModuleApi in a ModuleProvider.
        when (kind) {
            9 -> {
                val prompter = p.get(prompt.Prompter::class.java) as prompt.Prompter
                return prompting.PromptService(0)
            }

            else -> {
                val provider = p.b(module.ModuleApi::class.java)
                return moduleprovider.ModuleProvider(provider)
            }
        }
    }

    override fun onFailure(e: Exception) {
        // Only logs; the exception is not rethrown.
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e)
    }

    override fun test(o: Any?): Boolean {
        // Accepts every input, null included.
        return true
    }

    override fun construct(): Any? {
        // Each call gives a new empty map with natural ordering, so keys put into it must be
        // mutually Comparable.
        return ConcurrentSkipListMap<Any, Any>()
    }
}
