/*
 * Drives BarcodeAnalyzer with one hand-built 4x2 YUV camera frame and a BarcodeScanner proxy, then
 * checks what reaches the success listener. The proxy records each InputImage it receives and
 * answers with two barcodes built by barcode(). The test wraps the frame in an ImageProxy with a
 * rotation of 90 degrees and idles the main looper so the task's listener runs. It then checks the
 * delivered values, the rotation passed on and that the proxy was closed.
 */
package com.galvelix.deichmannapp.scanner.domain

import android.app.Application
import android.graphics.ImageFormat
import android.media.Image
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The scanner's camera frames: a frame handed to the analyzer gives the codes the detector read in it, and is closed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeAnalyzerTest {
    private val frames = mutableListOf<InputImage>()

    /**
     * Builds an ML Kit Barcode over a dynamic proxy of BarcodeSource: only format, value type and
     * the raw and display values answer, and every other getter returns null.
     */
    private fun barcode(format: Int, value: String) = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        when (method.name) { "getFormat" -> format; "getValueType" -> Barcode.TYPE_PRODUCT; "getDisplayValue", "getRawValue" -> value; else -> null }
    } as BarcodeSource)

    // ML Kit's detector runs natively on a device only: this one reads an EAN-13 and a UPC-A code from every frame.
    private val detector = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeScanner::class.java)) { _, method, args ->
        check(method.name == "process") { "unexpected detector call ${method.name}" }
        frames += args[0] as InputImage
        // Both codes arrive in one completed Task. Its success listener is posted to the main
        // looper, which is why the test idles the looper after analyze.
        Tasks.forResult(listOf(barcode(Barcode.FORMAT_EAN_13, "4006381333931"), barcode(Barcode.FORMAT_UPC_A, "036000291452")))
    } as BarcodeScanner

    // A 4x2 YUV_420_888 camera frame.
    private val frame = object : Image() {
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = 4
        override fun getHeight() = 2
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        // Plane 0 is luminance with row stride 4 and 8 bytes (4x2). Planes 1 and 2 hold 2 bytes
        // each with row stride 2, the half-size 2x1 chroma of 4:2:0.
        override fun getPlanes() = Array<Plane>(3) { i ->
            object : Plane() {
                override fun getRowStride() = if (i == 0) 4 else 2
                override fun getPixelStride() = 1
                override fun getBuffer(): ByteBuffer = ByteBuffer.allocate(if (i == 0) 8 else 2)
            }
        }
        override fun close() = Unit
    }

    @Test
    fun `a frame gives each code read in it, UPC-A in its EAN-13 form, and is closed`() {
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        val codes = mutableListOf<String>()
        var closed = false
        BarcodeAnalyzer(detector).apply { barcodeOnSuccessListener = { codes += it } }.analyze(object : ImageProxy {
            override val image = frame
            override val imageInfo = object : ImageInfo { override val rotationDegrees = 90 }
            override fun close() { closed = true }
        })
        shadowOf(Looper.getMainLooper()).idle()

        // The UPC-A value 036000291452 is expected with a leading zero, as its 13-digit EAN-13
        // form. The EAN-13 value passes unchanged, and the detector's order is kept.
        assertEquals(listOf("4006381333931", "0036000291452"), codes)
        assertEquals(90, frames.single().rotationDegrees)
        assertTrue(closed)
    }
}
