package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

/**
 * Kind 0 yields the maximum fling velocity and other kinds the minimum. Both are density-scaled
 * and re-read on every get.
 */
public final class ViewConfigurationSupplier implements Supplier {
    public final ViewConfiguration configuration;
    public final int kind;

    public ViewConfigurationSupplier(ViewConfiguration viewConfiguration, int i) {
        this.kind = i;
        this.configuration = viewConfiguration;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.configuration.getScaledMaximumFlingVelocity());
            default:
                return Integer.valueOf(this.configuration.getScaledMinimumFlingVelocity());
        }
    }
}
