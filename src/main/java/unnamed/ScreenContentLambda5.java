package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.campaign.rewards.component.RewardItemKt;

import kotlin.jvm.functions.Function2;

/**
 * Function object that routes a composable call to one of thirty screen or component functions,
 * most of them previews, selected by kind. Each target receives the stored flags plus the Composer
 * and changed-flags int passed in as p1 and p2. The class holds only these two ints, so the called
 * function is the only thing that differs between instances.
 */
public final class ScreenContentLambda5 implements Function2 {
    public final int flags;

    public final int kind;

    /**
     * The constructor takes flags before kind, the reverse of the field order. Flags reaches the
     * chosen function unchanged as its first argument.
     */
    public ScreenContentLambda5(final int flags, final int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case casts p1 to Composer and unboxes p2 through Number, so a wrong type for
        // either throws ClassCastException before any UI code runs.
        switch (kind) {
            case 0: return com.briritia.app.ui.rate_us.RateUsScreenKt.updateRateUsPreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 1: return com.briritia.app.ui.pre_receipt.component.ReceiptInfoSectionKt.invokeReceiptInfoPreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 2: return com.briritia.app.ui.receipt.components.ReceiptKt.previewReceiptShape(flags, (Composer) p1, ((Number) p2).intValue());
            // Cases 3 and 4 call two different ReceiptScreenKt previews with identical arguments,
            // so only kind tells them apart.
            case 3: return com.briritia.app.ui.receipt.ReceiptScreenKt.rerunPlateHistoryPreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 4: return com.briritia.app.ui.receipt.ReceiptScreenKt.rerunActivePlatesPreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 5: return com.briritia.app.ui.receipt.components.ReceiptShapeBackgroundKt.invokeReceiptShapeBackgroundPreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 6: return com.briritia.app.ui.component.operator.RecentNumbersKt.updateRecentNumbersPreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 7: return com.briritia.app.ui.hamrahi_packages.enter_phone_number.component.RecentPhoneItemKt.invokeRecentPhoneItemPreview(flags, (Composer) p1, ((Number) p2).intValue());
            // Cases 8 to 10 select the claimed, available and not-available reward item previews
            // in that order.
            case 8: return RewardItemKt.previewClaimed(flags, (Composer) p1, ((Number) p2).intValue());
            case 9: return RewardItemKt.previewAvailable(flags, (Composer) p1, ((Number) p2).intValue());
            case 10: return RewardItemKt.previewNotAvailable(flags, (Composer) p1, ((Number) p2).intValue());
            case 11: return com.briritia.app.ui.campaign.rewards.RewardsScreenKt.updateRewardsPreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 12: return com.briritia.app.ui.routing.RoutingScreenKt.invokeRoutingScreenPreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 13: return com.briritia.app.ui.receipt.sayyad_color_guide.SayyadColorsGuideBottomSheetKt.recomposeSayyadColorsGuidePreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 14: return com.briritia.app.ui.campaign.rewards.component.ScoreLabelKt.invokeScoreLabelPreview(flags, (Composer) p1, ((Number) p2).intValue());
            // Case 15 calls the separator item itself and case 16 its preview. Cases 25 to 28
            // likewise alternate between a shimmer placeholder preview and the placeholder.
            case 15: return com.briritia.app.ui.pre_receipt.component.SeparatorItemKt.invokeSeparatorItem(flags, (Composer) p1, ((Number) p2).intValue());
            case 16: return com.briritia.app.ui.pre_receipt.component.SeparatorItemKt.invokeSeparatorItemPreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 17: return com.briritia.app.ui.services.ServicesScreenKt.updateServicesPreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 18: return com.briritia.app.ui.home.component.ServicesSectionKt.previewServicesSection(flags, (Composer) p1, ((Number) p2).intValue());
            case 19: return com.briritia.app.ui.authentication.set_password.SetPasswordScreenKt.invokeSetPasswordScreenPreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 20: return com.briritia.app.ui.card_to_card.component.ShaparakDescriptionKt.shaparakDescriptionPreviewRestart(flags, (Composer) p1, ((Number) p2).intValue());
            case 21: return com.briritia.app.ui.receipt.components.ShareDialogKt.previewLambdaForwarder(flags, (Composer) p1, ((Number) p2).intValue());
            case 22: return com.briritia.app.ui.sheba_inquiry.ShebaInquiryScreenKt.invokeCarDocumentsPreviewLambda(flags, (Composer) p1, ((Number) p2).intValue());
            case 23: return com.briritia.app.ui.sheba_inquiry.component.ShebaInquiryTabRowKt.rerenderTabRowPreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 24: return com.briritia.app.ui.sheba_inquiry.component.ShebaToAccountFieldsKt.shebaToAccountFieldsPreviewScope(flags, (Composer) p1, ((Number) p2).intValue());
            case 25: return com.briritia.app.ui.card_to_card.component.ShimmerCardScreenPlaceholderKt.invokeShimmerCardScreenPlaceholderPreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 26: return com.briritia.app.ui.card_to_card.component.ShimmerCardScreenPlaceholderKt.invokeShimmerCardScreenPlaceholder(flags, (Composer) p1, ((Number) p2).intValue());
            case 27: return com.briritia.app.ui.receipt.sayyad_color_guide.component.ShimmerColorGuidePlaceholderKt.invokeColorGuideShimmerPreview(flags, (Composer) p1, ((Number) p2).intValue());
            case 28: return com.briritia.app.ui.receipt.sayyad_color_guide.component.ShimmerColorGuidePlaceholderKt.invokeShimmerColorGuidePlaceholder(flags, (Composer) p1, ((Number) p2).intValue());
        }
        // Reached for kind 29 and for any value outside 0 to 28, including negatives, because the
        // switch has no default and every case returns.
        return com.briritia.app.ui.offline_services.sim_card_type.SimCardTypeBottomSheetKt.previewRecomposeAction(flags, (Composer) p1, ((Number) p2).intValue());
    }
}
