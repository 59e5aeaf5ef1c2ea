// Stand-in for com.github.chrisbanes:PhotoView (not served here): an image view with the zoom limit
// the gallery sets; pinch zoom itself is not available.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var maximumScale: Float = 3f
}
