/*
 * A single Compose restart lambda that re-invokes one of nine composable entry points with the
 * arguments it captured, plus the Composer and changed value it receives in invoke. The kind field
 * picks the target, and the Object slots modifier, first, second and third are reinterpreted per
 * kind, so the same slot holds different types in different cases. Some constructors fix kind 1, 5
 * or 8 and keep each argument typed. The others take kind from the caller, and the caller must
 * store the types that invoke later casts. A mismatch only surfaces when invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.briritia.app.data.model.Transaction;
import com.briritia.app.data.remote.campaign.response.UserReward;
import com.briritia.app.domain.model.UserWallet;
import com.briritia.app.ui.campaign.rewards.component.RewardItemKt;
import com.briritia.app.ui.component.EmptyResultKt;
import com.briritia.app.ui.component.SkeletonWrapperKt;
import com.briritia.app.ui.home.MainComposeLayoutKt;
import com.briritia.app.ui.home.NavigationItem;
import com.briritia.app.ui.home.component.BalanceCardKt;
import com.briritia.app.ui.home.component.BottomItemKt;
import com.briritia.app.ui.home.component.QuickActionsSectionKt;
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryScreenKt;
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryState;
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    /**
     * Values 0 to 7 each have their own case in invoke; 8, set by the SkeletonWrapper constructor,
     * and any other value reach the default branch.
     */
    public final int kind;
    /**
     * Usually a Modifier, but kind 2 stores the first String of EmptyResult here, which is why the
     * field is typed Object.
     */
    public final Object modifier;
    /**
     * The slot names do not follow call order: invoke passes first, second and third in a
     * different order for each kind, for example first, third, second for kind 5.
     */
    public final Object first;
    public final Object third;
    public final boolean flag;
    public final Object second;
    /**
     * Passed through unchanged to the callee, just before defaultFlags and the new changed value
     * from invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind comes from the caller. third precedes flag here, while the next generic constructor
     * takes flag before third, so parameter position alone does not decide which field a value
     * lands in.
     */
    public ComposeLambda2(Modifier modifier, Object first, Object third, boolean flag, Function1 second, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return switch (this.kind) {
            // Kind 0 passes third and then second, both as Function0 callbacks.
            case 0: yield BalanceCardKt.recomposeBalanceCard((Modifier) this.modifier, (UserWallet) this.first, this.flag, (Function0) this.third, (Function0) this.second, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1: yield BottomItemKt.recomposeBottomItem((ImageVector) this.first, (String) this.second, this.flag, (Modifier) this.modifier, (Function0) this.third, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            // Kind 2 is the only case where modifier is cast to String rather than Modifier.
            case 2: yield EmptyResultKt.recomposeEmptyResult((String) this.modifier, (String) this.first, (String) this.second, this.flag, (Function0) this.third, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 3: yield InquiryResultHistoryScreenKt.callInquiryResultHistoryContent((Modifier) this.modifier, (InquiryResultHistoryState) this.first, this.flag, (Transaction.Type) this.third, (Function1) this.second, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 4: yield InquiryResultHistoryScreenKt.callScreen((Modifier) this.modifier, (Transaction.Type) this.first, (InquiryResultHistoryViewModel) this.third, this.flag, (Function1) this.second, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            // Kind 5 puts flag after the NavigationItem, matching the order of the constructor
            // that fixes kind 5.
            case 5: yield MainComposeLayoutKt.recomposeMainComposeLayout((Modifier) this.modifier, (Function2) this.first, (Function1) this.third, (NavigationItem) this.second, this.flag, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 6: yield QuickActionsSectionKt.recomposeQuickActionsSection((Modifier) this.modifier, (List) this.first, (String) this.third, this.flag, (Function1) this.second, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            // second is cast to Integer, so null passes through, while any non-Integer value fails
            // the cast.
            case 7: yield RewardItemKt.recomposeRewardItem((Modifier) this.modifier, (UserReward) this.first, (Integer) this.second, this.flag, (Function0) this.third, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            // Reached by kind 8 and by any unlisted kind. Here flag comes first, mirroring the
            // constructor that sets kind 8.
            default: yield SkeletonWrapperKt.recomposeSkeletonWrapper(this.flag, (Modifier) this.modifier, (Function2) this.first, (Shape) this.third, (Function2) this.second, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        };
    }

    /**
     * Generic constructor taking flag before third. Its second accepts any kotlin Function, so
     * invoke's cast to Function0 or Function1 decides whether the stored value fits the kind.
     */
    public ComposeLambda2(Modifier modifier, Object first, boolean flag, Object third, Function second, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 5 for the main layout, so the Function2, Function1 and NavigationItem keep their
     * types.
     */
    public ComposeLambda2(Modifier modifier, Function2 first, Function1 third, NavigationItem second, boolean flag, int changedFlags, int defaultFlags) {
        this.kind = 5;
        this.modifier = modifier;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 1. The String label goes into second, which invoke casts back to String.
     */
    public ComposeLambda2(ImageVector first, String second, boolean flag, Modifier modifier, Function0 third, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.modifier = modifier;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes modifier as Object so that kind 2 can store a String in that slot.
     */
    public ComposeLambda2(Object modifier, Object first, Object second, boolean flag, Function0 third, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 8, which has no case in invoke, so this instance always reaches the
     * SkeletonWrapper default.
     */
    public ComposeLambda2(boolean flag, Modifier modifier, Function2 first, Shape third, Function2 second, int changedFlags, int defaultFlags) {
        this.kind = 8;
        this.flag = flag;
        this.modifier = modifier;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
