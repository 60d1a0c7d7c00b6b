/*
 * Click callback that casts its argument to PlateAlphabet and returns the result of
 * onAlphabetSelected on ComposableSingletons$CarPlateAlphabetsBottomSheetKt$1.
 */
package com.briritia.app.ui.plate_history.component;

import kotlin.jvm.functions.Function1;

public final class PlateAlphabetClickHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$CarPlateAlphabetsBottomSheetKt$1.onAlphabetSelected((PlateAlphabet) obj);
    }
}
