/*
 * Holds the arguments of one of three composables so Compose can call them again when recomposing.
 * Each constructor fixes kind and stores its arguments in the shared fields. invoke(composer, int)
 * forwards them with the composer to the matching recompose function. The content and callback
 * fields are loosely typed, so each branch casts them back to what its constructor stored: List
 * and Function1 for kind 0, ProfileItemType and Function0 for kind 1, String and Function0 for
 * kind 2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.card_to_card.component.CardSuggestionKt;
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.TotalAmountFooterKt;
import com.briritia.app.ui.profile.component.ProfileItemKt;
import com.briritia.app.ui.profile.component.ProfileItemType;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds a List, a ProfileItemType or a String depending on kind; the cast in invoke fails if
     * kind and this value disagree.
     */
    public final Object content;
    public final Modifier modifier;
    public final Function callback;
    public final int changed;
    public final int changed2;
    public final int defaults;

    /**
     * Sets kind 1; the stored values are later passed to recomposeProfileItem with modifier first
     * and content second.
     */
    public ComposableContentLambda(Modifier modifier, ProfileItemType profileItemType, int i, Function0 function0, int i2, int i3) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = profileItemType;
        this.changed = i;
        this.callback = function0;
        this.changed2 = i2;
        this.defaults = i3;
    }

    /**
     * The second argument arrives boxed and is unboxed before forwarding, so a null Integer throws
     * NullPointerException.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return CardSuggestionKt.recomposeCardSuggestion((List) this.content, this.modifier, (Function1) this.callback, this.changed, this.changed2, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ProfileItemKt.recomposeProfileItem(this.modifier, (ProfileItemType) this.content, this.changed, (Function0) this.callback, this.changed2, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TotalAmountFooterKt.recomposeTotalAmountFooter(this.modifier, this.changed, (String) this.content, (Function0) this.callback, this.changed2, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Sets kind 0; the three ints come first here but are stored so changed, changed2 and defaults
     * reach recomposeCardSuggestion in that order after the callback.
     */
    public ComposableContentLambda(int i, int i2, int i3, Modifier modifier2, List list, Function1 function1) {
        this.kind = 0;
        this.content = list;
        this.modifier = modifier2;
        this.callback = function1;
        this.changed = i;
        this.changed2 = i2;
        this.defaults = i3;
    }

    /**
     * Sets kind 2; recomposeTotalAmountFooter receives changed before the String content.
     */
    public ComposableContentLambda(Modifier modifier2, int i, String str, Function0 function0, int i2, int i3) {
        this.kind = 2;
        this.modifier = modifier2;
        this.changed = i;
        this.content = str;
        this.callback = function0;
        this.changed2 = i2;
        this.defaults = i3;
    }
}
