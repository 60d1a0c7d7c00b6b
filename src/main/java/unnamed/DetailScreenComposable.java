/*
 * Stores the arguments of one of three composable calls so that Compose can rerun it later as a
 * (Composer, changed) function: kind 0 draws a car fine detail item, kind 1 a motorcycle fine
 * detail item, and any other kind the receipt screen. The fields are typed loosely so the same
 * slots can hold each screen's model, target and data, and invoke casts them back to the types the
 * chosen call expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.briritia.app.domain.model.CarFineDetailDomainModel;
import com.briritia.app.domain.model.MotorcycleFineDetailDomainModel;
import com.briritia.app.domain.receipt.ReceiptInfo;
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.component.CarFineDetailItemKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.MotorcycleFineDetailItemKt;
import com.briritia.app.ui.receipt.ReceiptInfoViewModel;
import com.briritia.app.ui.receipt.ReceiptScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailScreenComposable implements Function2 {
    public final int kind;
    /**
     * Holds a car fine or motorcycle fine detail model for kinds 0 and 1, and a
     * ReceiptInfoViewModel for the receipt screen.
     */
    public final Object model;
    /**
     * Holds a Modifier for the fine items and a NavController for the receipt screen.
     */
    public final Object target;
    /**
     * Holds a Long for the fine items and a ReceiptInfo for the receipt screen.
     */
    public final Object data;
    public final Function0 onAction;
    public final Function1 onItemClick;
    public final Function1 onNavigate;
    public final Function0 onRetry;
    /**
     * Both int values are passed unchanged to the target call, after the callbacks and before the
     * composer.
     */
    public final int sizeFlags;
    public final int changeFlags;

    /**
     * Receipt constructor: it fixes kind at 2, which reaches the default branch, and stores the
     * four callbacks in the order given.
     */
    public DetailScreenComposable(ReceiptInfoViewModel model, NavController target, ReceiptInfo data, Function0 onAction, Function1 onItemClick, Function1 onNavigate, Function0 onRetry, int sizeFlags, int changeFlags) {
        this.kind = 2;
        this.model = model;
        this.target = target;
        this.data = data;
        this.onAction = onAction;
        this.onItemClick = onItemClick;
        this.onNavigate = onNavigate;
        this.onRetry = onRetry;
        this.sizeFlags = sizeFlags;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Object cardDetailModel = this.model;
                Object target = this.target;
                Object data = this.data;
                Function0 onAction = this.onAction;
                Function1 onItemClick = this.onItemClick;
                Function1 onNavigate = this.onNavigate;
                Function0 onRetry = this.onRetry;
                // The composer and the boxed changed mask arrive as the two Function2 arguments,
                // and the mask is unboxed here.
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                // The fine item calls take onRetry before onItemClick and onNavigate, so the
                // argument order differs from the field order.
                return CarFineDetailItemKt.callCarFineDetailItem(
                        (CarFineDetailDomainModel) cardDetailModel, (Modifier) target, (Long) data,
                        onAction, onRetry, onItemClick, onNavigate, sizeFlags, changeFlags, $composer, $changed
                );

            case 1:
                Object detailModel = this.model;
                Object target2 = this.target;
                Object data2 = this.data;
                Function0 onAction2 = this.onAction;
                Function1 onItemClick2 = this.onItemClick;
                Function1 onNavigate2 = this.onNavigate;
                Function0 onRetry2 = this.onRetry;
                Composer $composer2 = (Composer) obj;
                int $changed2 = (Integer) obj2;
                return MotorcycleFineDetailItemKt.invokeItemContent(
                        (MotorcycleFineDetailDomainModel) detailModel, (Modifier) target2, (Long) data2,
                        onAction2, onRetry2, onItemClick2, onNavigate2, sizeFlags, changeFlags, $composer2, $changed2
                );

            default:
                Object receiptViewModel = this.model;
                Object navController = this.target;
                Object info = this.data;
                Function0 onBack = this.onAction;
                Function1 onShare = this.onItemClick;
                Function1 onDownload = this.onNavigate;
                Function0 onNavigate3 = this.onRetry;
                Composer $composer3 = (Composer) obj;
                int $changed3 = (Integer) obj2;
                // The receipt call passes the callbacks in field order: onAction, onItemClick,
                // onNavigate, then onRetry.
                return ReceiptScreenKt.rerunReceiptScreen(
                        (ReceiptInfoViewModel) receiptViewModel, (NavController) navController,
                        (ReceiptInfo) info, onBack, onShare, onDownload, onNavigate3, sizeFlags, changeFlags, $composer3, $changed3
                );
        }
    }

    /**
     * Fine item constructor: the caller supplies kind, 0 for a car fine and 1 for a motorcycle
     * fine. It takes onRetry before the Function1 callbacks, matching the order the fine item
     * calls use.
     */
    public DetailScreenComposable(Object model, Modifier target, Long data, Function0 onAction, Function0 onRetry, Function1 onItemClick, Function1 onNavigate, int sizeFlags, int changeFlags, int kind) {
        this.kind = kind;
        this.model = model;
        this.target = target;
        this.data = data;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onNavigate = onNavigate;
        this.sizeFlags = sizeFlags;
        this.changeFlags = changeFlags;
    }
}
