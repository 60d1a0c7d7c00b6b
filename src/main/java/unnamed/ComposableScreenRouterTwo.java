/*
 * Captures two ints and, when invoked with a composer and an integer, calls one of thirty
 * composable functions, always with variantId first and the two invocation arguments after it.
 * featureId 0 through 28 each pick one listed case, and any other value, including negatives and
 * anything from 29 up, reaches the motorcycle plate composable. Both ints are final, so one
 * instance always routes to the same target with the same value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that forwards the captured int and the composer
 * to one of several composables, chosen by {@code featureId}.
 */
public final class ComposableScreenRouterTwo implements Function2 {

    /**
     * Chooses the branch in invoke and is never read anywhere else; it cannot change after
     * construction.
     */
    public final int featureId;
    /**
     * Handed unchanged as the first argument to the chosen composable; the router does no checking
     * or arithmetic on it.
     */
    public final int variantId;

    /**
     * Arguments come as variantId then featureId, opposite to the field order; for example, new
     * ComposableScreenRouterTwo(7, 13) passes 7 to the login screen.
     */
    public ComposableScreenRouterTwo(int variantId, int featureId) {
        this.featureId = featureId;
        this.variantId = variantId;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Every branch casts arg0 to Composer and arg1 to Integer, so an argument of another type
        // throws ClassCastException before any composable runs.
        switch (featureId) {
            case 0:
                // The chosen function's return value is passed straight back as invoke's result,
                // with nothing wrapped or checked.
                return com.briritia.app.ui.component.fine.InquiryOptionKt.recomposeInquiryOption(variantId, (Composer) arg0, (Integer) arg1);
            case 1:
                return com.briritia.app.ui.inquiry_result_history.components.InquiryResultHistoryItemKt.recomposeInquiryResultHistoryItem(variantId, (Composer) arg0, (Integer) arg1);
            case 2:
                return com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryScreenKt.recomposeInquiryResultHistoryScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 3:
                return com.briritia.app.ui.sayyad_cheque_inquiry.InquirySayyadChequeScreenKt.recomposeInquirySayyadChequeScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 4:
                return com.briritia.app.ui.internet.internet_packages.component.InternetPackageItemKt.recomposeInternetPackageItem(variantId, (Composer) arg0, (Integer) arg1);
            case 5:
                return com.briritia.app.ui.internet.InternetScreenKt.recomposeInternetScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 6:
                return com.briritia.app.ui.invitation_code.InvitationCodeScreenKt.recomposeInvitationCodeScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 7:
                return com.briritia.app.ui.invitation_code.InvitationCodeSectionKt.recomposeInvitationCodeSection(variantId, (Composer) arg0, (Integer) arg1);
            case 8:
                return com.briritia.app.ui.pre_receipt.component.IpgInfoSectionKt.recomposeIpgInfoSection(variantId, (Composer) arg0, (Integer) arg1);
            case 9:
                // Cases 9 and 10 call two separate logo functions from two different files, one of
                // them the English variant.
                return com.briritia.app.ui.component.JiringLogoEnKt.recomposeLogoEn(variantId, (Composer) arg0, (Integer) arg1);
            case 10:
                return com.briritia.app.ui.component.JiringLogoKt.recomposeLogo(variantId, (Composer) arg0, (Integer) arg1);
            case 11:
                return com.briritia.app.ui.pre_receipt.component.KeyValueItemKt.recomposeKeyValueItem(variantId, (Composer) arg0, (Integer) arg1);
            case 12:
                return com.briritia.app.ui.component.LinearMissionProgressBarKt.recomposeLinearMissionProgressBar(variantId, (Composer) arg0, (Integer) arg1);
            case 13:
                return com.briritia.app.ui.authentication.login.LoginScreenKt.recomposeLoginScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 14:
                return com.briritia.app.ui.offline_services.confirm_dialog.MCIWarningDialogKt.recomposeOperatorWarningDialog(variantId, (Composer) arg0, (Integer) arg1);
            case 15:
                return com.briritia.app.ui.home.MainComposeLayoutKt.recomposeMainComposeLayout(variantId, (Composer) arg0, (Integer) arg1);
            case 16:
                // Cases 16 and 17 target the main service item and the section, each with the same
                // three arguments.
                return com.briritia.app.ui.offline_services.component.MainServiceItemKt.recomposeMainServiceItem(variantId, (Composer) arg0, (Integer) arg1);
            case 17:
                return com.briritia.app.ui.offline_services.component.MainServicesSectionKt.recomposeMainServicesSection(variantId, (Composer) arg0, (Integer) arg1);
            case 18:
                return com.briritia.app.ui.campaign.mission.component.MissionItemKt.recomposeMissionItem(variantId, (Composer) arg0, (Integer) arg1);
            case 19:
                return com.briritia.app.ui.campaign.mission.MissionsScreenKt.recomposeMissionsScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 20:
                return com.briritia.app.ui.bill.mobile.MobileBillScreenKt.recomposeMobileBillScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 21:
                // Cases 21 through 28 and the default all target motorcycle fine screens and
                // components, so an unknown featureId lands in that feature rather than failing.
                return com.briritia.app.ui.motorcycle_fine.main_page.component.MotorCycleItemKt.recomposeMotorCycleItem(variantId, (Composer) arg0, (Integer) arg1);
            case 22:
                return com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp.MotorcycleEnterOTPScreenKt.recomposeMotorcycleEnterOTPScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 23:
                return com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.MotorcycleFineDetailItemKt.recomposeMotorcycleFineDetailItem(variantId, (Composer) arg0, (Integer) arg1);
            case 24:
                return com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.MotorcycleFineDetailResultScreenKt.recomposeMotorcycleFineDetailResultScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 25:
                return com.briritia.app.ui.motorcycle_fine.with_detail.image.component.MotorcycleFineImageItemKt.recomposeMotorcycleFineImageItem(variantId, (Composer) arg0, (Integer) arg1);
            case 26:
                return com.briritia.app.ui.motorcycle_fine.with_detail.image.MotorcycleFineImageScreenKt.recomposeMotorcycleFineImageScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 27:
                return com.briritia.app.ui.motorcycle_fine.main_page.MotorcycleFineMainScreenKt.recomposeMotorcycleFineMainScreen(variantId, (Composer) arg0, (Integer) arg1);
            case 28:
                return com.briritia.app.ui.motorcycle_fine.main_page.component.MotorcycleListKt.recomposeMotorcycleList(variantId, (Composer) arg0, (Integer) arg1);
            default:
                // featureId outside 0 to 28, for example -1 or 35, calls the motorcycle plate
                // composable with the same variantId.
                return com.briritia.app.ui.motorcycle_fine.main_page.component.MotorcyclePlateKt.recomposeMotorcyclePlate(variantId, (Composer) arg0, (Integer) arg1);
        }
    }
}
