/*
 * Glide listener that sets padding on the target view only once an image has loaded successfully,
 * leaving failed loads untouched. Both callbacks return false, so Glide still performs its own
 * handling afterwards.
 */
package com.galvelix.deichmannapp.core.utils.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget

class PaddingWhenLoadedRequestListener(
    private val paddingLeft: Int = 0,
    private val paddingTop: Int = 0,
    private val paddingRight: Int = 0,
    private val paddingBottom: Int = 0,
) : RequestListener<Drawable> {

    /**
     * The horizontal value pads left and right, and the vertical value pads top and bottom.
     */
    constructor(paddingHorizontal: Int = 0, paddingVertical: Int = 0) : this(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

    constructor(padding: Int = 0) : this(padding, padding, padding, padding)

    /**
     * Returning false lets Glide go on to show its error drawable.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    /**
     * Only view-based targets get padding, and nothing removes it later, so it stays on the view
     * after a success.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        (target as? ViewTarget<*, *>)?.view?.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        // Returning false lets Glide still put the resource into the target.
        return false
    }
}
