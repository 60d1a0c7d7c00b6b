package com.briritia.app.ui.custom.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.common.images.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated preview
 * (the camera preview). The creator can add graphics objects and clear them.
 * <p>
 * Detection items are expressed in terms of a preview size and are scaled up to the full view
 * size with {@link #translateX(float)}, {@link #translateY(float)} and {@link #translateRect(Rect)}.
 */
public class GraphicOverlay extends View {
    /**
     * Guards the graphics list, which add() and clear() may change from threads other than the one
     * running onDraw.
     */
    private final Object lock = new Object();
    private int previewWidth;
    private float widthScaleFactor = 1.0f;
    private int previewHeight;
    private float heightScaleFactor = 1.0f;

    private final List<Graphic> graphics = new ArrayList<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay. Subclass
     * this and implement the {@link Graphic#draw(Canvas)} method to define the graphics element. Add
     * instances to the overlay using {@link GraphicOverlay#add(Graphic)}.
     */
    public static abstract class Graphic {
        protected final GraphicOverlay overlay;
        protected final Context context;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
            context = overlay.getContext();
        }

        /**
         * Draw the graphic on the supplied canvas.
         *
         * @param canvas drawing canvas
         */
        public abstract void draw(Canvas canvas);
    }

    /**
     * Adds a graphic to the overlay.
     */
    public void add(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
    }

    /**
     * Removes all graphics from the overlay.
     */
    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        // postInvalidate may be called off the UI thread. add() does not invalidate, so callers
        // must trigger the redraw themselves.
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The scale factors stay at 1.0 until setCameraInfo has given a nonzero preview size, so
        // translate calls pass values through unchanged. Example: view width 1080 over
        // previewWidth 480 gives widthScaleFactor 2.25.
        if (previewWidth > 0 && previewHeight > 0) {
            widthScaleFactor = (float) getWidth() / (float) previewWidth;
            heightScaleFactor = (float) getHeight() / (float) previewHeight;
        }

        // Drawing holds the same lock as add and clear, so the list cannot change while it is
        // being iterated.
        synchronized (lock) {
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    public void setCameraInfo(CameraSource cameraSource) {
        Size previewSize = cameraSource.getPreviewSize();
            // Width and height are taken swapped from the preview size.
            previewWidth = previewSize.getHeight();
            previewHeight = previewSize.getWidth();
    }

    /**
     * Uses the factors from the most recent onDraw, so results before the first draw are unscaled.
     */
    public RectF translateRect(Rect boundingBox) {
        return new RectF(
                translateX(boundingBox.left),
                translateY(boundingBox.top),
                translateX(boundingBox.right),
                translateY(boundingBox.bottom));
    }

    public float translateX(float x) {
        return x * widthScaleFactor;
    }

    public float translateY(float y) {
        return y * heightScaleFactor;
    }
}
