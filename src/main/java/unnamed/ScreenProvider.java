/*
 * Stands in for thirty parameterless lambdas: invoke switches on kind and returns whatever the
 * chosen top-level function or createSerializer call returns, keeping no state beyond kind. Most
 * branches call a no-op or default action helper; the rest call createSerializer on a nested type
 * of one of the screens classes. Kind numbers are fixed by the callers that build instances, so
 * renumbering a case changes what existing call sites get.
 */
package unnamed;

import com.briritia.app.ui.campaign.rewards.component.RewardItemKt;
import com.briritia.app.ui.card_to_card.component.OriginCardsPagerListKt;
import com.briritia.app.ui.component.number_input.NumberTextInputKt;
import com.briritia.app.ui.component.number_input.SteppableAmountInputKt;
import com.briritia.app.ui.component.number_input.component.NumberInputTrailingIconsKt;
import com.briritia.app.ui.component.operator.NumberInputWithOperatorsKt;
import com.briritia.app.ui.home.component.ServicesSectionKt;
import com.briritia.app.ui.motorcycle_fine.main_page.component.MotorcyclePlateKt;
import com.briritia.app.ui.motorcycle_fine.util.MotorcycleFineScreens;
import com.briritia.app.ui.motorcycle_fine.with_detail.request_otp.MotorcycleRequestOTPScreenKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.MotorcycleFineDetailItemKt;
import com.briritia.app.ui.offline_services.OfflineServicesScreens;
import com.briritia.app.ui.offline_services.internet_package.OfflineInternetPackageBottomSheetKt;
import com.briritia.app.ui.offline_services.operator.OperatorsBottomSheetKt;
import com.briritia.app.ui.offline_services.sim_card_type.SimCardTypeBottomSheetKt;
import com.briritia.app.ui.receipt.util.ReceiptScreens;
import com.briritia.app.ui.sayyad_cheque_inquiry.utils.SayyadChequeInquiryScreens;
import com.briritia.app.ui.sheba_inquiry.util.ShebaInquiryScreens;
import com.briritia.app.ui.transaction_history.component.TransactionHistoryListKt;

import kotlin.jvm.functions.Function0;

public final class ScreenProvider implements Function0{
	public final int kind;

	public ScreenProvider(int kind) {
		// No range check: any value outside 0 to 28, including negatives, falls to the transaction
		// history callback.
		this.kind = kind; }

	@Override
	public Object invoke() {
		// Each invoke calls its target afresh; nothing is cached here.
		switch (kind) {
			// Cases are ordered alphabetically by owning class, not grouped by feature.
			case 0: return MotorcycleFineDetailItemKt.defaultOnDismiss();
			// Cases 1, 10 to 17, 20 to 22, 24 and 26 return serializers; the rest return helper
			// results.
			case 1: return MotorcycleFineScreens.MotorcycleFineMainScreen.createSerializer();
			case 2: return MotorcyclePlateKt.noOpUnit();
			case 3: return MotorcycleRequestOTPScreenKt.emptyAction();
			// Helpers with the same name, such as emptyAction in cases 3, 4 and 28, belong to
			// different classes and are distinct functions.
			case 4: return NumberInputTrailingIconsKt.emptyAction();
			case 5: return NumberInputTrailingIconsKt.emptyCallback();
			case 6: return NumberInputWithOperatorsKt.noOpAction();
			case 7: return NumberTextInputKt.defaultOnValueAction();
			case 8: return NumberTextInputKt.defaultOnInputAction();
			case 9: return OfflineInternetPackageBottomSheetKt.returnUnit();
			// Cases 10 to 17 cover the OfflineServicesScreens nested types in alphabetical order.
			case 10: return OfflineServicesScreens.ChargeTypePrice.createSerializer();
			case 11: return OfflineServicesScreens.ChargeTypes.createSerializer();
			case 12: return OfflineServicesScreens.InternetPackages.createSerializer();
			case 13: return OfflineServicesScreens.MCIWarningDialog.createSerializer();
			case 14: return OfflineServicesScreens.OfflineServices.createSerializer();
			case 15: return OfflineServicesScreens.OfflineServicesMain.createSerializer();
			case 16: return OfflineServicesScreens.Operators.createSerializer();
			case 17: return OfflineServicesScreens.SimCardType.createSerializer();
			case 18: return OperatorsBottomSheetKt.returnUnit();
			case 19: return OriginCardsPagerListKt.doNothing();
			case 20: return ReceiptScreens.ColorGuide.createSerializer();
			case 21: return ReceiptScreens.RateUs.createSerializer();
			case 22: return ReceiptScreens.Receipt.createSerializer();
			case 23: return RewardItemKt.noOpAction();
			case 24: return SayyadChequeInquiryScreens.SayyadChequeInquiryScreen.createSerializer();
			case 25: return ServicesSectionKt.defaultServiceAction();
			case 26: return ShebaInquiryScreens.ShebaInquiryScreen.createSerializer();
			case 27: return SimCardTypeBottomSheetKt.selectContentNoOp();
			case 28: return SteppableAmountInputKt.emptyAction();
			// Besides out-of-range values, the default also serves kind 29.
			default: return TransactionHistoryListKt.emptyCallback();
		}
	}
}
