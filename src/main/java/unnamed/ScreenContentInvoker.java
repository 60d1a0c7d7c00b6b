/*
 * Stores the arguments of six different screen composables so each can be called again with a
 * Composer and an Integer when Compose redraws it. The selector picks the composable; transformer,
 * argument and callback are held as Object or Function and cast back to the types that composable
 * takes, while changed passes through as it is. A wrong pairing of selector and stored types shows
 * up only when invoke runs, as a ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.briritia.app.ui.campaign.daily_score.DailyScoresScreenKt;
import com.briritia.app.ui.campaign.daily_score.DailyScoresState;
import com.briritia.app.ui.campaign.main.component.CelebrationController;
import com.briritia.app.ui.card_to_card.transfer.CardToCardTransferScreenKt;
import com.briritia.app.ui.card_to_card.transfer.CardToCardTransferState;
import com.briritia.app.ui.component.number_input.NumberInputLeadingIconKt;
import com.briritia.app.ui.component.number_input.component.ContactNumberChooserBottomSheetKt;
import com.briritia.app.ui.custom.NumberType;
import com.briritia.app.ui.services.ServicesScreenKt;
import com.briritia.app.ui.services.ServicesState;
import com.briritia.app.ui.sms.SmsReader;
import com.briritia.app.util.contact.Contact;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    public final int selector;
    public final Object transformer;
    public final Function callback;
    public final Object argument;
    public final int changed;

    /**
     * The selector is the last parameter, and argument comes before callback here though the
     * fields list them the other way.
     */
    public ScreenContentInvoker(Object obj, Object obj2, Function function, int i, int i2) {
        this.selector = i2;
        this.transformer = obj;
        this.argument = obj2;
        this.callback = function;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return CardToCardTransferScreenKt.recomposeTransferContent((CardToCardTransferState) this.transformer, (State) this.argument, (Function1) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Here argument is a Function0 and callback a Function1, the only branch that
                // keeps a function in argument.
                return ContactNumberChooserBottomSheetKt.recomposeContactNumberChooser((Contact) this.transformer, (Function0) this.argument, (Function1) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return DailyScoresScreenKt.recomposeDailyScoresContent((DailyScoresState) this.transformer, (CelebrationController) this.argument, (Function1) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // The only branch whose callback is a Function0 rather than a Function1.
                return NumberInputLeadingIconKt.recomposeLeadingIcon((NumberType) this.transformer, (String) this.argument, (Function0) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ServicesScreenKt.recomposeServicesContent((ServicesState) this.transformer, (String) this.argument, (Function1) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Any selector above 4 or below 0 lands here and needs an SmsReader in transformer.
            default:
                return SmsReader.recomposeSmsReader((SmsReader) this.transformer, (String) this.argument, (Function1) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
