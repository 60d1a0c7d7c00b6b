/*
 * A Function1 that routes to one of two handlers, chosen by i. When i is 0, the argument goes to
 * ignoreEvent as a CarFineMainEvent; any other value sends it to ignoreParcelable as a Parcelable.
 */
package com.briritia.app.ui.car_service.car_fine.main_page;

import android.os.Parcelable;

import kotlin.jvm.functions.Function1;

public final class CarFineMainDispatcher implements Function1 {

    public final int i;

    public CarFineMainDispatcher(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.i != 0) {
            return ComposableSingletons$CarFineMainScreenKt$1.ignoreParcelable((Parcelable) obj);
        } else {
            return ComposableSingletons$CarFineMainScreenKt$1.ignoreEvent((CarFineMainEvent) obj);
        }
    }
}
