/*
 * Stores the arguments of one of two composable calls so Compose can rerun it as a (Composer,
 * changed) function, and the constructor used fixes the kind. Kind 0 draws a glass surface from a
 * modifier, shape, brush, border width and content block. Kind 1 draws a receipt icon image from
 * an icon source, a title, a float, a colour and a modifier. The shared fields hold different
 * types for each kind, and invoke casts them back.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import com.briritia.app.ui.component.GlassComponentsKt;
import com.briritia.app.ui.pre_receipt.component.ReceiptIconImageKt;
import com.briritia.app.ui.pre_receipt.model.IconSource;

import kotlin.jvm.functions.Function2;

public final class GlassOrIconComposable implements Function2 {
    /**
     * Holds a Shape for the glass surface and an IconSource for the icon.
     */
    public final Object content;
    /**
     * Holds the border width for the glass surface; the icon call receives this same slot as its
     * alpha argument.
     */
    public final float borderWidth;
    /**
     * Holds a Brush for the glass surface and a String title for the icon.
     */
    public final Object label;
    public final Modifier modifier;
    /**
     * Holds the content lambda for the glass surface and a Color for the icon.
     */
    public final Object overlay;
    public final int flagsA;
    public final int kind;
    public final int flagsB;

    /**
     * Glass surface constructor: kind 0 sends invoke to the first branch.
     */
    public GlassOrIconComposable(Modifier modifier, Shape shape, Brush brush, float borderWidth, Function2 overlay, int flagsA, int flagsB) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = shape;
        this.label = brush;
        this.borderWidth = borderWidth;
        this.overlay = overlay;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Icon constructor: kind 1 reaches the default branch.
     */
    public GlassOrIconComposable(IconSource content, String label, float borderWidth, Color overlay, Modifier modifier, int flagsA, int flagsB) {
        this.kind = 1;
        this.content = content;
        this.label = label;
        this.borderWidth = borderWidth;
        this.overlay = overlay;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Modifier modifier = this.modifier;
                Object shape = this.content;
                Object brush = this.label;
                float borderWidth = this.borderWidth;
                Object contentBlock = this.overlay;
                Composer $composer = (Composer) obj;
                // obj2 is the boxed changed mask and is unboxed as it is passed, while flagsA and
                // flagsB go through unchanged.
                return GlassComponentsKt.glassSurfaceContent(
                        modifier, (Shape) shape, (Brush) brush, borderWidth, (Function2) contentBlock, flagsA, flagsB, $composer, (Integer) obj2
                );

            default:
                Object source = this.content;
                Object title = this.label;
                float alpha = this.borderWidth;
                Object borderColor = this.overlay;
                Modifier modifierForIcon = this.modifier;
                Composer $composer2 = (Composer) obj;
                return ReceiptIconImageKt.invokeReceiptIconImage(
                        (IconSource) source, (String) title, alpha, (Color) borderColor, modifierForIcon, flagsA, flagsB, $composer2, (Integer) obj2
                );
        }
    }
}
