/*
 * Waits for an image proxy to be closed, then calls one of two static ImageProcessingUtil methods
 * with the two images held since construction plus the closed one.
 */
package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageProcessingCloseListener implements ForwardingImageProxy.OnImageCloseListener {
    public final int mode;
    public final ImageProxy firstImage;
    public final ImageProxy secondImage;

    public ImageProcessingCloseListener(ImageProxy firstImage, ImageProxy secondImage, int mode) {
        this.mode = mode;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override // androidx.camera.core.ForwardingImageProxy.OnImageCloseListener
    public final void onImageClose(ImageProxy imageProxy) {
        // Mode 0 picks one method and any other value the other. Both receive the stored images in
        // constructor order, so swapping the first two constructor arguments changes what each
        // method gets.
        switch (this.mode) {
            case 0:
                ImageProcessingUtil.b(this.firstImage, this.secondImage, imageProxy);
                return;
            default:
                ImageProcessingUtil.a(this.firstImage, this.secondImage, imageProxy);
                return;
        }
    }
}
