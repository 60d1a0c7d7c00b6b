/*
 * Stateless listener that hands each reader with an available image to the static b method of
 * ImageCapture.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageCaptureListener implements ImageReaderProxy.OnImageAvailableListener {
    @Override
    public final void onImageAvailable(ImageReaderProxy proxy) {
        ImageCapture.b(proxy);
    }
}
