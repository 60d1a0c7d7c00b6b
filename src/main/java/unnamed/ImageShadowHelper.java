/*
 * Static helpers that reset a BottomAppBar's outline shadow colours and call into the platform
 * ImageDecoder source API.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.nio.ByteBuffer;

public abstract class ImageShadowHelper {
    public static void clearSpotShadowColor(BottomAppBar bottomAppBar) {
        // Zero is the fully transparent ARGB colour, so the spot shadow gets no visible tint; the
        // ambient helper below does the same for the ambient shadow.
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    public static void clearAmbientShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void checkImageSource(Object obj) {
        ImageDecoder.Source source;
        source = (ImageDecoder.Source) obj;
    }

    public static void createImageSource(ByteBuffer byteBuffer) {
        ImageDecoder.createSource(byteBuffer);
    }
}
