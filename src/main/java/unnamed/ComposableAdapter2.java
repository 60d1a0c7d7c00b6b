/*
 * Captures a modifier, a no-argument click callback and two int flag words, then, when invoked as
 * a Function2 with a Composer and a boxed Integer, forwards all of them to one of four composable
 * functions chosen by kind. The first constructor always sets kind 1; the second takes kind
 * explicitly and orders its parameters differently, so check which overload a caller reaches.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.authentication.component.GlassSuggestionButtonKt;
import com.briritia.app.ui.card_to_card.component.OriginCardsListHeaderKt;
import com.briritia.app.ui.component.number_input.ClearIconKt;
import com.briritia.app.ui.offline_services.component.OfflineServicesTopBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableAdapter2 implements Function2 {
	/**
	 * Kind 0 calls clearIcon, 1 the glass suggestion button, 2 the offline services top bar; 3 and
	 * every other value reach the origin cards header in default.
	 */
	public final int kind;

	public final Modifier modifier;

	public final Function0 onClick;

	public final int changed;

	public final int defaults;

	public ComposableAdapter2(Function0 onClick, Modifier modifier, int changed, int defaults) {
		this.onClick = onClick;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
		kind = 1; }

	public ComposableAdapter2(Modifier modifier, Function0 onClick, int changed, int defaults, int kind) {
		this.kind = kind;
		this.modifier = modifier;
		this.onClick = onClick;
		this.changed = changed;
		this.defaults = defaults;}
	@Override
	public Object invoke(Object obj, Object anyMap) {
		switch (kind) {
			case 0: {
				Composer composer = (Composer) obj;
				// The second argument must be an Integer: another type throws ClassCastException,
				// and null throws NullPointerException on unboxing.
				int changedFlags = ((Integer) anyMap).intValue();
				return ClearIconKt.clearIcon(modifier, onClick, changed, defaults, composer, changedFlags);
			}
			case 1: {
				Composer composer = (Composer) obj;
				int changedFlags = ((Integer) anyMap).intValue();
				return GlassSuggestionButtonKt.recomposeGlassSuggestionButton(modifier, onClick, changed, defaults, composer, changedFlags);
			}
			case 2: {
				Composer composer = (Composer) obj;
				int changedFlags = ((Integer) anyMap).intValue();
				return OfflineServicesTopBarKt.recomposeOfflineServicesTopBar(modifier, onClick, changed, defaults, composer, changedFlags);
			}
			default: {
				Composer composer = (Composer) obj;
				int changedFlags = ((Integer) anyMap).intValue();
				return OriginCardsListHeaderKt.recomposeOriginCardsListHeader(modifier, onClick, changed, defaults, composer, changedFlags);
			}
		}
	}
}
