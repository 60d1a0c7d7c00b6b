/*
 * Stores two objects, a Kotlin function and two ints, and forwards them to one of eight
 * composables chosen by kind when invoked with a Composer and an Integer. Every target takes the
 * same order: first, second, action, flags, extraFlags, composer, int. The stored values are
 * untyped, so each case casts them to what its target expects, and a wrong pairing throws
 * ClassCastException only at invoke time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.briritia.app.data.model.Transaction;
import com.briritia.app.data.remote.operator.SimCardType;
import com.briritia.app.ui.authentication.set_password.PasswordsMatchState;
import com.briritia.app.ui.authentication.set_password.SetPasswordScreenKt;
import com.briritia.app.ui.card_to_card.component.CardActivationType;
import com.briritia.app.ui.card_to_card.component.ShaparakDescriptionKt;
import com.briritia.app.ui.internet.component.SimCardTypeSelectionKt;
import com.briritia.app.ui.sheba_inquiry.ShebaInquiryScreenKt;
import com.briritia.app.ui.sheba_inquiry.ShebaInquiryViewModel;
import com.briritia.app.ui.sheba_inquiry.component.InquiryTab;
import com.briritia.app.ui.sheba_inquiry.component.ShebaInquiryTabRowKt;
import com.briritia.app.ui.transaction_history.component.TransactionItemKt;
import com.briritia.app.ui.transaction_history_filter.TransactionFilterItemData;
import com.briritia.app.ui.transaction_history_filter.components.TransactionFilterItemKt;
import com.briritia.app.ui.wallet.WalletScreenKt;
import com.briritia.app.ui.wallet.WalletViewModel;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRouteInvoker implements Function2 {

    public final int kind;
    /**
     * A Modifier for kinds 0 and 1 and 3 to 6, a ShebaInquiryViewModel for kind 2 and a
     * WalletViewModel for the default.
     */
    public final Object first;
    /**
     * The per-kind value: PasswordsMatchState, CardActivationType, NavController, InquiryTab,
     * SimCardType, TransactionFilterItemData or Transaction for kinds 0 to 6, and a NavController
     * for the default.
     */
    public final Object second;
    /**
     * Cast to Function0 only for kind 1, to Function2 only for the default, and to Function1 for
     * the rest.
     */
    public final Function action;
    public final int flags;
    public final int extraFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return SetPasswordScreenKt.a((Modifier) this.first, (PasswordsMatchState) this.second,
                        (Function1) this.action, this.flags, this.extraFlags, composer, intValue);
            case 1:
                return ShaparakDescriptionKt.a((Modifier) this.first, (CardActivationType) this.second,
                        (Function0) this.action, this.flags, this.extraFlags, composer, intValue);
            case 2:
                return ShebaInquiryScreenKt.d((ShebaInquiryViewModel) this.first, (NavController) this.second,
                        (Function1) this.action, this.flags, this.extraFlags, composer, intValue);
            case 3:
                return ShebaInquiryTabRowKt.a((Modifier) this.first, (InquiryTab) this.second,
                        (Function1) this.action, this.flags, this.extraFlags, composer, intValue);
            case 4:
                return SimCardTypeSelectionKt.c((Modifier) this.first, (SimCardType) this.second,
                        (Function1) this.action, this.flags, this.extraFlags, composer, intValue);
            case 5:
                return TransactionFilterItemKt.a((Modifier) this.first, (TransactionFilterItemData) this.second,
                        (Function1) this.action, this.flags, this.extraFlags, composer, intValue);
            case 6:
                return TransactionItemKt.b((Modifier) this.first, (Transaction) this.second, (Function1) this.action,
                        this.flags, this.extraFlags, composer, intValue);
            // Covers kind 7 and any unmatched value, such as -1.
            default:
                return WalletScreenKt.f((WalletViewModel) this.first, (NavController) this.second,
                        (Function2) this.action, this.flags, this.extraFlags, composer, intValue);
        }
    }

    /**
     * kind is the last parameter, after the two ints, so new ScreenRouteInvoker(m, tab, f, 0, 0,
     * 3) stores flags 0 and extraFlags 0 and routes to ShebaInquiryTabRowKt.a.
     */
    public ScreenRouteInvoker(Object obj, Object obj2, Function function, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.action = function;
        this.flags = i;
        this.extraFlags = i2;
    }
}
