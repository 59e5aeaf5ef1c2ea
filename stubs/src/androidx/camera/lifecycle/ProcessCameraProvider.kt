// Stand-in for androidx.camera:camera-lifecycle (CameraX is not served here): the members the scanner calls.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * Lists bound use cases, ignoring owner and selector; CameraX ties the use cases to both.
 */
class ProcessCameraProvider private constructor() {
    val boundUseCases = mutableListOf<UseCase>()

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        boundUseCases += useCases
        return Camera()
    }

    fun unbindAll() {
        boundUseCases.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
