/*
 * Wraps an index into a single-argument Kotlin function whose calls go to one of the ignore
 * handlers, with the argument cast to the type that handler takes. Index 0 takes a
 * CarFineDetailRequest, 1 a CarDocumentsRequest, 2 any Parcelable, and every other index a
 * CarServicesEvent.
 */
package com.briritia.app.ui.car_service;

import android.os.Parcelable;

import com.briritia.app.data.remote.car_documents.CarDocumentsRequest;
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest;

import kotlin.jvm.functions.Function1;

// Default single-argument callbacks of the car services screen, chosen by index.
public final class ComposableSingletonsDispatcher implements Function1 {
    public final int index;

    public ComposableSingletonsDispatcher(final int n) {
        this.index = n;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // An argument of the wrong type for the index throws ClassCastException before the handler
        // runs, while a null passes every cast.
        switch (this.index) {
            default: {
                return ComposableSingletons$CarServicesScreenKt$1.ignoreServicesEvent((CarServicesEvent)o);
            }
            case 1: {
                return ComposableSingletons$CarServicesScreenKt$1.ignoreDocumentsRequest((CarDocumentsRequest)o);
            }
            case 2: {
                return ComposableSingletons$CarServicesScreenKt$1.ignoreParcelable((Parcelable)o);
            }
            case 0: {
                return ComposableSingletons$CarServicesScreenKt$1.ignoreFineDetailRequest((CarFineDetailRequest)o);
            }
        }
    }
}
