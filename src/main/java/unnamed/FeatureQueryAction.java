/*
 * A Function0 that runs one of five static FeatureCombinationQueryImpl helpers on the stored
 * instance and returns the helper's result unchanged. The selector is fixed at construction, so an
 * instance always runs the same query.
 */
package unnamed;

import androidx.camera.camera2.impl.FeatureCombinationQueryImpl;

import kotlin.jvm.functions.Function0;

/** Shared body of several lazy feature queries; {@code selector} picks which one runs. */
public final class FeatureQueryAction implements Function0 {
    public final int selector;
    public final FeatureCombinationQueryImpl impl;

    public FeatureQueryAction(FeatureCombinationQueryImpl featureCombinationQueryImpl, int i) {
        this.selector = i;
        this.impl = featureCombinationQueryImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The mapping is not alphabetical: 0 runs e, 1 runs c, 2 runs d, 3 runs b, and any other
        // value runs a.
        switch (this.selector) {
            case 0:
                return FeatureCombinationQueryImpl.e(this.impl);
            case 1:
                return FeatureCombinationQueryImpl.c(this.impl);
            case 2:
                return FeatureCombinationQueryImpl.d(this.impl);
            case 3:
                return FeatureCombinationQueryImpl.b(this.impl);
            default:
                return FeatureCombinationQueryImpl.a(this.impl);
        }
    }
}
