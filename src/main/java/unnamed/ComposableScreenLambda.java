/*
 * Stores the arguments of one of 30 calls that take a Composer, and makes that call later when
 * invoked as a two-argument function. The mode picks the target; primary, secondary and function
 * hold its three leading arguments as plain objects, and each branch casts them back to the types
 * that target needs. The changed and defaults values follow them, and the caller's Composer and
 * boxed Integer come last. The four constructors differ only in which parameter fills which field,
 * so the mode must agree with what was stored, because a type mismatch shows up as a
 * ClassCastException only when invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse;
import com.briritia.app.data.remote.energy_management.response.EnergyPricesResponse;
import com.briritia.app.data.remote.energy_management.response.HouseholdInfoResponse;
import com.briritia.app.data.remote.gift_card.response.GeneratedGiftCard;
import com.briritia.app.data.remote.home.response.Service;
import com.briritia.app.data.remote.inquriy_result_history.response.InquiryResultHistoryResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse;
import com.briritia.app.domain.model.BankCardInfo;
import com.briritia.app.domain.model.CarDomainModel;
import com.briritia.app.ui.authentication.login.LoginScreenKt;
import com.briritia.app.ui.authentication.login.LoginState;
import com.briritia.app.ui.authentication.login.LoginViewModel;
import com.briritia.app.ui.authentication.national_code.NationalCodePromptScreenKt;
import com.briritia.app.ui.authentication.national_code.NationalCodePromptState;
import com.briritia.app.ui.authentication.national_code.NationalCodePromptViewModel;
import com.briritia.app.ui.campaign.main.component.CelebrationController;
import com.briritia.app.ui.campaign.rewards.RewardsScreenKt;
import com.briritia.app.ui.campaign.rewards.RewardsState;
import com.briritia.app.ui.car_service.car_documents.CarDocumentsInquiryScreenKt;
import com.briritia.app.ui.car_service.car_documents.CarDocumentsViewModel;
import com.briritia.app.ui.car_service.car_fine.no_detail.CarFineNoDetailInquiryResultScreenKt;
import com.briritia.app.ui.car_service.car_fine.no_detail.CarFineNoDetailInquiryResultViewModel;
import com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp.CarFineEnterOTPScreenKt;
import com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp.CarFineEnterOTPViewModel;
import com.briritia.app.ui.car_service.freeway_toll.FreewayTollScreenKt;
import com.briritia.app.ui.car_service.freeway_toll.FreewayTollState;
import com.briritia.app.ui.car_service.freeway_toll.FreewayTollViewmodel;
import com.briritia.app.ui.card_to_card.component.CardSuggestionItemKt;
import com.briritia.app.ui.card_to_card.component.CardToCardDetailsPartKt;
import com.briritia.app.ui.crash.CrashScreenKt;
import com.briritia.app.ui.employee_attendance.EmployeeStatusScreenKt;
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.component.CurrentEnergyPriceBottomSheetKt;
import com.briritia.app.ui.energy_management.dashboard.household_info.HouseholdInfoKt;
import com.briritia.app.ui.gift_card_generation.component.GeneratedGiftCardBottomSheetKt;
import com.briritia.app.ui.home.NavigationItem;
import com.briritia.app.ui.home.component.GlassBottomBarKt;
import com.briritia.app.ui.inquiry_result_history.components.InquiryResultHistoryItemKt;
import com.briritia.app.ui.motorcycle_fine.no_detail.NoDetailInquiryResultScreenKt;
import com.briritia.app.ui.motorcycle_fine.no_detail.NoDetailInquiryResultViewModel;
import com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp.MotorcycleEnterOTPScreenKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp.MotorcycleEnterOTPViewModel;
import com.briritia.app.ui.offline_services.confirm_dialog.MCIWarningDialogKt;
import com.briritia.app.ui.offline_services.enter_phone_number.EnterPhoneNumberBottomSheetKt;
import com.briritia.app.ui.profile.ProfileState;
import com.briritia.app.ui.profile.component.ProfileSectionKt;
import com.briritia.app.ui.rate_us.RateUsScreenKt;
import com.briritia.app.ui.rate_us.RateUsViewModel;
import com.briritia.app.ui.sayyad_cheque_inquiry.InquirySayyadChequeScreenKt;
import com.briritia.app.ui.sayyad_cheque_inquiry.InquirySayyadChequeViewModel;
import com.briritia.app.ui.services.component.ExternalServiceItemKt;
import com.briritia.app.ui.sheba_inquiry.ShebaInquiryState;
import com.briritia.app.ui.sheba_inquiry.component.AccontTypeSelectionKt;
import com.briritia.app.ui.sheba_inquiry.component.AccountType;
import com.briritia.app.ui.sheba_inquiry.component.InputFieldsKt;
import com.briritia.app.ui.transaction_history.component.FilterItemsListKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke: each value from 0 to 28 has its own call, and any other value
     * reaches the RewardsScreenKt.c call.
     */
    public final int mode;
    /**
     * First argument for most modes, often a Modifier or view model; for modes 4, 6, 8 and 16 it
     * holds a Modifier that is passed in a later position.
     */
    public final Object primary;
    /**
     * Second argument for most modes; it goes first for modes 4, 6, 8 and 16, and third for mode 9
     * and the fallback branch.
     */
    public final Object secondary;
    /**
     * Held as the kotlin.Function base type and cast per branch to Function0, Function1, Function2
     * or Function3, so the wrong arity fails only inside invoke.
     */
    public final Function function;
    /**
     * Passed unchanged as the first int argument, right after the three object arguments.
     */
    public final int changed;
    /**
     * Passed unchanged right after changed.
     */
    public final int defaults;

    /**
     * Fixes mode 16 and stores the household info in secondary and the modifier in primary, the
     * layout that the mode 16 branch reads back; for example (info, mod, f, 1, 0) makes invoke
     * call HouseholdInfoKt.b(info, mod, f, 1, 0, composer, force).
     */
    public ComposableScreenLambda(HouseholdInfoResponse householdInfo, Modifier modifier, Function0 function, int changed, int defaults) {
        this.mode = 16;
        this.secondary = householdInfo;
        this.primary = modifier;
        this.function = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * General form: the arguments fill primary, secondary and function in that order, which is the
     * call order most branches use.
     */
    public ComposableScreenLambda(Object primary, Object secondary, Function function, int changed, int defaults, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.function = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes secondary first and the Modifier last, the order that modes 4, 6 and 8 pass them in;
     * the Modifier is still stored in primary.
     */
    public ComposableScreenLambda(Object secondary, Function function, Modifier modifier, int changed, int defaults, int mode) {
        this.mode = mode;
        this.secondary = secondary;
        this.function = function;
        this.primary = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes a Function1 between primary and secondary, matching the order used by mode 9 and the
     * fallback branch; this overload accepts only a Function1 for function.
     */
    public ComposableScreenLambda(Object primary, Function1 function, Object secondary, int changed, int defaults, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.function = function;
        this.secondary = secondary;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Returns whatever the selected call returns. composer must be a Composer and force a non-null
     * Integer, or the cast or the unboxing throws before any call is made.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        // The nested tests form a chain in which each level rules out one mode, so mode k reaches
        // the return that sits just after the end of its own i != k block.
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    if (i != 7) {
                                        if (i != 8) {
                                            if (i != 9) {
                                                if (i != 10) {
                                                    if (i != 11) {
                                                        if (i != 12) {
                                                            if (i != 13) {
                                                                if (i != 14) {
                                                                    if (i != 15) {
                                                                        if (i != 16) {
                                                                            if (i != 17) {
                                                                                if (i != 18) {
                                                                                    if (i != 19) {
                                                                                        if (i != 20) {
                                                                                            if (i != 21) {
                                                                                                if (i != 22) {
                                                                                                    if (i != 23) {
                                                                                                        if (i != 24) {
                                                                                                            if (i != 25) {
                                                                                                                if (i != 26) {
                                                                                                                    if (i != 27) {
                                                                                                                        // Reached by mode 28 and by every value outside 0 to
                                                                                                                        // 28, such as -1 or 29; only 28 passes this test.
                                                                                                                        if (i == 28) {
                                                                                                                            // Mode 28: a RateUsViewModel and two Function0
                                                                                                                            // values, passed in field order primary, secondary,
                                                                                                                            // function.
                                                                                                                            return RateUsScreenKt.b((RateUsViewModel) this.primary, (Function0) this.secondary, (Function0) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                                                                        }
                                                                                                                        // Fallback for all other modes, for example 29: a
                                                                                                                        // RewardsState, a Function1 and a
                                                                                                                        // CelebrationController, with function passed before
                                                                                                                        // secondary.
                                                                                                                        return RewardsScreenKt.c((RewardsState) this.primary, (Function1) this.function, (CelebrationController) this.secondary, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                                                                    }
                                                                                                                    // Mode 27: Modifier, ProfileState and Function1.
                                                                                                                    return ProfileSectionKt.b((Modifier) this.primary, (ProfileState) this.secondary, (Function1) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                                                                }
                                                                                                                // Mode 26: function must be a Function3 here, next
                                                                                                                // to the view model and a
                                                                                                                // MotorcycleInquiryNoDetailResponse.
                                                                                                                return NoDetailInquiryResultScreenKt.a((NoDetailInquiryResultViewModel) this.primary, (MotorcycleInquiryNoDetailResponse) this.secondary, (Function3) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                                                            }
                                                                                                            // Mode 25: Modifier, NationalCodePromptState and
                                                                                                            // Function1 for NationalCodePromptScreenKt.c.
                                                                                                            return NationalCodePromptScreenKt.c((Modifier) this.primary, (NationalCodePromptState) this.secondary, (Function1) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                                                        }
                                                                                                        // Mode 24: a view model and two Function0 values for
                                                                                                        // NationalCodePromptScreenKt.b, so modes 24 and 25
                                                                                                        // reach two different members of that class.
                                                                                                        return NationalCodePromptScreenKt.b((NationalCodePromptViewModel) this.primary, (Function0) this.secondary, (Function0) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                                                    }
                                                                                                    // Mode 23: view model, NavController and Function1.
                                                                                                    return MotorcycleEnterOTPScreenKt.f((MotorcycleEnterOTPViewModel) this.primary, (NavController) this.secondary, (Function1) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                                                }
                                                                                                // Mode 22: primary must be a String here, with a
                                                                                                // Function0 in secondary and a Function1 in
                                                                                                // function.
                                                                                                return MCIWarningDialogKt.b((String) this.primary, (Function0) this.secondary, (Function1) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                                            }
                                                                                            // Mode 21: a LoginViewModel and two Function0
                                                                                            // values.
                                                                                            return LoginScreenKt.a((LoginViewModel) this.primary, (Function0) this.secondary, (Function0) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                                        }
                                                                                        // Mode 20: Modifier, LoginState and Function1 for
                                                                                        // the other LoginScreenKt member.
                                                                                        return LoginScreenKt.b((Modifier) this.primary, (LoginState) this.secondary, (Function1) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                                    }
                                                                                    // Mode 19: view model, NavController and Function1,
                                                                                    // the same shape as modes 2 and 23.
                                                                                    return InquirySayyadChequeScreenKt.c((InquirySayyadChequeViewModel) this.primary, (NavController) this.secondary, (Function1) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                                }
                                                                                // Mode 18: Modifier, InquiryResultHistoryResponse
                                                                                // and Function0.
                                                                                return InquiryResultHistoryItemKt.b((Modifier) this.primary, (InquiryResultHistoryResponse) this.secondary, (Function0) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                            }
                                                                            // Mode 17: Modifier, ShebaInquiryState and
                                                                            // Function1.
                                                                            return InputFieldsKt.i((Modifier) this.primary, (ShebaInquiryState) this.secondary, (Function1) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                        }
                                                                        // Mode 16: the only branch that passes secondary
                                                                        // before primary and keeps function third; see the
                                                                        // first constructor.
                                                                        return HouseholdInfoKt.b((HouseholdInfoResponse) this.secondary, (Modifier) this.primary, (Function0) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                    }
                                                                    // Mode 15: Modifier, NavigationItem and Function1.
                                                                    return GlassBottomBarKt.c((Modifier) this.primary, (NavigationItem) this.secondary, (Function1) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                                }
                                                                // Mode 14: Modifier, GeneratedGiftCard and
                                                                // Function0.
                                                                return GeneratedGiftCardBottomSheetKt.a((Modifier) this.primary, (GeneratedGiftCard) this.secondary, (Function0) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                            }
                                                            // Mode 13: Modifier, FreewayTollState and Function1.
                                                            return FreewayTollScreenKt.c((Modifier) this.primary, (FreewayTollState) this.secondary, (Function1) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                        }
                                                        // Mode 12: the only branch that casts function to
                                                        // Function2; the CarDomainModel is read from
                                                        // secondary.
                                                        return FreewayTollScreenKt.d((FreewayTollViewmodel) this.primary, (CarDomainModel) this.secondary, (Function2) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                    }
                                                    // Mode 11: primary must be a List, followed by two
                                                    // Function0 values.
                                                    return FilterItemsListKt.a((List) this.primary, (Function0) this.secondary, (Function0) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                                }
                                                // Mode 10: Modifier, Service and Function1.
                                                return ExternalServiceItemKt.b((Modifier) this.primary, (Service) this.secondary, (Function1) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                            }
                                            // Mode 9: function is passed before secondary, so the
                                            // Function1 goes second and the Function0 in secondary
                                            // goes third.
                                            return EnterPhoneNumberBottomSheetKt.b((Modifier) this.primary, (Function1) this.function, (Function0) this.secondary, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                        }
                                        // Mode 8: secondary must be a String and goes first; the
                                        // Modifier from primary goes last.
                                        return EmployeeStatusScreenKt.k((String) this.secondary, (Function1) this.function, (Modifier) this.primary, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                    }
                                    // Mode 7: Modifier, EnergyPricesResponse and Function0.
                                    return CurrentEnergyPriceBottomSheetKt.b((Modifier) this.primary, (EnergyPricesResponse) this.secondary, (Function0) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                                }
                                // Mode 6: both callbacks are Function0, with secondary passed
                                // before function and the Modifier last.
                                return CrashScreenKt.a((Function0) this.secondary, (Function0) this.function, (Modifier) this.primary, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                            }
                            // Mode 5: secondary is cast to a Compose State here, not to a model
                            // class.
                            return CardToCardDetailsPartKt.i((Modifier) this.primary, (State) this.secondary, (Function1) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                        }
                        // Mode 4: BankCardInfo first, then Function0, then the Modifier from
                        // primary.
                        return CardSuggestionItemKt.a((BankCardInfo) this.secondary, (Function0) this.function, (Modifier) this.primary, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                    }
                    // Mode 3: like mode 26, function must be a Function3.
                    return CarFineNoDetailInquiryResultScreenKt.c((CarFineNoDetailInquiryResultViewModel) this.primary, (CarFineInquiryNoDetailResponse) this.secondary, (Function3) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
                }
                // Mode 2: view model, NavController and Function1.
                return CarFineEnterOTPScreenKt.e((CarFineEnterOTPViewModel) this.primary, (NavController) this.secondary, (Function1) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
            }
            // Mode 1: view model, CarDomainModel and Function1; mode 12 also reads a
            // CarDomainModel from secondary but needs a Function2.
            return CarDocumentsInquiryScreenKt.a((CarDocumentsViewModel) this.primary, (CarDomainModel) this.secondary, (Function1) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
        }
        // Mode 0, the outermost case: Modifier, AccountType and Function1.
        return AccontTypeSelectionKt.c((Modifier) this.primary, (AccountType) this.secondary, (Function1) this.function, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
    }
}
