/*
 * Turns three click callbacks for OfflineService items into a single Function1 type, choosing the
 * handler by the kind fixed at construction. invoke casts its argument to OfflineService and
 * passes it, with the stored function, to the matching static handler.
 */
package com.briritia.app.ui.offline_services.main_page;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class OfflineServicesContentHandler implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ OfflineServicesContentHandler(Function1 function, int index) {
        this.kind = index;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return OfflineServicesScreenKt$OfflineServicesContent$2.onMainServiceClicked(this.function, (OfflineService)object);
            case 1:
                return OfflineServicesScreenKt$OfflineServicesContent$2.onAdditionalServiceClicked(this.function, (OfflineService)object);
            // Any kind other than 0 or 1, negatives included, goes to the wallet handler.
            default:
                return OfflineServicesScreenKt$OfflineServicesContent$2.onWalletServiceClicked(this.function, (OfflineService)object);
        }
    }
}
