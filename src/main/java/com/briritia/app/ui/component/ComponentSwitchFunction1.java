/*
 * Sends a single argument to one of four handlers chosen by variant, casting it to the type that
 * handler takes.
 */
package com.briritia.app.ui.component;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

// One class for several lambdas; variant picks which body runs.
public final class ComponentSwitchFunction1 implements Function1 {
    public final int variant;

    public ComponentSwitchFunction1(int i) {
        variant = i;
    }

    @Override
    public final Object invoke(Object var1) {
        switch (variant) {
            case 0:
                // Variants 0 and 2 both expect a String, for the number field and the text input
                // respectively.
                return ComposableSingletons$CompactNumberInputFieldKt$1.onValueChange((String) var1);
            case 1:
                return ComposableSingletons$CustomTabPagerKt$5.onTabSelected((Integer) var1);
            case 2:
                return ComposableSingletons$CustomTextInputKt$1.onValueChange((String) var1);
            default:
                // Any variant other than 0, 1 or 2 lands here and needs a ContentDrawScope. A
                // drawing-scope argument must therefore pair with such a variant, or the cast
                // fails.
                return LinearMissionProgressBarKt$LinearProgressBar$2.drawFadeGradient((ContentDrawScope) var1);
        }
    }
}
