/*
 * Wraps View shadow and accessibility setters and text-layout builder calls in static methods.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public abstract class TextAndViewHelpers {
    /**
     * The int is a color, applied to the ambient shadow cast by the view's outline.
     */
    public static void setAmbientShadowColor(int i, View view) {
        view.setOutlineAmbientShadowColor(i);
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setSpotShadowColor(int i, View view) {
        view.setOutlineSpotShadowColor(i);
    }

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }

    /**
     * Passes true every time, so this only marks the view as a heading and never clears the flag.
     */
    public static void setAccessibilityHeading(View view) {
        view.setAccessibilityHeading(true);
    }
}
