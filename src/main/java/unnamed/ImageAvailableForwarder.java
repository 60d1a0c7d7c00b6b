package unnamed;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Forwards image-available events to the owning reader together with the
 * wrapped listener.
 */
public final class ImageAvailableForwarder implements ImageReaderProxy.OnImageAvailableListener {
    public final int kind;
    public final ImageReaderProxy proxy;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    /**
     * @param kind 0: the proxy is a NoMetadataImageReader, otherwise a SafeCloseImageReaderProxy
     */
    public ImageAvailableForwarder(ImageReaderProxy proxy, ImageReaderProxy.OnImageAvailableListener listener,
            int kind) {
        this.kind = kind;
        this.proxy = proxy;
        this.listener = listener;
    }

    /**
     * reader is the reader raising the event; it is passed along with the stored proxy and
     * listener.
     */
    @Override
    public final void onImageAvailable(ImageReaderProxy reader) {
		// The proxy's type must match kind. A mismatch throws ClassCastException at the first
		// image event, not at construction.
		if(kind == 0){
    			NoMetadataImageReader.a((NoMetadataImageReader) this.proxy, this.listener, reader);
			return;
		}
		SafeCloseImageReaderProxy.a((SafeCloseImageReaderProxy) this.proxy, this.listener, reader);
	}
}
