/*
 * Static helpers, each forwarding its arguments to one platform call and returning the result, if
 * any. They set up a RenderNode for an overscroll effect, move a text cursor by whole characters,
 * open an ImageReader and turn off status bar contrast.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.media.ImageReader;
import android.text.TextPaint;
import android.view.Window;

public abstract class RenderNodeUtils {

    public static RenderNode createOverscrollRenderNode() {
        // The name string only labels the node in debugging tools; it does not change drawing.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setNodeAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void setNodeCompositingLayer(RenderNode node, Paint layerPaint) {
        // Always turns the layer on; the paint's alpha, color filter and blend mode apply when the
        // layer is composited.
        node.setUseCompositingLayer(true, layerPaint);
    }

    public static void setNodeScaleX(RenderNode node, float scaleX) {
        node.setScaleX(scaleX);
    }

    public static void setScaleYOf(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    public static void setNodeOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void setNodeClipToOutline(RenderNode node, boolean clip) {
        node.setClipToOutline(clip);
    }

    public static void setNodeClipToBounds(RenderNode node, boolean clip) {
        node.setClipToBounds(clip);
    }

    public static int nextTextRunCursor(
            TextPaint paint,
            CharSequence text,
            int contextEnd,
            int offset
    ) {
        // Context runs from 0 to contextEnd and is treated as left to right, so the result is the
        // next valid cursor stop after offset. With an accent combined onto the letter at index 0,
        // offset 0 returns 2, not 1.
        return paint.getTextRunCursor(
                text,
                0,
                contextEnd,
                false,
                offset,
                Paint.CURSOR_AFTER
        );
    }

    public static int previousTextRunCursor(
            TextPaint paint,
            CharSequence text,
            int contextEnd,
            int offset
    ) {
        // Same context and direction as the method above, but returns the valid cursor stop before
        // offset.
        return paint.getTextRunCursor(
                text,
                0,
                contextEnd,
                false,
                offset,
                Paint.CURSOR_BEFORE
        );
    }

    public static ImageReader newImageReader(
            int width,
            int height,
            int format,
            long usage
    ) {
        // Only one image can be held at a time, so the previous image must be closed before
        // another can be acquired.
        return ImageReader.newInstance(
                width,
                height,
                format,
                1, // minImages
                usage
        );
    }

    public static void disableStatusBarContrast(Window window) {
        // false stops the system from drawing its own scrim behind a transparent status bar.
        window.setStatusBarContrastEnforced(false);
    }
}
