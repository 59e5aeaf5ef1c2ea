/*
 * Lists nine logo placements on a three by three grid and turns a pair of alignment strings into
 * one of them through the companion's from function.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

enum class LogoPosition {
    TopStart,
    TopCenter,
    TopEnd,

    MiddleStart,
    MiddleCenter,
    MiddleEnd,

    BottomStart,
    BottomCenter,
    BottomEnd;

    companion object {
        /**
        Maps the vertical and horizontal alignment values to a position. Combinations that are not
        recognized fall back to MiddleCenter.
         */
        fun from(horizontal: String?, vertical: String?): LogoPosition {
            // Case is ignored, so START equals start; a null vertical becomes middle, which
            // matches no branch and gives MiddleCenter.
            return when ((vertical?.lowercase() ?: "middle")) {
                "start" -> {
                    // Vertical start is the top row; a null horizontal counts as center, so (null,
                    // start) gives TopCenter.
                    when (horizontal?.lowercase() ?: "center") {
                        "start" -> TopStart
                        "center" -> TopCenter
                        "end" -> TopEnd
                        else -> MiddleCenter
                    }
                }
                "end" -> {
                    // Vertical end is the bottom row; an unknown horizontal such as left stays in
                    // this row as BottomCenter.
                    when (horizontal?.lowercase() ?: "center") {
                        "start" -> BottomStart
                        "center" -> BottomCenter
                        "end" -> BottomEnd
                        else -> BottomCenter
                    }
                }
                "center" -> {
                    when (horizontal?.lowercase() ?: "center") {
                        "start" -> MiddleStart
                        "center" -> MiddleCenter
                        "end" -> MiddleEnd
                        else -> MiddleCenter
                    }
                }
                else -> MiddleCenter
            }
        }
    }
}
