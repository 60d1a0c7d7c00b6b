/*
 * Supplies CameraX with a CameraConfig by passing the camera info and context unchanged to
 * CameraConfigProvider.a and returning its result.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

public final class DefaultCameraConfigProvider implements CameraConfigProvider {
   @Override // androidx.camera.core.impl.CameraConfigProvider
   public final CameraConfig getConfig(CameraInfo cameraInfo, Context context) {
      return CameraConfigProvider.a(cameraInfo, context);
   }
}
