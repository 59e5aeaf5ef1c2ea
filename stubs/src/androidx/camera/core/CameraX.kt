// Stand-in for androidx.camera:camera-core (CameraX is not served here): the members the scanner calls.
// No camera runs: frames reach an analyzer only when a caller (a test) hands it an ImageProxy.
package androidx.camera.core

import android.graphics.Matrix
import android.media.Image
import android.util.Size
import java.util.concurrent.Executor

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}

abstract class UseCase

interface ImageInfo {
    val rotationDegrees: Int
}

interface ImageProxy : AutoCloseable {
    val image: Image?
    val imageInfo: ImageInfo
    override fun close()
}

class ImageAnalysis private constructor() : UseCase() {
    interface Analyzer {
        fun analyze(image: ImageProxy)
        fun getDefaultTargetResolution(): Size? = null
        fun getTargetCoordinateSystem(): Int = COORDINATE_SYSTEM_ORIGINAL
        fun updateTransform(matrix: Matrix?) {}
    }

    var analyzer: Analyzer? = null
        private set
    private var executor: Executor? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    /** Hands a frame to the analyzer on its executor, as the camera would. */
    fun deliver(image: ImageProxy) {
        val target = analyzer ?: return
        executor?.execute { target.analyze(image) }
    }

    class Builder {
        fun build() = ImageAnalysis()
    }

    companion object {
        const val COORDINATE_SYSTEM_ORIGINAL = 0
    }
}

class Preview private constructor() : UseCase() {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: Any)
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    class Builder {
        fun build() = Preview()
    }
}

class CameraControl {
    var torchEnabled = false
        private set

    /**
     * Returns nothing and only records the flag, unlike CameraX, whose enableTorch returns a
     * ListenableFuture.
     */
    fun enableTorch(torch: Boolean) {
        torchEnabled = torch
    }
}

class Camera(val cameraControl: CameraControl = CameraControl())
