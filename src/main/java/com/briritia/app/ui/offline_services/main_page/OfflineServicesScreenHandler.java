/*
 * Puts three one-argument lambdas behind one Function1 class, selected by the kind passed to the
 * constructor: 0 handles an OfflineServicesEvent, 1 configures a NavOptionsBuilder, and any other
 * value sets up a PopUpToBuilder. Callers must pair each kind with its argument type, because
 * invoke casts without checking and a mismatch throws ClassCastException.
 */
package com.briritia.app.ui.offline_services.main_page;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.briritia.app.ui.offline_services.OfflineServicesEvent;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class OfflineServicesScreenHandler implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ OfflineServicesScreenHandler(int id) {
        this.kind = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$OfflineServicesScreenKt$1.handleEvent((OfflineServicesEvent)object);
            case 1:
                return OfflineServicesScreenKt$OfflineServicesScreen$1$1.configurePopUpToMCIWarning((NavOptionsBuilder)object);
            default:
                return OfflineServicesScreenKt$OfflineServicesScreen$1$1.setPopUpToInclusive((PopUpToBuilder)object);
        }
    }
}
