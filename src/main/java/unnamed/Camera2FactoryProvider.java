/*
 * Supplies CameraX with a factory: newInstance builds a Camera2CameraFactory from the six
 * arguments it receives and keeps no state between calls, so each call yields a new factory.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;
import androidx.camera.core.internal.StreamSpecsCalculator;

/**
 * CameraFactory.Provider that creates a {@link Camera2CameraFactory}.
 */
public final class Camera2FactoryProvider implements CameraFactory.Provider {

	 @Override
	    public final CameraFactory newInstance(Context context, CameraThreadConfig config, CameraSelector selector, long timeoutMs, CameraXConfig cameraXConfig, StreamSpecsCalculator calculator) throws InitializationException {

		 // Arguments are passed on in the order received, and any InitializationException the
		 // constructor raises propagates to the caller.
		 return new Camera2CameraFactory(context,config,selector,timeoutMs,cameraXConfig,calculator);
	 }



}
