/*
 * Runs ML Kit barcode scanning on each frame that FrameProcessorBase hands over, then looks for a
 * hit inside a centred scan box. A hit is the first result, in list order, that has both a
 * bounding box and a raw value and whose translated centre falls inside the box. That barcode
 * moves the CameraWorkflowModel passed in to DETECTED and is published in its detectedBarcode. The
 * constructor replaces whatever the overlay held with an outline of the same box, and both the
 * outline and the hit test call scanBox, so they stay in step.
 */
package com.briritia.app.ui.custom.barcodedetection;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.briritia.app.ui.custom.camera.CameraWorkflowModel;
import com.briritia.app.ui.custom.camera.FrameProcessorBase;
import com.briritia.app.ui.custom.camera.GraphicOverlay;

import java.util.List;

/**
 * Finds barcodes with ML Kit and reports the first one whose centre lies in the scan box: a box
 * 80% of the overlay wide, [boxHeightRatio] times as high as wide, in the middle of the screen.
 */
public class BarcodeProcessor extends FrameProcessorBase<List<Barcode>> {
    private final BarcodeScanner scanner = BarcodeScanning.getClient();
    private final CameraWorkflowModel workflowModel;
    private final float boxHeightRatio;

    public BarcodeProcessor(GraphicOverlay graphicOverlay, CameraWorkflowModel workflowModel, float boxHeightRatio) {
        this.workflowModel = workflowModel;
        this.boxHeightRatio = boxHeightRatio;
        graphicOverlay.clear();
        graphicOverlay.add(new ScanBoxGraphic(graphicOverlay));
    }

    /**
     * Recomputed on every call from the overlay's current size, so it follows resizes. For an
     * overlay of 1000 x 2000 and a ratio of 0.5, the width is 800 and the height 400, centred on
     * (500, 1000), which gives the box (100, 800) to (900, 1200).
     */
    private RectF scanBox(GraphicOverlay overlay) {
        float width = overlay.getWidth() * 0.8f;
        float height = width * boxHeightRatio;
        float cx = overlay.getWidth() / 2f;
        float cy = overlay.getHeight() / 2f;
        return new RectF(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2);
    }

    @Override
    protected Task<List<Barcode>> detectInImage(InputImage image) {
        return scanner.process(image);
    }

    @Override
    protected void onSuccess(InputImage image, List<Barcode> results, GraphicOverlay overlay) {
        // A detection that finishes after the camera is marked frozen changes neither the state
        // nor the barcode.
        if (!workflowModel.isCameraLive()) return;
        RectF box = scanBox(overlay);
        for (Barcode barcode : results) {
            // A barcode without a box can't be placed against the scan box, and one without a raw
            // value has nothing to report, so both are skipped.
            if (barcode.getBoundingBox() == null || barcode.getRawValue() == null) continue;
            // scanBox is measured in overlay pixels, so the barcode's box goes through the
            // overlay's translateRect before the two are compared.
            RectF found = overlay.translateRect(barcode.getBoundingBox());
            // Only the centre is tested, so a barcode that sticks out past the edge of the box
            // still counts.
            if (box.contains(found.centerX(), found.centerY())) {
                workflowModel.setWorkflowState(CameraWorkflowModel.WorkflowState.DETECTED);
                workflowModel.detectedBarcode.setValue(barcode);
                // Returning here makes the first match win; later barcodes in the same frame are
                // ignored.
                return;
            }
        }
    }

    @Override
    public void stop() {
        // CameraSource calls this when it swaps in another processor or is released.
        scanner.close();
    }

    /** The outline of the scan box. */
    private class ScanBoxGraphic extends GraphicOverlay.Graphic {
        private final Paint paint = new Paint();

        ScanBoxGraphic(GraphicOverlay overlay) {
            super(overlay);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
        }

        @Override
        public void draw(Canvas canvas) {
            // The box is recomputed on each draw with 24-pixel corner radii, so the outline
            // matches the area that onSuccess tests.
            canvas.drawRoundRect(scanBox(overlay), 24f, 24f, paint);
        }
    }
}
