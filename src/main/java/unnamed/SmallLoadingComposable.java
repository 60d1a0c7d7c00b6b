/*
 * Captures SmallLoading's arguments and replays them when invoked with a Composer and a boxed
 * Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.component.SmallLoadingKt;

import kotlin.jvm.functions.Function2;

public final class SmallLoadingComposable implements Function2{
	public final Modifier modifier;

	public final int width;

	public final long color;

	public final int changed;

	public final int defaults;

	/**
	 * Parameters arrive as width, changed, defaults, color, modifier but are forwarded as
	 * modifier, width, color, changed, defaults.
	 */
	public SmallLoadingComposable(int width, int changed, int defaults, long color, Modifier modifier) {
		this.modifier = modifier;
		this.width = width;
		this.color = color;
		this.changed = changed;
		this.defaults = defaults; }
	@Override
	public Object invoke(Object obj, Object object) {
		return SmallLoadingKt.recomposeSmallLoading(modifier, width, color, changed, defaults, (Composer) obj, ((Integer) object).intValue());
	}
}
