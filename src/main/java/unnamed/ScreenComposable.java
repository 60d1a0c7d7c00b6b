/*
 * Holds the arguments for one of two composable calls, an inquiry history entry or a home service
 * item, and replays them when invoked with a Composer and a boxed Integer flag. Each constructor
 * fixes kind, so the item field's real type always matches the branch invoke takes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.data.model.Transaction;
import com.briritia.app.domain.model.HomeService;
import com.briritia.app.ui.home.component.ServicesSectionKt;
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2{
	public final int kind;

	public final Modifier modifier;

	/** The home service, or the transaction type. */
	public final Object item;

	/**
	 * Passed as the third argument in both branches; the constructors name it isEmpty or isReady.
	 */
	public final boolean flag;

	public final Function1 onClick;

	public final int changed;

	public final int defaults;

	public ScreenComposable(Modifier modifier, HomeService homeService, boolean isReady, Function1 click, int changedFlags, int defaultFlags) {
		kind = 1;
		this.modifier = modifier;
		item = homeService;
		flag = isReady;
		onClick = click;
		this.changed = changedFlags;
		defaults = defaultFlags; }

	public ScreenComposable(Transaction.Type typeKey, Modifier modifier, boolean isEmpty, Function1 click, int changedFlags, int defaultFlags) {
		kind = 0;
		item = typeKey;
		this.modifier = modifier;
		flag = isEmpty;
		onClick = click;
		this.changed = changedFlags;
		defaults = defaultFlags; }
	@Override
	public Object invoke(Object obj, Object change) {
		// Kind 0 forwards to callWithPreview with item first; the default, reached only by kind 1,
		// puts modifier before the item.
		switch (kind) {
			case 0:
				return InquiryResultHistoryScreenKt.callWithPreview((Transaction.Type) item, modifier, flag, onClick, changed, defaults, (Composer) obj, ((Integer) change).intValue());
			default:
				return ServicesSectionKt.recomposeServiceItem(modifier, (HomeService) item, flag, onClick, changed, defaults, (Composer) obj, ((Integer) change).intValue());
		}
	}
}
