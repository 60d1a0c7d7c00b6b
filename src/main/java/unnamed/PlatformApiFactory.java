/*
 * Static helpers that construct or cast Android platform objects for text segmentation and ad
 * selection, plus two methods with empty bodies. Each helper forwards its arguments unchanged to
 * the constructor or cast it wraps.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class PlatformApiFactory {
    public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(final CharSequence charSequence, final TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static ReportImpressionRequest newReportImpressionRequest(final long n, final AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(n, adSelectionConfig);
    }

    /**
     * Unchecked cast. A non-SegmentFinder argument throws ClassCastException, and null comes back
     * as null.
     */
    public static SegmentFinder toSegmentFinder(final Object o) {
        return (SegmentFinder)o;
    }

    /**
     * Empty body, so calling it returns at once with no effect.
     */
    public static void noOp() {
    }

    public static void emptyHook() {
    }

    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
