/*
 * Captures every parameter of one call to a CustomTextKt text composable so the call can be
 * repeated later through Function2 with a fresh Composer and integer. The AnnotatedString
 * constructor sets kind 1 and the String constructor sets kind 0, and invoke replays the call to b
 * or a respectively with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.briritia.app.ui.component.CustomTextKt;

import kotlin.jvm.functions.Function2;

public final class CustomTextFunction implements Function2 {
    /**
     * Set only by the constructors: 0 means text holds a String, 1 means it holds an
     * AnnotatedString.
     */
    public final int kind;
    /**
     * Typed as CharSequence so both forms fit; invoke casts it back according to kind.
     */
    public final CharSequence text;
    public final Modifier modifier;
    public final int textAlign;
    public final TextStyle style;
    public final long color;
    public final boolean softWrap;
    public final int maxLines;
    public final int overflow;
    public final long fontSize;
    public final long lineHeight;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order matches CustomTextKt.b, with softWrap before maxLines and overflow; the
     * String constructor takes them as maxLines, overflow, softWrap to match CustomTextKt.a.
     */
    public CustomTextFunction(AnnotatedString annotatedString, Modifier modifier, int textAlign, TextStyle textStyle, long color, boolean softWrap, int maxLines, int overflow, long fontSize, long lineHeight, int changed, int defaults) {
        this.kind = 1;
        this.text = annotatedString;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.style = textStyle;
        this.color = color;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // This cast holds because only the String constructor sets kind 0.
                String str = (String) this.text;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                return CustomTextKt.a(str, this.modifier, this.textAlign, this.style, this.color, this.maxLines, this.overflow, this.softWrap, this.fontSize, this.lineHeight, this.changed, this.defaults, composer, iIntValue);
            default:
                AnnotatedString annotatedString = (AnnotatedString) this.text;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                return CustomTextKt.b(annotatedString, this.modifier, this.textAlign, this.style, this.color, this.softWrap, this.maxLines, this.overflow, this.fontSize, this.lineHeight, this.changed, this.defaults, composer2, iIntValue2);
        }
    }

    public CustomTextFunction(String str, Modifier modifier, int textAlign, TextStyle textStyle, long color, int maxLines, int overflow, boolean softWrap, long fontSize, long lineHeight, int changed, int defaults) {
        this.kind = 0;
        this.text = str;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.style = textStyle;
        this.color = color;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.changed = changed;
        this.defaults = defaults;
    }
}
