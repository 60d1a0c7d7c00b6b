/*
 * Stores the arguments for one of six composable calls and replays that call when invoked with a
 * Composer and an Integer. The kind field, set by the constructor, selects the target. The Object
 * fields are reused across kinds, so what each one holds depends on kind and is checked only by
 * the casts in invoke. Four constructors fix kind at 1, 2, 3 or 4. The general constructor takes
 * kind as a parameter and is the only way to reach kinds 0 and 5.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.briritia.app.domain.model.CarDomainModel;
import com.briritia.app.ui.car_service.car_fine.CarFineNavScreenKt;
import com.briritia.app.ui.car_service.car_fine.main_page.CarFineMainScreenKt;
import com.briritia.app.ui.car_service.car_fine.main_page.CarFineMainViewmodel;
import com.briritia.app.ui.card_to_card.edit.EditCardBottomSheetKt;
import com.briritia.app.ui.routing.RoutingScreenKt;
import com.briritia.app.ui.routing.RoutingState;
import com.briritia.app.ui.routing.RoutingViewModel;
import com.briritia.app.ui.routing.SettingState;
import com.briritia.app.ui.routing.UpdateState;
import com.briritia.app.ui.sheba_inquiry.component.CardToShebaFieldsKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeScreenInvoker implements Function2 {

    public final int kind;
    /**
     * Holds the CarFineMainViewmodel for kind 0, the NavHostController for 1, the text String for
     * 2, the MutableState for 3, a Function0 for 4 and a RoutingState for the default.
     */
    public final Object state;
    public final Function1 onAction;
    /**
     * Holds a Modifier for every kind except 4, where it carries the RoutingViewModel, which
     * invoke passes first.
     */
    public final Object modifier;
    /**
     * Holds a NavController for kind 0, a Function3 for 1, a List for 2, the SheetState for 3, a
     * Function0 for 4 and a SettingState for the default.
     */
    public final Object sheetState;
    /**
     * Holds a CarDomainModel for kinds 0 and 1, a Function0 for kinds 2 to 4 and an UpdateState
     * for the default.
     */
    public final Object content;
    /**
     * Holds a Function1 for kinds 0 to 2, a State for 3 and a Function0 for 4 and the default.
     */
    public final Object observedState;
    /**
     * Both ints go unchanged into every target, directly before the Composer.
     */
    public final int flags;
    public final int extraFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the fields to its target's parameter types, so a mismatch between kind
        // and the stored objects throws ClassCastException here. A null obj2 throws
        // NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                return CarFineMainScreenKt.b(
                        (Modifier) this.modifier,
                        (CarFineMainViewmodel) this.state,
                        (NavController) this.sheetState,
                        (CarDomainModel) this.content,
                        this.onAction,
                        (Function1) this.observedState,
                        this.flags, this.extraFlags,
                        (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CarFineNavScreenKt.a(
                        (Modifier) this.modifier,
                        (NavHostController) this.state,
                        (CarDomainModel) this.content,
                        (kotlin.jvm.functions.Function3) this.sheetState,
                        this.onAction,
                        (Function1) this.observedState,
                        this.flags, this.extraFlags,
                        (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return CardToShebaFieldsKt.b(
                        (Modifier) this.modifier,
                        (String) this.state,
                        this.onAction,
                        (Function1) this.observedState,
                        (List) this.sheetState,
                        (Function0) this.content,
                        this.flags, this.extraFlags,
                        (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return EditCardBottomSheetKt.a(
                        (MutableState) this.state,
                        this.onAction,
                        (Modifier) this.modifier,
                        (SheetState) this.sheetState,
                        (Function0) this.content,
                        (State) this.observedState,
                        this.flags, this.extraFlags,
                        (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return RoutingScreenKt.g(
                        (RoutingViewModel) this.modifier,
                        this.onAction,
                        (Function0) this.state,
                        (Function0) this.sheetState,
                        (Function0) this.content,
                        (Function0) this.observedState,
                        this.flags, this.extraFlags,
                        (Composer) obj, ((Integer) obj2).intValue());
            // Serves kind 5 and any value not matched above; for example, kind 9 also calls
            // RoutingScreenKt.b.
            default:
                return RoutingScreenKt.b(
                        (Modifier) this.modifier,
                        (RoutingState) this.state,
                        (SettingState) this.sheetState,
                        (UpdateState) this.content,
                        this.onAction,
                        (Function0) this.observedState,
                        this.flags, this.extraFlags,
                        (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Kind 3. The onDismiss lambda lands in content and cardState in observedState, which invoke
     * hands to EditCardBottomSheetKt.a as its fifth and sixth arguments.
     */
    public ComposeScreenInvoker(
            MutableState visibleState, Function1 onAction, Modifier modifier,
            SheetState sheetState, Function0 onDismiss, State cardState,
            int flags, int extraFlags) {
        this.kind = 3;
        this.state = visibleState;
        this.onAction = onAction;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.content = onDismiss;
        this.observedState = cardState;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Kind 1. fineContent is stored in sheetState and cast back to Function3 in invoke; onNavigate
     * goes to observedState.
     */
    public ComposeScreenInvoker(
            Modifier modifier, NavHostController state, CarDomainModel content,
            kotlin.jvm.functions.Function3 fineContent, Function1 onAction, Function1 onNavigate,
            int flags, int extraFlags
    ) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.sheetState = fineContent;
        this.onAction = onAction;
        this.observedState = onNavigate;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * The caller supplies kind, which is stored as is. observedState is typed kotlin.Function so
     * it can take either the Function1 that kind 0 needs or the Function0 that kind 5 needs.
     */
    public ComposeScreenInvoker(
            Modifier modifier, Object state, Object sheetState, Object content,
            Function1 onAction, Function observedState, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.sheetState = sheetState;
        this.content = content;
        this.onAction = onAction;
        this.observedState = observedState;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Kind 2. The text goes in state, the items List in sheetState and onClick in content,
     * matching how invoke reads them for CardToShebaFieldsKt.b.
     */
    public ComposeScreenInvoker(
            Modifier modifier, String text, Function1 onAction, Function1 onChange,
            List items, Function0 onClick, int flags, int extraFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.state = text;
        this.onAction = onAction;
        this.observedState = onChange;
        this.sheetState = items;
        this.content = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Kind 4. The view model goes into modifier, and the four Function0 callbacks fill state,
     * sheetState, content and observedState in that order, which is also the order
     * RoutingScreenKt.g receives them after onAction.
     */
    public ComposeScreenInvoker(
            RoutingViewModel routingViewModel, Function1 onAction, Function0 onRetry, Function0 onSkip,
            Function0 onConfirm, Function0 onCancel, int flags, int extraFlags) {
        this.kind = 4;
        this.modifier = routingViewModel;
        this.onAction = onAction;
        this.state = onRetry;
        this.sheetState = onSkip;
        this.content = onConfirm;
        this.observedState = onCancel;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

}
