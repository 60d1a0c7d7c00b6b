/*
 * Adapts a Kotlin two-argument function to the platform Layout.TextInclusionStrategy interface.
 * For each query it hands the function, the segment bounds and the area to a static
 * AndroidLayoutApi34 helper and returns that helper's boolean.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

import kotlin.jvm.functions.Function2;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
    public final Function2 inclusionCheck;

    public TextInclusionAdapter(Function2 inclusionCheck) {
        this.inclusionCheck = inclusionCheck;
    }

    @Override // android.text.Layout.TextInclusionStrategy
    public final boolean isSegmentInside(RectF segmentBounds, RectF area) {
        return AndroidLayoutApi34.a(this.inclusionCheck, segmentBounds, area);
    }
}
