// The start command's runner (tools/start.sh): boots the app as a device would, under Robolectric, with the
// stand-in servers of stubs/server running, optionally on a deep link, then prints the visible texts of the
// screen and writes a screenshot. Not a test: surefire runs it only when asked for by name.
package com.galvelix.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.galvelix.stubs.StubServers
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.galvelix.stubs.AppBootRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The qualifiers fix a screen of 411 by 891 dp at xxhdpi, which is three pixels per dp, giving
 * 1233 by 2673 pixels, and native graphics make draw produce real pixels.
 */
@RunWith(AppBootRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    companion object {
        /**
         * Holds the servers shared by the run, and stays null until startServers runs.
         */
        private var servers: StubServers? = null

        @JvmStatic @BeforeClass
        fun startServers() { servers = StubServers() }

        /**
         * The safe call means stopping does nothing if the servers were never created.
         */
        @JvmStatic @AfterClass
        fun stopServers() { servers?.close() }
    }

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // A blank or absent link launches the app the normal way.
        val link = System.getProperty("start.link").orEmpty()
        // The launcher intent is taken from the manifest and fails if there is none, while a deep
        // link is sent as ACTION_VIEW limited to this package.
        val intent = if (link.isBlank()) context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        ActivityScenario.launch<android.app.Activity>(intent).use { scenario ->
            repeat(System.getProperty("start.seconds", "8").toInt() * 4) {
                // Each round moves the main looper's clock forward 250 ms, and the default of 8
                // seconds gives 32 rounds, while the real 50 ms sleep gives background threads
                // time to run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                Thread.sleep(50)
            }
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                println("== screen: ${activity.javaClass.simpleName}${if (link.isBlank()) "" else " ($link)"}")
                texts(root).forEach { println("  $it") }
                // Bitmap creation rejects a zero width or height, which a decor view that was
                // never laid out would have.
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val png = File(System.getProperty("start.screenshot", "target/start/screen.png")).absoluteFile
                // Creates the output folder, target/start by default.
                png.parentFile.mkdirs()
                // PNG is lossless, so the quality value has no effect.
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("== screenshot: $png")
            }
        }
    }

    /** Texts the user sees: shown TextViews and the text of Compose semantics nodes. */
    private fun texts(view: View): List<String> = when {
        // A hidden view is dropped together with everything under it.
        !view.isShown -> emptyList()
        // The Compose host is tested before ViewGroup so that its texts come from the semantics
        // tree and not from its child views.
        view is ViewRootForTest -> compose(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Walks the unmerged tree depth first, adding each node's Text values before those of its
     * children, with no filtering of blank texts.
     */
    private fun compose(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { compose(it) }
}
