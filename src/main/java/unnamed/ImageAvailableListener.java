package unnamed;

import android.media.ImageReader;

import androidx.compose.ui.graphics.layer.LayerManager;

/**
 * Passes each image-available callback to LayerManager.a with the same reader.
 */
public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        LayerManager.a(imageReader);
    }
}
