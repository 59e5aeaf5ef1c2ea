/*
 * Paints an ImageData stretched to fill the draw area. The intrinsic size is the image's width and
 * height, with NaN for a side that is not positive. onDraw scales the canvas by draw size over
 * image size and then lets the image draw itself onto the native canvas.
 */
package compose.layout;

import painting.Painter;

import media.ImageData;

import app.billing.SizePacker;

import drawing.DrawScope;

import geometry.Sizes;

import canvas.StateSource;

import app.tagged.TaggedDelegate;

import graphics.CanvasUtils;

public final class IntrinsicSizePainter extends Painter {
    public final ImageData size;

    public IntrinsicSizePainter(ImageData sizeProvider) {
        this.size = sizeProvider;
    }

    @Override
    public final long getIntrinsicSize() {
        ImageData drawableMetadata = this.size;
        int mWidth = drawableMetadata.getWidth();
        // A non-positive dimension becomes NaN rather than zero in the packed size; the height is
        // handled the same way below.
        float fValue = mWidth > 0 ? (float) mWidth : Float.NaN;
        int mHeight = drawableMetadata.getHeight();
        float fValue2 = mHeight > 0 ? (float) mHeight : Float.NaN;
        return SizePacker.pack(fValue, fValue2);
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        float scaleY;
        ImageData drawableMetadata = this.size;
        int width = drawableMetadata.getWidth();
        // Each scale maps image pixels to the draw area: a 100-wide image in a 250-wide area gives
        // 2.5. A non-positive side keeps a scale of 1.
        float scaleX = width > 0 ? Sizes.getWidth(drawScope.getSize()) / width : 1.0f;
        int height = drawableMetadata.getHeight();
        if (height > 0) {
            scaleY = Sizes.getHeight(drawScope.getSize()) / height;
        } else {
            scaleY = 1.0f;
        }
        StateSource drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize();
        // Canvas state is saved before the transform, then restored in finally together with the
        // context size, so the scaling does not carry into later drawing even when draw throws.
        drawContext.getCanvas().save();
        try {
            ((TaggedDelegate) drawContext.transform).translateByPivot(scaleX, scaleY, 0L);
            drawableMetadata.draw(CanvasUtils.toNative(drawScope.getDrawContext().getCanvas()));
        } finally {
            drawContext.getCanvas().restore();
            drawContext.setSize(previousSize);
        }
    }
}
