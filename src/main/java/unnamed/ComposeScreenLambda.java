/*
 * Packs the arguments for thirty different recompose functions into one Function2 class, so that
 * invoke(composer, integer) re-runs the chosen function with the values captured at construction.
 * The constructor stores two arbitrary objects, two ints and kind. invoke picks a branch by kind,
 * casts the two objects to the types that branch expects, and calls the target with first, second,
 * changed, defaults, the Composer and the Integer. All fields are final, so every call replays the
 * same captured arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.briritia.app.data.remote.campaign.response.UserMission;
import com.briritia.app.data.remote.gift_card.response.GeneratedGiftCard;
import com.briritia.app.ui.active_plates.ActivePlatesScreenKt;
import com.briritia.app.ui.active_plates.ActivePlatesViewModel;
import com.briritia.app.ui.authentication.component.GlassCardSurfaceKt;
import com.briritia.app.ui.bill.BillWithIdScreenKt;
import com.briritia.app.ui.bill.BillWithIdViewModel;
import com.briritia.app.ui.bill.mobile.MobileBillScreenKt;
import com.briritia.app.ui.bill.mobile.MobileBillViewModel;
import com.briritia.app.ui.camera.CameraScreenKt;
import com.briritia.app.ui.camera.ScannerType;
import com.briritia.app.ui.campaign.daily_score.DailyScoresScreenKt;
import com.briritia.app.ui.campaign.daily_score.DailyScoresViewModel;
import com.briritia.app.ui.campaign.main.CampaignScreenKt;
import com.briritia.app.ui.campaign.main.CampaignState;
import com.briritia.app.ui.campaign.mission.component.MissionItemKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.image.CarFineImageScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.image.CarFineImageViewModel;
import com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp.CarFineOTPViewModel;
import com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp.CarFineRequestOTPScreenKt;
import com.briritia.app.ui.car_service.car_status_screen.enter_car_data.CarStatusScreenKt;
import com.briritia.app.ui.car_service.car_status_screen.enter_car_data.CarStatusViewModel;
import com.briritia.app.ui.car_service.car_status_screen.enter_otp.CarStatusEnterOTPScreenKt;
import com.briritia.app.ui.car_service.car_status_screen.enter_otp.CarStatusEnterOTPViewModel;
import com.briritia.app.ui.card_to_card.transfer.CardToCardTransferScreenKt;
import com.briritia.app.ui.card_to_card.transfer.CardToCardTransferViewModel;
import com.briritia.app.ui.card_to_card.transfer.component.CardToCardTransferDetailKt;
import com.briritia.app.ui.card_to_card.util.TransferScreenInfo;
import com.briritia.app.ui.charge.ChargeScreenKt;
import com.briritia.app.ui.charge.ChargeViewModel;
import com.briritia.app.ui.driving_license_status_inquiry.DrivingLicenseStatusInquiryScreenKt;
import com.briritia.app.ui.driving_license_status_inquiry.DrivingLicenseStatusInquiryViewModel;
import com.briritia.app.ui.employee_attendance.EmployeeAttendanceScreenKt;
import com.briritia.app.ui.employee_attendance.EmployeeAttendanceViewModel;
import com.briritia.app.ui.employee_attendance.EmployeeStatusScreenKt;
import com.briritia.app.ui.employee_attendance.EmployeeStatusViewModel;
import com.briritia.app.ui.energy_management.dashboard.EnergyDashboardScreenKt;
import com.briritia.app.ui.energy_management.dashboard.EnergyDashboardViewModel;
import com.briritia.app.ui.energy_management.otp.enter_otp.EnergyManagementEnterOTPScreenKt;
import com.briritia.app.ui.energy_management.otp.enter_otp.EnergyManagementOtpViewModel;
import com.briritia.app.ui.energy_management.otp.user_info.EnergyManagementUserInfoScreenKt;
import com.briritia.app.ui.energy_management.otp.user_info.EnergyManagementUserInfoViewModel;
import com.briritia.app.ui.gift_card_generation.GiftCardGenerationScreenKt;
import com.briritia.app.ui.gift_card_generation.GiftCardGenerationViewModel;
import com.briritia.app.ui.gift_card_generation.component.GeneratedGiftCardItemKt;
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.EnterPhoneNumberScreenKt;
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.EnterPhoneNumberViewModel;
import com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.HamrahiPackagesScreenKt;
import com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.HamrahiPackagesViewModel;
import com.briritia.app.ui.internet.InternetScreenKt;
import com.briritia.app.ui.internet.InternetViewModel;
import com.briritia.app.ui.invitation_code.InvitationCodeScreenKt;
import com.briritia.app.ui.invitation_code.InvitationCodeViewModel;
import com.briritia.app.ui.motorcycle_fine.with_detail.image.MotorcycleFineImageScreenKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.image.MotorcycleFineImageViewModel;
import com.briritia.app.ui.motorcycle_fine.with_detail.request_otp.MotorcycleRequestOTPScreenKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.request_otp.MotorcycleRequestOTPViewModel;
import com.briritia.app.ui.offline_services.enter_phone_number.EnterPhoneNumberBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared recomposition callback for several screens; kind selects the screen.
public final class ComposeScreenLambda implements Function2 {
   /**
    * Kinds 0 to 28 each map to one target. Every other value, 29 included, reaches the motorcycle
    * OTP screen in the default branch.
    */
   public final int kind;
   /**
    * Its expected type depends on kind: a view model, NavController, Modifier, CampaignState or
    * UserMission. It is cast only when invoke runs, so a wrong type shows up there as a
    * ClassCastException rather than at construction.
    */
   public final Object first;
   /**
    * Cast per kind to one of these: a callback (Function0 through Function3), a view model,
    * NavController, ScannerType, TransferScreenInfo, GeneratedGiftCard or Modifier.
    */
   public final Object second;
   /**
    * Together with defaults, passed unchanged as the third and fourth arguments of whichever
    * target invoke calls. This class never reads or alters either value.
    */
   public final int changed;
   public final int defaults;

   /**
    * The two ints come first and kind third, an order unlike the field declarations. For example,
    * new ComposeScreenLambda(0, 0, 5, nav, vm) selects the car fine OTP screen. Swapping to new
    * ComposeScreenLambda(5, 0, 0, nav, vm) selects active plates instead and fails its first cast
    * when invoked.
    */
   public ComposeScreenLambda(int i, int i2, int i3, Object obj, Object obj2) {
      this.kind = i3;
      this.first = obj;
      this.second = obj2;
      this.changed = i;
      this.defaults = i2;
   }

   /**
    * Expects obj to be the Composer and obj2 the Integer. Both are cast without checks, and the
    * selected target's return value is passed back as is.
    */
   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Each case returns directly, so no branch falls through into the next.
      switch (kind) {
         case 0:
            // The order of the two casts varies between branches and has no effect. Every branch
            // passes first as the target's first argument and second as its second.
            Function2 action = (Function2) this.second;
            ActivePlatesViewModel activePlatesViewModel = (ActivePlatesViewModel) this.first;
            return ActivePlatesScreenKt.recomposeActivePlatesScreen(activePlatesViewModel, action, changed, defaults, (Composer) obj, (Integer) obj2);
         case 1:
            Function2 extraData = (Function2) this.second;
            BillWithIdViewModel viewModel = (BillWithIdViewModel) this.first;
            return BillWithIdScreenKt.recomposeBillWithIdScreen(viewModel, extraData, changed, defaults, (Composer) obj, (Integer) obj2);
         case 2:
            // The only branch whose second value is a ScannerType.
            return CameraScreenKt.recomposeCameraScreen((NavController) this.first, (ScannerType) this.second, changed, defaults, (Composer) obj, (Integer) obj2);
         case 3:
            Function1 navController = (Function1) this.second;
            // The campaign screen takes a CampaignState where most screens take a view model,
            // paired with a Function1 callback.
            CampaignState state = (CampaignState) this.first;
            return CampaignScreenKt.recomposeCampaignScreen(state, navController, changed, defaults, (Composer) obj, (Integer) obj2);
         case 4:
            CarFineImageViewModel carFineInquiryUseCase = (CarFineImageViewModel) this.first;
            Function1 onClick = (Function1) this.second;
            return CarFineImageScreenKt.recomposeCarFineImageScreen(carFineInquiryUseCase, onClick, changed, defaults, (Composer) obj, (Integer) obj2);
         case 5:
            // In the NavController-first branches (5, 14, 19 and the default), the view model sits
            // in second. Branches 10, 16, 17 and 24 reverse this, with the view model first and
            // the NavController second.
            return CarFineRequestOTPScreenKt.recomposeCarFineRequestOTPScreen((NavController) this.first, (CarFineOTPViewModel) this.second, changed, defaults, (Composer) obj, (Integer) obj2);
         case 6:
            CarStatusEnterOTPViewModel carStatusEnterOTPPageUseCase = (CarStatusEnterOTPViewModel) this.first;
            Function1 __extraCollectedMetadata = (Function1) this.second;
            return CarStatusEnterOTPScreenKt.recomposeCarStatusEnterOTPScreen(carStatusEnterOTPPageUseCase, __extraCollectedMetadata, changed, defaults, (Composer) obj, (Integer) obj2);
         case 7:
            CarStatusViewModel viewModel2 = (CarStatusViewModel) this.first;
            Function1 settingsRepository = (Function1) this.second;
            return CarStatusScreenKt.recomposeCarStatusScreen(viewModel2, settingsRepository, changed, defaults, (Composer) obj, (Integer) obj2);
         case 8:
            // Component branches 8, 18, 20 and 22 hold a Modifier in first. Branch 26 keeps its
            // Modifier in second instead.
            Modifier modifier = (Modifier) this.first;
            TransferScreenInfo transferScreenDetail = (TransferScreenInfo) this.second;
            return CardToCardTransferDetailKt.recomposeCardToCardTransferDetail(modifier, transferScreenDetail, changed, defaults, (Composer) obj, (Integer) obj2);
         case 9:
            Function1 onClick2 = (Function1) this.second;
            CardToCardTransferViewModel cardToCardPageUseCase = (CardToCardTransferViewModel) this.first;
            return CardToCardTransferScreenKt.recomposeCardToCardTransferScreen(cardToCardPageUseCase, onClick2, changed, defaults, (Composer) obj, (Integer) obj2);
         case 10:
            ChargeViewModel chargeUseCase = (ChargeViewModel) this.first;
            NavController navController2 = (NavController) this.second;
            return ChargeScreenKt.recomposeChargeScreen(chargeUseCase, navController2, changed, defaults, (Composer) obj, (Integer) obj2);
         case 11:
            DailyScoresViewModel _viewModel = (DailyScoresViewModel) this.first;
            // Branches 11, 13 and 15 receive a zero-argument Function0 callback.
            Function0 onEvent = (Function0) this.second;
            return DailyScoresScreenKt.recomposeDailyScoresScreen(_viewModel, onEvent, changed, defaults, (Composer) obj, (Integer) obj2);
         case 12:
            DrivingLicenseStatusInquiryViewModel _viewModel2 = (DrivingLicenseStatusInquiryViewModel) this.first;
            // Branches 0, 1, 12 and 22 expect a Function2 in second.
            Function2 callback = (Function2) this.second;
            return DrivingLicenseStatusInquiryScreenKt.recomposeDrivingLicenseStatusInquiryScreen(_viewModel2, callback, changed, defaults, (Composer) obj, (Integer) obj2);
         case 13:
            Function0 onNavigateToRequests = (Function0) this.second;
            EmployeeAttendanceViewModel viewModel3 = (EmployeeAttendanceViewModel) this.first;
            return EmployeeAttendanceScreenKt.recomposeEmployeeAttendanceScreen(viewModel3, onNavigateToRequests, changed, defaults, (Composer) obj, (Integer) obj2);
         case 14:
            NavController navController3 = (NavController) this.first;
            EmployeeStatusViewModel employeeStatusPageUseCase = (EmployeeStatusViewModel) this.second;
            return EmployeeStatusScreenKt.recomposeEmployeeStatusScreen(navController3, employeeStatusPageUseCase, changed, defaults, (Composer) obj, (Integer) obj2);
         case 15:
            EnergyDashboardViewModel energyDashboardPageUseCase = (EnergyDashboardViewModel) this.first;
            Function0 onEvent2 = (Function0) this.second;
            return EnergyDashboardScreenKt.recomposeEnergyDashboardScreen(energyDashboardPageUseCase, onEvent2, changed, defaults, (Composer) obj, (Integer) obj2);
         case 16:
            EnergyManagementOtpViewModel viewModel4 = (EnergyManagementOtpViewModel) this.first;
            NavController navController4 = (NavController) this.second;
            return EnergyManagementEnterOTPScreenKt.recomposeEnergyManagementEnterOTPScreen(viewModel4, navController4, changed, defaults, (Composer) obj, (Integer) obj2);
         case 17:
            EnergyManagementUserInfoViewModel _viewModel3 = (EnergyManagementUserInfoViewModel) this.first;
            NavController navController5 = (NavController) this.second;
            return EnergyManagementUserInfoScreenKt.recomposeEnergyManagementUserInfoScreen(_viewModel3, navController5, changed, defaults, (Composer) obj, (Integer) obj2);
         case 18:
            Function1 onConfirm = (Function1) this.second;
            Modifier modifier2 = (Modifier) this.first;
            return EnterPhoneNumberBottomSheetKt.recomposeEnterPhoneNumberBottomSheet(modifier2, onConfirm, changed, defaults, (Composer) obj, (Integer) obj2);
         case 19:
            return EnterPhoneNumberScreenKt.recomposeEnterPhoneNumberScreen((NavController) this.first, (EnterPhoneNumberViewModel) this.second, changed, defaults, (Composer) obj, (Integer) obj2);
         case 20:
            return GeneratedGiftCardItemKt.recomposeGeneratedGiftCardItem((Modifier) this.first, (GeneratedGiftCard) this.second, changed, defaults, (Composer) obj, (Integer) obj2);
         case 21:
            Function1 navController6 = (Function1) this.second;
            GiftCardGenerationViewModel viewModel5 = (GiftCardGenerationViewModel) this.first;
            return GiftCardGenerationScreenKt.recomposeGiftCardGenerationScreen(viewModel5, navController6, changed, defaults, (Composer) obj, (Integer) obj2);
         case 22:
            Modifier modifier3 = (Modifier) this.first;
            Function2 content = (Function2) this.second;
            return GlassCardSurfaceKt.recomposeGlassCardSurface(modifier3, content, changed, defaults, (Composer) obj, (Integer) obj2);
         case 23:
            HamrahiPackagesViewModel viewModel6 = (HamrahiPackagesViewModel) this.first;
            // The only branch whose callback is a Function3.
            Function3 onEvent3 = (Function3) this.second;
            return HamrahiPackagesScreenKt.recomposeHamrahiPackagesScreen(viewModel6, onEvent3, changed, defaults, (Composer) obj, (Integer) obj2);
         case 24:
            return InternetScreenKt.recomposeInternetScreen((InternetViewModel) this.first, (NavController) this.second, changed, defaults, (Composer) obj, (Integer) obj2);
         case 25:
            InvitationCodeViewModel viewModel7 = (InvitationCodeViewModel) this.first;
            Function1 type = (Function1) this.second;
            return InvitationCodeScreenKt.recomposeInvitationCodeScreen(viewModel7, type, changed, defaults, (Composer) obj, (Integer) obj2);
         case 26:
            // Takes UserMission first and Modifier second. A caller that builds this like the
            // Modifier-first components would fail the UserMission cast.
            return MissionItemKt.recomposeMissionItem((UserMission) this.first, (Modifier) this.second, changed, defaults, (Composer) obj, (Integer) obj2);
         case 27:
            return MobileBillScreenKt.recomposeMobileBillScreen((MobileBillViewModel) this.first, (Function1) this.second, changed, defaults, (Composer) obj, (Integer) obj2);
         case 28:
            MotorcycleFineImageViewModel carFineInquiryUseCase2 = (MotorcycleFineImageViewModel) this.first;
            Function1 onClick3 = (Function1) this.second;
            return MotorcycleFineImageScreenKt.recomposeMotorcycleFineImageScreen(carFineInquiryUseCase2, onClick3, changed, defaults, (Composer) obj, (Integer) obj2);
         // Reached for kind 29 and for any value outside 0 to 28, including negatives. An
         // unexpected kind therefore fails here, when first is cast to NavController, not through
         // an explicit error.
         default:
            NavController navController7 = (NavController) this.first;
            MotorcycleRequestOTPViewModel request = (MotorcycleRequestOTPViewModel) this.second;
            return MotorcycleRequestOTPScreenKt.recomposeMotorcycleRequestOTPScreen(navController7, request, changed, defaults, (Composer) obj, (Integer) obj2);
      }
   }
}
