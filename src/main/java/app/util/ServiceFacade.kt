/*
 * Groups unrelated helpers behind one class whose integer typeIndex, fixed at construction, picks
 * which value a() reads. The sixteen shared companion instances cover indices 5 to 20, and each
 * secondary constructor sets its own index. The other overrides do not read typeIndex: they create
 * or recycle bitmaps, look up Signature objects, apply window insets to padding, or do nothing.
 * The static helper opens instrumented HTTPS connections.
 */
package app.util

import app.dispatch.ModLauncher
import app.gesture.GestureListener
import app.request.RequestModel
import app.touch.GestureCallback

import G8.s_2
import G8.y

import T9.j

import android.content.Context
import android.graphics.Bitmap
import android.view.GestureDetector
import android.view.View
import android.view.ViewConfiguration
import android.webkit.URLUtil

import androidx.fragment.app.N_2

import c2.Q_2
import c2.r0_2

import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import e9.m_2
import e9.n_2

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.Locale

import javax.net.ssl.HttpsURLConnection

class ServiceFacade(@JvmField val typeIndex: Int) :
    s_2, H4.h_2, K4.a_2, m_2, j, W4.f_2 {

    /**
     * The ModLauncher argument is not used; index 1 matches no numbered branch of a(), so a()
     * takes its else branch.
     */
    constructor(modLauncher: ModLauncher) : this(1)

    /**
     * Index 24 also falls to the else branch of a(); the slop value and the detector built here
     * are not stored.
     */
    constructor(context: Context, listener: GestureListener) : this(24) {
        ViewConfiguration.get(context).scaledTouchSlop
        val detector = GestureDetector(context, GestureCallback(this, 1))
    }

    // Reads the measurement flag selected by typeIndex.
    override fun a(): Any? {
        // Result types by index: 5, 12 and 18 to 20 give Boolean; 6, 7 and 15 give a nullable
        // String; 8 to 10 give Long; 11, 13, 14, 16 and 17 narrow a Long with toInt, which keeps
        // only the low 32 bits. Any other index, such as 1 or 24, gives the else value.
        return when (typeIndex) {
            5 -> {
                w3_2.b.a.a as x3_2
                y3_2.a.b() as Boolean
            }
            6 -> {
                y.a
                Y2_2.b.get()
                a3_2.l.b() as String?
            }
            7 -> {
                y.a
                Y2_2.b.get()
                a3_2.n.b() as String?
            }
            8 -> {
                y.a
                Y2_2.b.get()
                a3_2.L.b() as Long
            }
            9 -> {
                y.a
                Y2_2.b.get()
                a3_2.I.b() as Long
            }
            10 -> {
                y.a
                Y2_2.b.get()
                a3_2.z.b() as Long
            }
            11 -> {
                y.a
                Y2_2.b.get()
                (a3_2.s0.b() as Long).toInt()
            }
            12 -> {
                y.a
                I3_2.b.get()
                K3_2.a.b() as Boolean
            }
            13 -> {
                y.a
                Y2_2.b.get()
                (a3_2.s.b() as Long).toInt()
            }
            14 -> {
                y.a
                Y2_2.b.get()
                (a3_2.x.b() as Long).toInt()
            }
            15 -> {
                y.a
                Y2_2.b.get()
                a3_2.w0.b() as String?
            }
            16 -> {
                y.a
                Y2_2.b.get()
                (a3_2.w.b() as Long).toInt()
            }
            17 -> {
                y.a
                Y2_2.b.get()
                (a3_2.i0.b() as Long).toInt()
            }
            18 -> {
                y.a
                n3_2.b.a.a as o3_2
                p3_2.b.b() as Boolean
            }
            19 -> {
                y.a
                L3_2.b.get()
                N3_2.g.b() as Boolean
            }
            else -> {
                y.a
                O3_2.b.a.a as P3_2
                Q3_2.a.b() as Boolean
            }
        }
    }

    /**
     * b and g behave the same; each returns a new bitmap of the given size and config.
     */
    override fun b(width: Int, height: Int, config: Bitmap.Config) : Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }
    override fun g(width: Int, height: Int, config: Bitmap.Config) : Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }
    /**
     * Contributes nothing to the digest, so the value has no effect on any hash built with it.
     */
    override fun e(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {

    }
    @Throws(NoSuchAlgorithmException::class)
    override fun c(str: String, provider: Provider?): Any {
        if (provider != null) {
            return Signature.getInstance(str, provider)
        } else {
            return Signature.getInstance(str)
        }
    }
    /**
     * Frees the pixel memory, so callers must not draw or read this bitmap afterwards.
     */
    override fun d(bitmap: Bitmap) {
        return bitmap.recycle()
    }

    /**
     * f, h and j are deliberate no-ops for this class.
     */
    override fun f(target: N_2) {
    }

    override fun h(level: Int) {
    }

    override fun j() {
    }

    override fun i(
        view: View,
        insets: r0_2,
        initialPadding: n_2
    ): r0_2 {
        // setPaddingRelative below takes (start, top, end, bottom), so a is start, c is end and d
        // is bottom. Every call adds to the stored values, so they build up unless the caller
        // passes fresh ones.
        initialPadding.d += insets.a()
        val map = Q_2.a
        // A direction of 1 is right-to-left, where the start edge is on the right.
        val isRtl = view.layoutDirection == 1
        val left = insets.b()
        val right = insets.c()
        // Example: in left-to-right with left inset 10 and start padding 16, start becomes 26; in
        // right-to-left, the right inset is added to start instead.
        initialPadding.a += if (isRtl) right else left
        initialPadding.c += if (isRtl) left else right

        view.setPaddingRelative(
            initialPadding.a,
            initialPadding.b,
            initialPadding.c,
            initialPadding.d
        )
        // The insets are returned unchanged, not consumed.
        return insets
    }

    companion object {
        @JvmField val flagBoolA = ServiceFacade(5)
        @JvmField val flagStringA = ServiceFacade(6)
        @JvmField val flagStringB = ServiceFacade(7)
        @JvmField val flagLongA = ServiceFacade(8)
        @JvmField val flagLongB = ServiceFacade(9)
        @JvmField val flagLongC = ServiceFacade(10)
        @JvmField val flagIntA = ServiceFacade(11)
        @JvmField val flagBoolB = ServiceFacade(12)
        @JvmField val flagIntB = ServiceFacade(13)
        @JvmField val flagIntC = ServiceFacade(14)
        @JvmField val flagStringC = ServiceFacade(15)
        @JvmField val flagIntD = ServiceFacade(16)
        @JvmField val flagIntE = ServiceFacade(17)
        @JvmField val flagBoolC = ServiceFacade(18)
        @JvmField val flagBoolD = ServiceFacade(19)
        @JvmField val flagBoolE = ServiceFacade(20)

        @JvmStatic
        @Throws(IOException::class)
        fun openHttpsConnection(requestModel: RequestModel): HttpsURLConnection {
            val url = requestModel.url
            return if (!URLUtil.isHttpsUrl(url.toString())) {
                throw IllegalArgumentException("Expected HTTPS request model, but got: ${url.protocol.uppercase(Locale.getDefault())}")
            } else {
                FirebasePerfUrlConnection.instrument(
                    requestModel.url.openConnection()
                ) as HttpsURLConnection
            }
        }
    }
}
