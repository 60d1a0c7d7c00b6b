/*
 * Serves three comparison rules through one Comparator, with kind deciding how the captured
 * context is read. Kind 0 compares by an array of selector functions in turn. Kind 1 defers to
 * SurfaceSorter for session output configs, and any other kind defers to VideoCapture with a Rect
 * for two sizes.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;
import androidx.camera.video.VideoCapture;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class OrderingComparator implements Comparator {
    public final int kind;
    public final Object context;

    public OrderingComparator(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final int compare(Object left, Object right) {
        int result = 0;
        switch (kind) {
            case 0:
                Function1[] selectors = (Function1[]) context;
                int order = 0;
                int i = 0;
                // Selectors are tried in order, and the first one with a non-zero result decides.
                // Example: selectors (age, name) on (30, "b") and (30, "a") give 0 for age and
                // then a positive result for name, so left sorts after right. An empty array
                // yields 0.
                while (i < selectors.length) {
                    Function1 selector = selectors[i];
                    Comparable a = (Comparable) selector.invoke(left);
                    Comparable b = (Comparable) selector.invoke(right);
                    // compareValues treats null as less than any non-null value and treats two
                    // nulls as equal.
                    order = ComparisonsKt.compareValues(a, b);
                    if (order != 0) break;
                    i++;
                }
                result = order;
                break;
            case 1: {
                SurfaceSorter sorter = (SurfaceSorter) context;
                SessionConfig.OutputConfig c1 = (SessionConfig.OutputConfig) left;
                SessionConfig.OutputConfig c2 = (SessionConfig.OutputConfig) right;
                return SurfaceSorter.a(sorter, c1, c2);
            }
            default: {
                Rect resolution = (Rect) context;
                Size s1 = (Size) left;
                Size s2 = (Size) right;
                return VideoCapture.c(resolution, s1, s2);
            }
        }
        return result;
    }
}
