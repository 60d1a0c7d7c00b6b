/*
 * Two-argument callback that casts its inputs to an Integer and a PlateAlphabet and returns what
 * itemKey computes from them.
 */
package com.briritia.app.ui.plate_history.component;

import kotlin.jvm.functions.Function2;

public final class CarPlateAlphabetsLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CarPlateAlphabetsBottomSheetKt$CarPlateAlphabetsBottomSheet$1.itemKey((Integer) obj, (PlateAlphabet) obj2);
    }
}
