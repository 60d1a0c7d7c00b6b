/*
 * Turns a dispatch callback and an index into a no-argument Kotlin function: index 0 calls
 * dismissEditing, any other index calls editCarClicked, both with the same callback.
 */
package com.briritia.app.ui.car_service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of the CarServicesContent actions on the dispatch callback, chosen by index.
public final class CarServicesContentThunk implements Function0 {
    public final int index;
    /**
     * Handed unchanged to whichever action runs; it is never invoked here directly.
     */
    public final Function1 dispatch;

    public CarServicesContentThunk(final Function1 function1, final int n) {
        this.index = n;
        this.dispatch = function1;
    }
    
    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                return CarServicesScreenKt$CarServicesContent$1.editCarClicked(this.dispatch);
            }
            case 0: {
                return CarServicesScreenKt$CarServicesContent$1.dismissEditing(this.dispatch);
            }
        }
    }
}
