/*
 * Captures the arguments of three card and list composables so each can be called again with a
 * Composer and an Integer when Compose redraws it. The selector chooses the composable;
 * transformer and argument are stored as Object and cast back to the types that composable takes,
 * while dimension, changed and defaults pass through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.data.remote.campaign.response.DailyScore;
import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails;
import com.briritia.app.ui.campaign.daily_score.component.DailyScoreItemKt;
import com.briritia.app.ui.card_to_card.component.CoveredBankItemKt;
import com.briritia.app.ui.card_to_card.component.CoveredBanksListKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    public final int selector;
    public final Object transformer;
    public final float dimension;
    public final Object argument;
    public final int changed;
    public final int defaults;

    /**
     * Used for the list and daily-score composables; the selector comes last, so 1 picks the banks
     * list and 2 or any other value the score item.
     */
    public ComposeContentInvoker(Modifier modifier, Object obj, float f, int i, int i2, int i3) {
        this.selector = i3;
        this.transformer = modifier;
        this.argument = obj;
        this.dimension = f;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes the selector at 0, the bank-item composable, and stores the details and the Function1.
     */
    public ComposeContentInvoker(BankDetails bankDetails, float f, Function1 function1, int i, int i2) {
        this.selector = 0;
        this.transformer = bankDetails;
        this.dimension = f;
        this.argument = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // This branch expects the BankDetails and Function1 stored by the second
                // constructor.
                BankDetails bankDetails = (BankDetails) this.transformer;
                Function1 function1 = (Function1) this.argument;
                return CoveredBankItemKt.recomposeCoveredBankItem(bankDetails, this.dimension, function1, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Here argument must be a List and transformer a Modifier, as set through the
                // first constructor with selector 1.
                return CoveredBanksListKt.recomposeCoveredBanksList((Modifier) this.transformer, (List) this.argument, this.dimension, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DailyScoreItemKt.recomposeDailyScoreItem((Modifier) this.transformer, (DailyScore) this.argument, this.dimension, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
