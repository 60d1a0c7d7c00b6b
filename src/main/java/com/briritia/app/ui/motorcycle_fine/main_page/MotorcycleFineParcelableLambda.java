/*
 * Casts its argument to Parcelable, hands it to ignoreParcelable and returns that handler's
 * result; an argument of any other type throws ClassCastException.
 */
package com.briritia.app.ui.motorcycle_fine.main_page;

import android.os.Parcelable;

import kotlin.jvm.functions.Function1;

public final class MotorcycleFineParcelableLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$MotorcycleFineMainScreenKt$1.ignoreParcelable((Parcelable) obj);
    }
}
