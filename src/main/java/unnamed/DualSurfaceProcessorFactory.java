package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Adapts the DualSurfaceProcessor constructor to a three-argument function, casting the dynamic
 * range and then the two composition settings in that order.
 */
public final class DualSurfaceProcessorFactory implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return new androidx.camera.core.processing.concurrent.DualSurfaceProcessor((androidx.camera.core.DynamicRange) p1, (androidx.camera.core.CompositionSettings) p2, (androidx.camera.core.CompositionSettings) p3);
    }
}
